/*
 * Turns each hotel info from the repository into an amenities segment model and republishes it
 * through a relay. Subclasses choose which amenities count and what the empty and filled models
 * look like. The constructor subscribes at once through restart().
 */
package com.calbelor.ui.screen.hotel.main.segment.amenities

import com.calbelor.api.model.Amenities
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.PropertyType
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.utils.CompositeDisposableComponent
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Makes an amenities segment from the hotel: empty when the hotel lists none of its kind.
 */
abstract class AmenitiesInteractor<T : AmenitiesModel>(
    private val repository: HotelInfoRepository
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    /**
     * Holds the latest model, so a view that subscribes later still gets it at once.
     */
    val amenitiesModel: BehaviorRelay<T> = BehaviorRelay.create()

    init {
        restart()
    }

    abstract fun emptyModel(): T

    abstract fun loadedDataModel(hotelType: PropertyType.Simple, data: List<Amenities.Amenity>): T

    abstract fun amenitiesList(info: Hotel): List<Amenities.Amenity>

    /** Reads the hotel again (after the repository was reset). */
    fun restart() {
        resetCompositeDisposable()
        repository.hotelInfo
            .map { info ->
                val amenities = amenitiesList(info.hotel)
                // The property type goes along only when there is something to show; an empty list
                // gives emptyModel() instead.
                if (amenities.isEmpty()) emptyModel() else loadedDataModel(info.hotel.propertyType, amenities)
            }
            .subscribeBy(
                onNext = amenitiesModel::accept,
                onError = Timber::w
            )
            .keepUntilDestroy()
    }
}
