/*
 * Parses a color string into a color int, logging a warning and returning null whenever parsing
 * throws.
 */
package cyvatix.flights.ads.core.utils

import android.graphics.Color
import androidx.annotation.ColorInt
import timber.log.Timber

@ColorInt
internal fun String.toColorOrNull(): Int? =
    try {
        Color.parseColor(this)
    } catch (exception: Exception) {
        Timber.w("Couldn't parse color $this")
        null
    }
