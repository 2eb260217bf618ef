/*
 * Provides a WebView set up for ad banners, with JavaScript and DOM storage on, no cache, and no
 * zoom or scrollbars. Page events go to a MediaBannerWebViewClient that tracks readiness and
 * clicks. The create factory chooses the layer type and starts loading the banner URL. Destroy
 * cancels pending checks and clears page state before the platform destroy.
 */
package cyvatix.flights.ads.mediabanner

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import io.reactivex.Observable

@SuppressLint("SetJavaScriptEnabled")
class MediaBannerWebView(context: Context) : WebView(context) {
    private val webViewClient = MediaBannerWebViewClient()

    init {
        with(settings) {
            builtInZoomControls = false
            cacheMode = WebSettings.LOAD_NO_CACHE
            displayZoomControls = false
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            setSupportZoom(false)
        }
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        webChromeClient = WebChromeClient()
        super.setWebViewClient(webViewClient)
    }

    val isReadyToDisplay: Boolean get() = webViewClient.loadingState == MediaBannerWebViewClient.LoadingState.READY_TO_DISPLAY

    fun observeClicks(): Observable<Unit> = webViewClient.observeClicks()

    override fun destroy() {
        // Cancels queued slow-ad polls first, so none runs against this view after it is
        // destroyed.
        webViewClient.clearIncompleteTasks()
        loadUrl("about:blank")
        clearHistory()
        clearCache(true)
        onPause()
        removeAllViews()
        destroyDrawingCache()
        super.destroy()
    }

    companion object Factory {
        fun create(context: Context, params: MediaBannerParams): MediaBannerWebView {
            return MediaBannerWebView(context).apply {
                // Video banners get a hardware layer, and every other banner is drawn in software.
                setLayerType(if (params.isVideo) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_SOFTWARE, null)
                loadUrl(params.bannerUrl)
            }
        }
    }
}
