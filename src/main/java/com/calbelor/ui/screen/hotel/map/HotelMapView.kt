/*
 * Defines the contract between the hotel map screen and the code that drives it. The view reports
 * user input as Action values on eventStream and receives whole-screen state through bindTo, plus
 * separate calls for the permission dialog, user location and POI zone. Markers are either Poi or
 * CurrentHotel, each with its own key, position, stacking order and title, and the selection is
 * either one MapItem or None.
 */
package com.calbelor.ui.screen.hotel.map

import android.location.Location
import cyvatix.common.mvp.MvpView
import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.PoiZone
import com.calbelor.ui.utils.PoiUtils
import com.ixdelia.utils.BuildInfo
import io.reactivex.Observable

interface HotelMapView : MvpView {
    val eventStream: Observable<Action>

    fun bindTo(model: HotelMapViewModel)
    fun showLocationPermissionDialog(buildInfo: BuildInfo)
    fun showUserLocation(userLocation: Location)
    fun showUserLocationUnavailable()
    fun showPoiZone(poiZone: PoiZone)

    sealed class Action {
        object OnPoiZoneClick : Action()
        data class OnNavigationClick(val hotelLocation: Coordinates) : Action()
        object OnMyLocationClick : Action()
        data class OnItemClick(val item: MapItem) : Action()
        object OnUnselectItem : Action()
    }

    sealed class MapItem {
        abstract val key: String
        abstract val position: Coordinates
        abstract val zIndex: Float
        abstract val title: String

        data class Poi(
            override val title: String,
            override val position: Coordinates,
            override val zIndex: Float = 0f,
            val categoryId: String,
            val categoryName: String,
            val distanceToHotel: String,
            val cityId: Int = 0
        ) : MapItem() {

            /**
             * The key depends only on categoryId and position, so title, distance and cityId never
             * change it.
             */
            override val key: String = PoiUtils.poiUniqueKey(categoryId, position)
        }

        data class CurrentHotel(
            override val title: String,
            override val position: Coordinates,
            override val zIndex: Float = 3f,
            val hotel: Hotel
        ) : MapItem() {

            /**
             * The key is the hotel id in text form.
             */
            override val key: String = hotel.id.toString()
        }
    }

    sealed class SelectedItem {

        data class Item(val mapItem: MapItem) : SelectedItem()

        /**
         * Stands for "nothing selected", so the selection never has to be null.
         */
        object None : SelectedItem()
    }
}
