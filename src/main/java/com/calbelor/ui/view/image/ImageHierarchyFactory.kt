package com.calbelor.ui.view.image

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams

/**
 * How hotel photos are drawn: cropped to fill the view over a light grey placeholder, fading in
 * when loaded.
 */
object ImageHierarchyFactory {

    /**
     * In milliseconds.
     */
    private const val FADE_DURATION_MS = 300
    private const val PLACEHOLDER_COLOR = 0xFFE9EAEB.toInt()

    /**
     * Square corners.
     */
    fun createDefault(context: Context): GenericDraweeHierarchy =
        builder(context).build()

    /**
     * The grey rounded box shown where a room has no photo of its own.
     */
    fun createRoomPreviewPlaceholderPhoto(context: Context, cornersRadius: Float): GenericDraweeHierarchy =
        builder(context)
            .setRoundingParams(RoundingParams.fromCornersRadius(cornersRadius))
            .build()

    /**
     * A transparent placeholder replaces the grey one, so whatever lies behind the view shows
     * through until the photo loads.
     */
    fun createRoomPreviewPhoto(context: Context, cornersRadius: Float): GenericDraweeHierarchy =
        builder(context)
            .setPlaceholderImage(ColorDrawable(Color.TRANSPARENT))
            .setRoundingParams(RoundingParams.fromCornersRadius(cornersRadius))
            .build()

    /**
     * Every hierarchy starts from this builder. The placeholder is stretched (FIT_XY) to fill the
     * view whatever its size.
     */
    private fun builder(context: Context): GenericDraweeHierarchyBuilder =
        GenericDraweeHierarchyBuilder(context.resources)
            .setFadeDuration(FADE_DURATION_MS)
            .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
            .setPlaceholderImage(ColorDrawable(PLACEHOLDER_COLOR))
            .setPlaceholderImageScaleType(ScalingUtils.ScaleType.FIT_XY)
}
