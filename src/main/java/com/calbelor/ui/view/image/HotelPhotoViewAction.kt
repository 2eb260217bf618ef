/*
 * Events a hotel photo view reports: a photo loaded at a pager position, or a photo with a given
 * id viewed or clicked.
 */
package com.calbelor.ui.view.image

sealed class HotelPhotoViewAction {
    data class PhotoLoaded(val position: Int) : HotelPhotoViewAction()

    data class PhotoViewed(val id: Long) : HotelPhotoViewAction()

    data class PhotoClicked(val id: Long) : HotelPhotoViewAction()
}
