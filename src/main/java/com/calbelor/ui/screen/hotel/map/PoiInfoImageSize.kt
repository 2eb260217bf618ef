package com.calbelor.ui.screen.hotel.map

import android.content.Context
import com.calbelor.ui.utils.Size

/** Width to height of the hotel photo on the map card (the card's IMAGE_RATIO). */
private const val CARD_IMAGE_RATIO = 2.46f

/**
 * The size the hotel photo of the map card is requested in: as wide as the screen, at the card's
 * image ratio.
 */
internal fun sizeFor(context: Context): Size {
    val width = context.resources.displayMetrics.widthPixels
    // The height is truncated, so a 1080 px wide screen gives 1080 / 2.46 = 439 px.
    return Size(width, (width / CARD_IMAGE_RATIO).toInt())
}
