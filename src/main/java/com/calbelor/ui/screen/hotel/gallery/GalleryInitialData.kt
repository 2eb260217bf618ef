package com.calbelor.ui.screen.hotel.gallery

import com.calbelor.api.model.RoomType

/**
 * What the gallery opens with: the hotel's photos, or the photos of one room type (followed by the
 * hotel's).
 */
sealed class GalleryInitialData {

    object HotelPhotos : GalleryInitialData()

    /**
     * The room type may be null; its photos open the gallery, before the hotel's.
     */
    data class RoomPhotos(
        val roomType: RoomType?,
        val photos: List<Long>
    ) : GalleryInitialData()
}
