package com.calbelor.ui.view.image

import android.content.Context
import com.calbelor.ui.utils.Size

private const val PHOTO_ASPECT_RATIO = 1.78f

/**
 * The size photos of the results list are requested in: as wide as the screen, at the cards'
 * aspect ratio of about 16:9.
 */
internal fun Context.sizeFor(): Size {
    val width = resources.displayMetrics.widthPixels
    // For example, a 1080 px wide screen gives 1080 x 606 (1080 / 1.78 = 606.7, truncated).
    return Size(width, (width / PHOTO_ASPECT_RATIO).toInt())
}
