/*
 * Turns web view state updates into the view model for the browser screen. The back and forward
 * flags and the progress come from each state. The url and label stay fixed from the initial data.
 */
package cyvatix.common.browser

import cyvatix.common.browser.di.BrowserInitialData
import cyvatix.common.browser.webview.BrowserState
import cyvatix.common.di.scope.FeatureScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Inject

@FeatureScope
class BrowserInteractor @Inject constructor(
    val initialData: BrowserInitialData,
    val browserScriptsRepository: BrowserScriptsRepository
) {

    /**
     * BehaviorRelay replays the latest state to each new subscriber and emits nothing before the
     * first update.
     */
    private val browserStateStream = BehaviorRelay.create<BrowserState>()

    fun observeViewModel(): Observable<BrowserViewModel> =
        browserStateStream.map { browserState ->
            BrowserViewModel(
                isBackButtonAvailable = browserState.canGoBack,
                isForwardButtonAvailable = browserState.canGoForward,
                progress = browserState.progress,
                url = initialData.url,
                labelRes = initialData.labelRes
            )
        }

    fun observeBrowserScripts(): Observable<List<String>> =
        browserScriptsRepository.getBrowserScripts().toObservable()

    fun updateBrowserState(state: BrowserState) {
        browserStateStream.accept(state)
    }
}
