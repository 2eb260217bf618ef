/*
 * Banner state: Empty when the hotel has no banner, otherwise its image, link and aspect ratio.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelbanner

sealed class HotelBannerModel {

    object Empty : HotelBannerModel()

    data class Content(
        val hotelId: Int,
        val bannerImage: String,
        val bannerUrl: String,
        val bannerAspectRatio: Float
    ) : HotelBannerModel()
}
