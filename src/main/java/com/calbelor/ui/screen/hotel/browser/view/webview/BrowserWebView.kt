/*
 * Shows a page in a WebView set up for scripted, zoomable content, and reports how that page loads
 * through one relay. The two nested clients share eventStream and push PageLoadingEvent and
 * LoadingProgressEvent values into it. The stream is typed Any, so subscribers must branch on the
 * event type.
 */
package com.calbelor.ui.screen.hotel.browser.view.webview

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

@SuppressLint("ViewConstructor")
class BrowserWebView(
    context: Context,
    webViewModel: WebViewModel
) : WebView(context) {
    /**
     * As a BehaviorRelay, it replays the latest event to each new subscriber and never errors or
     * completes, so a late observer still sees the current load state.
     */
    val eventStream: BehaviorRelay<Any> = BehaviorRelay.create()

    init {
        with(settings) {
            javaScriptEnabled = true
            // Together with loadWithOverviewMode, this makes the page honour its viewport meta tag
            // and open zoomed out to fit the view width.
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            javaScriptCanOpenWindowsAutomatically = true
            // Pinch zoom stays on while the on-screen zoom buttons are hidden.
            builtInZoomControls = true
            displayZoomControls = false
            domStorageEnabled = true
        }
        // Both clients are attached before loadUrl, so the first start and progress callbacks of
        // the initial load reach eventStream.
        webViewClient = BrowserWebViewClient(eventStream)
        webChromeClient = BrowserWebChromeClient(eventStream)
        loadUrl(webViewModel.link)
    }

    class BrowserWebViewClient(
        private val eventStream: BehaviorRelay<Any>
    ) : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            eventStream.accept(PageLoadingEvent.OnStarted)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            eventStream.accept(PageLoadingEvent.OnFinished(url))
        }

        /**
         * This overload also fires for subresources, so OnError can be emitted for a single failed
         * asset while the main page still loads.
         */
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            eventStream.accept(PageLoadingEvent.OnError)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            super.onReceivedSslError(view, handler, error)
            eventStream.accept(PageLoadingEvent.OnSslError)
        }
    }

    class BrowserWebChromeClient(
        private val eventStream: BehaviorRelay<Any>
    ) : WebChromeClient() {
        /**
         * newProgress runs from 0 to 100, and each change is emitted as a separate event.
         */
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            eventStream.accept(LoadingProgressEvent(newProgress))
        }
    }

    /**
     * OnStarted and OnFinished bracket each page load, and OnFinished carries the URL WebView
     * reports as loaded.
     */
    sealed class PageLoadingEvent {
        object OnStarted : PageLoadingEvent()
        data class OnFinished(val url: String) : PageLoadingEvent()
        object OnError : PageLoadingEvent()
        object OnSslError : PageLoadingEvent()
    }

    /**
     * This is not a PageLoadingEvent, so subscribers that filter on that sealed type never see
     * progress.
     */
    data class LoadingProgressEvent(val progress: Int)
}
