/*
 * A WebView set up for zoomable, JavaScript-enabled browsing that reports its navigation as a
 * stream of BrowserAction values. The constructor applies the settings and installs a chrome
 * client and a view client that share one BehaviorRelay. It then emits OnViewCreated. Each client
 * callback takes a BrowserState snapshot of back/forward availability, progress and url and pushes
 * it into the relay. Because a BehaviorRelay replays its latest value, a subscriber from
 * observeBrowserActions receives the most recent action at once. loadUrl remembers the last
 * requested url so that repeat requests are dropped.
 */
package cyvatix.common.browser.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

@SuppressLint("SetJavaScriptEnabled, ViewConstructor")
class BrowserWebView(context: Context) : WebView(context) {

    private val viewActionsStream: BehaviorRelay<BrowserAction> = BehaviorRelay.create()
    /**
     * Only loadUrl sets this, so link clicks, goBack and goHome leave it unchanged; after such
     * navigation, loading the stored url again is skipped.
     */
    private var targetUrl: String? = null

    init {
        settings.apply {
            setBuiltInZoomControls(true)
            displayZoomControls = false
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            setSupportMultipleWindows(false)
        }
        webChromeClient = BrowserWebChromeClient(viewActionsStream)
        webViewClient = BrowserWebViewClient(viewActionsStream)
        // Sent once both clients are installed, so even a late subscriber gets this initial state
        // from the replaying relay.
        viewActionsStream.accept(BrowserAction.OnViewCreated(browserState()))
    }

    fun observeBrowserActions(): Observable<BrowserAction> = viewActionsStream

    /**
     * Repeats goBack for as long as canGoBack reports an earlier entry in the history.
     */
    fun goHome() {
        while (canGoBack()) {
            goBack()
        }
    }

    override fun loadUrl(url: String) {
        // Skip reloading when the url is already the current target
        if (url == targetUrl) {
            return
        }
        super.loadUrl(url)
        // The url is stored only after the load call, and the comparison uses exact string
        // equality. For example, calling loadUrl("a") twice loads once, but "a" followed by "a/"
        // loads twice.
        targetUrl = url
    }

    /**
     * Each callback calls super first so the default handling still runs, then sends an action
     * with a fresh snapshot of the view.
     */
    class BrowserWebViewClient(
        private val viewActionsStream: Relay<BrowserAction>
    ) : WebViewClient() {

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            viewActionsStream.accept(BrowserAction.OnPageStarted(view.browserState()))
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            viewActionsStream.accept(BrowserAction.OnPageFinished(view.browserState()))
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            viewActionsStream.accept(BrowserAction.OnReceivedError(view.browserState()))
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            super.onReceivedSslError(view, handler, error)
            viewActionsStream.accept(BrowserAction.OnReceivedSslError(view.browserState()))
        }
    }

    class BrowserWebChromeClient(
        private val viewActionsStream: Relay<BrowserAction>
    ) : WebChromeClient() {

        /**
         * Fires repeatedly while a page loads; the snapshot reads view.progress rather than
         * newProgress.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            viewActionsStream.accept(BrowserAction.OnProgressChanged(view.browserState()))
        }
    }

    private companion object {

        /**
         * Reads the view's values at call time; url can be null before any page has loaded.
         */
        fun WebView.browserState(): BrowserState =
            BrowserState(
                canGoBack = canGoBack(),
                canGoForward = canGoForward(),
                progress = progress,
                url = url,
            )
    }
}
