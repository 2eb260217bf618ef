/*
 * Casts a JavaScript evaluation result to String, wraps it in MediaBannerMetaInf and hands it to
 * the listener.
 */
package cyvatix.flights.ads.mediabanner

import android.webkit.ValueCallback

internal class ExtractMetaInfCallback<T>(
    private val listener: (MediaBannerWebViewClient.MediaBannerMetaInf) -> Unit
) : ValueCallback<T> {
    override fun onReceiveValue(value: T) {
        listener(
            MediaBannerWebViewClient.MediaBannerMetaInf(
                value as String
            )
        )
    }
}
