package com.calbelor.ui.screen.hotel.gallery.item

import android.content.Context
import com.calbelor.ui.utils.Size

/**
 * The size full-screen gallery photos are requested in: the screen's longer side in both
 * dimensions, so a photo stays sharp when the device is rotated or the photo is zoomed.
 */
internal fun createSize(context: Context): Size {
    val metrics = context.resources.displayMetrics
    // A 1080x1920 screen gives 1920x1920, so the same request serves both orientations.
    val side = maxOf(metrics.widthPixels, metrics.heightPixels)
    return Size(side, side)
}
