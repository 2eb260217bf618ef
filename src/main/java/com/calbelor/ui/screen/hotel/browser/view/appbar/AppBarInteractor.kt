package com.calbelor.ui.screen.hotel.browser.view.appbar

import com.calbelor.ui.screen.hotel.browser.BrowserData
import com.calbelor.ui.screen.hotel.browser.view.webview.BrowserWebView
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Keeps the app bar of the booking browser in step with the web view: loading while a page loads,
 * then the page's address; an SSL error marks the connection as not secure.
 */
class AppBarInteractor @Inject constructor(
    browserData: BrowserData
) {

    /**
     * Starts as loading and secure with no address, so the bar shows the gate's name and progress
     * before the first page event.
     */
    private val state = BehaviorRelay.createDefault(
        BrowserAppBarModel(title = browserData.title, url = null, isLoading = true, isSecure = true)
    )

    /**
     * Repeats are dropped; for example, an OnStarted while already loading emits nothing new.
     */
    val appBarViewModel: Observable<BrowserAppBarModel> = state.distinctUntilChanged()

    fun onWebViewAction(action: BrowserWebView.PageLoadingEvent) {
        val current = state.value ?: return
        // isSecure is only ever set to false here, so after one SSL error the bar stays not secure
        // for every later page.
        state.accept(
            when (action) {
                is BrowserWebView.PageLoadingEvent.OnStarted -> current.copy(isLoading = true)
                is BrowserWebView.PageLoadingEvent.OnFinished -> current.copy(isLoading = false, url = action.url)
                is BrowserWebView.PageLoadingEvent.OnError -> current.copy(isLoading = false)
                is BrowserWebView.PageLoadingEvent.OnSslError -> current.copy(isLoading = false, isSecure = false)
            }
        )
    }
}
