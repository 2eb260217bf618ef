/*
 * Works out pixel sizes for hotel photos from the current display size. Each image size is the
 * full screen width by a height derived from a width-to-height ratio, except the landscape
 * hotel-screen photo, which uses two thirds of the screen height. Only
 * calculateHotelScreenPhotoSize checks orientation to choose between the two private helpers.
 */
package com.calbelor.ui.view.image

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.Display

import com.calbelor.ui.utils.Size
import com.calbelor.utils.AndroidUtils

class HotelPhotoSizeCalculator(private val context: Activity) {

    /**
     * The given Context must be an Activity, or the cast throws ClassCastException.
     */
    constructor(context: Context) : this(context as Activity)

    private val display: Display = context.windowManager.defaultDisplay

    /**
     * Both getters query the display again on every read, so they reflect rotation instead of
     * caching the size from construction.
     */
    private val screenWidth: Int
        get() {
            val size = Point()
            display.getSize(size)
            return size.x
        }
    private val screenHeight: Int
        get() {
            val size = Point()
            display.getSize(size)
            return size.y
        }

    fun calculateHotelScreenPhotoSize(): Size {
        return if (AndroidUtils.isLandscape(context)) {
            calculateHotelScreenPhotoSizeForWideScreens()
        } else {
            calculatePagerImageSize()
        }
    }

    private fun calculatePagerImageSize(): Size {
        // The width used is that of the portrait orientation. When the device is not reported as
        // portrait, the screen height stands in for it.
        val screenPortraitWidth = if (AndroidUtils.isPortrait(context)) screenWidth else screenHeight
        val imageRatio = if (AndroidUtils.isLong(context)) IMAGE_RATIO_LONG else IMAGE_RATIO
        // Height is width divided by the ratio and then truncated. For example, 1080 / 1.78 =
        // 606.7, which gives 606.
        return Size(screenPortraitWidth, (screenPortraitWidth / imageRatio).toInt())
    }

    private fun calculateHotelScreenPhotoSizeForWideScreens(): Size {
        // The integer division runs before the multiply. For example, a height of 1000 gives 333 *
        // 2 = 666, not 667.
        return Size(screenWidth, screenHeight / 3 * 2)
    }

    fun calculateGalleryImageSize(): Size {
        val screenWidth = screenWidth
        val imageRatio = IMAGE_RATIO
        return Size(screenWidth, (screenWidth / imageRatio).toInt())
    }

    fun calculateHotelPoiImageSize(): Size {
        val screenWidth = screenWidth
        val imageRatio = IMAGE_RATIO_HOTEL_POI
        return Size(screenWidth, (screenWidth / imageRatio).toInt())
    }

    private companion object {
        /**
         * Each ratio is width over height, so a larger value gives a flatter image.
         */
        const val IMAGE_RATIO = 1.78f
        const val IMAGE_RATIO_LONG = 1.33f
        const val IMAGE_RATIO_HOTEL_POI = 2.46f
    }
}
