/*
 * Gallery user actions: swiping to a position, or tapping a photo with its index and count.
 */
package com.calbelor.ui.screen.hotel.gallery

sealed class GalleryViewAction {

    data class OnSwipedToPhoto(val position: Int) : GalleryViewAction()

    data class OnPhotoClick(
        val hotelId: Int,
        val photoIndex: Int,
        val photoCount: Int
    ) : GalleryViewAction()
}
