/*
 * Tracks whether a banner page is ready to show and reports ad clicks. When a page finishes, its
 * HTML is read through JavaScript, and marker strings choose between a content error, immediate
 * readiness, or polling a page variable once per second for up to 15 tries. Every navigation is
 * blocked, and only the click-ad URL emits on the clicks relay. Queued polls wait on a main-looper
 * handler until clearIncompleteTasks removes them.
 */
package cyvatix.flights.ads.mediabanner

import android.os.Handler
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

internal class MediaBannerWebViewClient : WebViewClient() {

    var loadingState = LoadingState.INITIAL
        private set

    private val clicksStream = PublishRelay.create<Unit>()
    fun observeClicks(): Observable<Unit> = clicksStream

    private val slowAdCheckHandler: Handler = Handler(Looper.getMainLooper())

    fun clearIncompleteTasks() {
        slowAdCheckHandler.removeCallbacksAndMessages(null)
    }

    override fun onPageFinished(webView: WebView, url: String) {
        super.onPageFinished(webView, url)

        webView.evaluateJavascript(
            "(function(){return document.documentElement.outerHTML})();",
            ValueCallback<String> { html ->

                val metaInf: MediaBannerMetaInf = MediaBannerMetaInf(html)
                // Example: HTML containing valid-cyvatix-ad but not cyvatix-slow-ad becomes
                // READY_TO_DISPLAY, while HTML without the valid marker becomes CONTENT_ERROR even
                // when the slow marker is present.
                loadingState = when {
                    !metaInf.isContentValid -> LoadingState.CONTENT_ERROR
                    metaInf.isSlow -> {
                        checkLoadingState(webView)
                        // Returns without assigning, so the state that polling sets is not
                        // overwritten.
                        return@ValueCallback
                    }
                    else -> LoadingState.READY_TO_DISPLAY
                }
            }
        )
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url == URL_CLICK_AD) {
            clicksStream.accept(Unit)
        }
        // Returning true cancels every navigation, so links never take the view away from the
        // loaded banner.
        return true
    }

    // Polls the page until it reports the ad as loaded, giving up after SLOW_AD_MAX_ATTEMPTS checks
    private fun checkLoadingState(webView: WebView, currentAttempt: Int = 1) {
        webView.evaluateJavascript(
            "window.cyvatix_ad_loaded;",
            ValueCallback<String> { jsResult ->
                loadingState = when {
                    jsResult == "\"loaded\"" -> LoadingState.READY_TO_DISPLAY
                    // The first check runs at once and the 15th about 14 seconds later. If that
                    // one still does not report loaded, the state becomes TIMEOUT_ERROR.
                    currentAttempt >= SLOW_AD_MAX_ATTEMPTS -> LoadingState.TIMEOUT_ERROR
                    else -> {
                        slowAdCheckHandler.postDelayed(
                            { checkLoadingState(webView, currentAttempt + 1) },
                            SLOW_AD_INTERVAL_BETWEEN_ATTEMPTS
                        )
                        LoadingState.LOADING
                    }
                }
            }
        )
    }

    class MediaBannerMetaInf(htmlBody: String) {
        val isContentValid: Boolean = "valid-cyvatix-ad" in htmlBody
        val isSlow: Boolean = "cyvatix-slow-ad" in htmlBody
    }

    enum class LoadingState {
        INITIAL,
        LOADING,
        READY_TO_DISPLAY,
        CONTENT_ERROR,
        TIMEOUT_ERROR
    }

    private companion object {
        private const val URL_CLICK_AD = "cyvatix://click_ad"
        private const val SLOW_AD_MAX_ATTEMPTS = 15
        private const val SLOW_AD_INTERVAL_BETWEEN_ATTEMPTS = 1000L
    }
}
