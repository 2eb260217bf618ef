package com.calbelor.ui.screen.hotel.offers.view.offer

import android.content.Context
import com.calbelor.ui.utils.Size
import com.calbelor.utils.AndroidUtils

/**
 * A 4:3 box in dp, converted to pixels for the screen; at a density of 2 this is 192x144 px.
 */
private const val ROOM_PREVIEW_WIDTH_DP = 96
private const val ROOM_PREVIEW_HEIGHT_DP = 72

/**
 * The size room preview photos are requested in: the preview box of the room header, 96x72 dp.
 */
internal fun sizeProvider(context: Context): Size =
    Size(
        AndroidUtils.dpToPx(context, ROOM_PREVIEW_WIDTH_DP),
        AndroidUtils.dpToPx(context, ROOM_PREVIEW_HEIGHT_DP)
    )
