package cyvatix.common.browser

import cyvatix.common.browser.webview.BrowserAction
import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

interface BrowserMvpView : MvpView {
    fun observeViewActions(): Observable<ViewAction>

    fun bindTo(model: BrowserViewModel)

    /**
     * @param scripts - JavaScript snippets. Implementation object will not assume the scripts in any language apart from JavaScript.
     */
    fun evaluateScripts(scripts: List<String>)
    fun goBack()
    fun goForward()
    fun refresh()
    fun goHome()

    /**
     * User input and web view events share one stream so the presenter handles them in a single
     * subscription.
     */
    sealed class ViewAction {
        object OnBackButtonClick : ViewAction()
        object OnForwardButtonClick : ViewAction()
        object OnRefreshButtonClick : ViewAction()
        object OnHomeButtonClick : ViewAction()
        // Wraps events raised by the web view itself, as opposed to toolbar button clicks.
        data class OnBrowserAction(val action: BrowserAction) : ViewAction()
    }
}
