/*
 * Keeps one web view per banner parameter set, so a banner starts loading ahead of display and is
 * found again later by the same params.
 */
package cyvatix.flights.ads.mediabanner

import android.content.Context
import androidx.annotation.MainThread
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams

class MediaBannerWebPageLoader(private val context: Context) {
    private val webViewPool = mutableMapOf<MediaBannerParams, MediaBannerWebView>()

    @MainThread
    fun prepareWebView(params: MediaBannerParams) {
        val webView = MediaBannerWebView.create(context, params)
        webViewPool[params] = webView
    }

    /**
     * Returns false both when no view was prepared for these params and when its page is not yet
     * ready.
     */
    fun hasReadyToDisplayWebView(params: MediaBannerParams): Boolean = webViewPool[params]?.isReadyToDisplay ?: false

    fun getWebView(params: MediaBannerParams): MediaBannerWebView? = webViewPool[params]

    fun clear() {
        // Each view is destroyed before the references are dropped.
        webViewPool.forEach { (_, webView) -> webView.destroy() }
        webViewPool.clear()
    }
}
