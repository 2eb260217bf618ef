/*
 * Defines the state and event types passed between a hotel search results map and the code that
 * draws it. A ViewModel is either a bare POI zone or a full snapshot with clustered hotels, loose
 * items, an overview area and the current selection, while ViewAction carries map gestures and
 * clicks back. Every MapItem supplies a position through QuadTreePoint, so each item can be
 * indexed as a quadtree point.
 */
package com.calbelor.ui.screen.search.map

import com.calbelor.api.model.PoiZone
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.maps.Projection
import com.ixdelia.maps.clustering.Cluster
import com.ixdelia.maps.clustering.quadtree.QuadTreePoint
import com.ixdelia.maps.model.LatLng

object ResultsMapModel {
    sealed class ViewModel {
        data class PoiZoneModel(
            val poiZone: PoiZone
        ) : ViewModel()

        /**
         * Both hotel lists hold clusters of the base Hotel type, so either list may contain either
         * subtype, while unclusteredItems accepts any MapItem.
         */
        data class FullModel(
            val hotelsWithPrice: List<Cluster<MapItem.Hotel>>,
            val hotelsWithoutPrice: List<Cluster<MapItem.Hotel>>,
            val unclusteredItems: List<MapItem>,
            val generalView: GeneralView,
            val selectedItem: SelectedItem,
            val priceFilterAvailable: Boolean
        ) : ViewModel()

        data class GeneralView(
            val items: List<MapItem.Hotel>,
            val position: LatLng,
            val radius: Double
        )

        sealed class MapItem : QuadTreePoint {

            /**
             * Subclasses redeclare both constructor values as overrides, and hotelData is open to
             * allow that, so data-class equality and copy use the subclass fields.
             */
            sealed class Hotel(
                override val position: LatLng,
                open val hotelData: GodHotel
            ) : MapItem() {

                data class HotelWithoutPrice(
                    override val position: LatLng,
                    override val hotelData: GodHotel
                ) : Hotel(position, hotelData)

                /**
                 * price may be null while currencySign may not.
                 */
                data class HotelWithPrice(
                    override val position: LatLng,
                    override val hotelData: GodHotel,
                    val price: String?,
                    val currencySign: String,
                    val isFavorite: Boolean
                ) : Hotel(position, hotelData)
            }

            data class Poi(
                override val position: LatLng,
                val name: String,
                val category: String
            ) : MapItem()

            data class DestinationHotel(
                override val position: LatLng,
                val hotelData: GodHotel
            ) : MapItem()

            data class DestinationPoint(
                override val position: LatLng,
                val name: String
            ) : MapItem()

            /**
             * The fully qualified type is required because this nested class has the same simple
             * name as the filters DistanceTarget.
             */
            data class DistanceTarget(
                override val position: LatLng,
                val title: String,
                val filtersTarget: com.calbelor.core.filters.DistanceTarget
            ) : MapItem()
        }

        sealed class SelectedItem {
            object None : SelectedItem()

            data class Item(
                val data: MapItem
            ) : SelectedItem()

            /**
             * Within SelectedItem this name shadows the imported Cluster, and it stores plain
             * member items rather than a library cluster.
             */
            data class Cluster(
                val data: List<MapItem>
            ) : SelectedItem()
        }
    }

    sealed class ViewAction {
        object OnMapClick : ViewAction()
        object OnCameraMove : ViewAction()
        object OnMyLocationClick : ViewAction()
        object OnRestartUserLocationSearchClick : ViewAction()
        object OnPoiZoneClick : ViewAction()
        data class OnClusterClick(
            val cluster: Cluster<ViewModel.MapItem>,
            val position: LatLng
        ) : ViewAction()

        /**
         * The projection and the zoom level are reported together.
         */
        data class OnCameraChange(val projection: Projection, val zoomLevel: Float) : ViewAction()
        data class OnItemClick(val item: ViewModel.MapItem) : ViewAction()
    }
}
