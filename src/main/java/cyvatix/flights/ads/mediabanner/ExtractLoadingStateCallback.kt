/*
 * Maps a JavaScript evaluation result to a loaded flag by matching the JSON-quoted string loaded.
 */
package cyvatix.flights.ads.mediabanner

import android.webkit.ValueCallback

internal class ExtractLoadingStateCallback<T>(private val listener: (isLoaded: Boolean) -> Unit) :
    ValueCallback<T> {
    override fun onReceiveValue(value: T) {
        listener(value == "\"loaded\"")
    }
}
