package com.calbelor.api

import java.util.Locale

/**
 * Addresses of the hotels' images, sized for the view that shows them.
 */
object ImageUrlProvider {

    /**
     * Width and height go into the path as given.
     */
    fun hotelImage(photoId: Long, width: Int, height: Int): String =
        "https://photo.hotels.example/image_v2/limit/$photoId/$width/$height.auto"

    /**
     * The size is one "WxH" segment, e.g. "300x200".
     */
    fun cityImage(cityId: Int, width: Int, height: Int): String =
        "https://photo.hotels.example/static/cities/${width}x$height/$cityId.jpg"

    /**
     * The logo is placed inside the given box by gravity, e.g. "2--west.png" for a left-aligned
     * logo of gate 2.
     */
    fun gateLogoImage(gateId: Int, width: Int, height: Int, gravity: Gravity): String =
        "https://mpics.travel.example/as_gates/$width/$height/$gateId--${gravity.name.toLowerCase(Locale.ROOT)}.png"

    /**
     * The lower-cased name is part of the file name, so renaming a constant changes the URL.
     */
    enum class Gravity {
        WEST,
        EAST,
        CENTER
    }
}
