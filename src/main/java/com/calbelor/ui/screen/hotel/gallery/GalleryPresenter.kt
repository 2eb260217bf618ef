/*
 * Feeds the gallery view a list of titled photo-id sections, chosen by the kind of
 * GalleryInitialData that was injected. On attach, hotel photos give one section built from the
 * repository's hotel info, while room photos give a room section plus the hotel section. Each
 * emission is mapped, moved to the UI scheduler and bound to the view if one is attached, and
 * errors are only logged.
 */
package com.calbelor.ui.screen.hotel.gallery

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.api.model.RoomType
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.toGalleryTitle
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class GalleryPresenter @Inject constructor(
    private val galleryData: GalleryInitialData,
    private val stringProvider: StringProvider,
    private val infoRepository: HotelInfoRepository,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<GalleryView>() {

    override fun attachView(view: GalleryView) {
        super.attachView(view)
        // The branch is the same on every attach because galleryData is injected once, but each
        // attach starts a new subscription.
        when (galleryData) {
            is GalleryInitialData.HotelPhotos -> observeHotelPhotos()
            is GalleryInitialData.RoomPhotos -> observeRoomPhotos(
                roomType = galleryData.roomType,
                roomPhotos = galleryData.photos
            )
        }
    }

    /**
     * Builds one section whose title comes from the hotel's property type, so each emission binds
     * a list of size one.
     */
    private fun observeHotelPhotos() {
        infoRepository.hotelInfo
            .map { hotelInfo ->
                listOf(
                    hotelInfo.hotel.propertyType.toGalleryTitle(stringProvider) to hotelInfo.hotel.photoIds
                )
            }
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(
                onNext = { galleryData ->
                    view?.bindTo(galleryData)
                },
                onError = Timber::e
            )
    }

    /**
     * Example: a null roomType with photos [5, 6] gives a first section titled by
     * R.string.hl_room_photos holding [5, 6], and the hotel section follows.
     */
    private fun observeRoomPhotos(roomType: RoomType?, roomPhotos: List<Long>) {
        infoRepository.hotelInfo
            .map { hotelInfo ->
                // Room photos come first, followed by the hotel's own photos
                listOf(
                    (roomType?.name ?: stringProvider.getString(R.string.hl_room_photos)) to roomPhotos,
                    hotelInfo.hotel.propertyType.toGalleryTitle(stringProvider) to hotelInfo.hotel.photoIds
                )
            }
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(
                onNext = { galleryData ->
                    view?.bindTo(galleryData)
                },
                onError = Timber::e
            )
    }
}
