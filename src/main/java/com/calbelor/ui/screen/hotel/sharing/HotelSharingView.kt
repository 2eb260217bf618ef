/*
 * Builds a shareable hotel card: the hotel card view, refund and breakfast badges, a timestamp,
 * and a lite-mode map marking the hotel and either the search location or the city center. bindTo
 * stores the hotel and coordinates, fills the card and badges, then adds a map view whose
 * onMapReady callback places the markers and frames both points. Readiness combines the card's
 * image-loading stream with a relay that gets a value once the map has loaded, or at inflation
 * when the map is hidden for lack of Google services.
 */
package com.calbelor.ui.screen.hotel.sharing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Proposal
import com.calbelor.core.R
import com.calbelor.utils.kotlin.toLatLng
import com.jakewharton.rxrelay2.ReplayRelay
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.JetMapView
import com.ixdelia.maps.MapOptions
import com.ixdelia.maps.OnMapReadyCallback
import com.ixdelia.maps.model.BitmapDescriptorFactory
import com.ixdelia.maps.model.LatLng
import com.ixdelia.maps.model.LatLngBounds
import com.ixdelia.maps.model.MarkerOptions
import com.ixdelia.maps.utils.setImmutableUiMode
import com.ixdelia.utils.kotlin.isGoogleServicesAvailable

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.hl_view_hotel_sharing.view.*

import org.threeten.bp.LocalDate

class HotelSharingView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs), OnMapReadyCallback {

    lateinit var hotel: Hotel
    /**
     * A replay relay keeps the signal for late subscribers, so observeReadyness still sees a map
     * that finished loading before it was subscribed.
     */
    private val mapLoading: ReplayRelay<Any> = ReplayRelay.create()
    lateinit var cityCenter: Coordinates
    var searchLocation: Coordinates? = null

    /**
     * The locale is read once, when the view is constructed.
     */
    private val timestampFormat = SimpleDateFormat("dd.MM.yy, HH:mm", Locale.getDefault())

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Without Google services there is no map, so readiness must not wait for it
        if (!isInEditMode && !context.isGoogleServicesAvailable()) {
            mapContainer.isVisible = false
            streamMapReady()
        }
    }

    fun bindTo(
        hotel: Hotel,
        cityCenter: Coordinates,
        searchLocation: Coordinates?,
        checkIn: LocalDate?,
        checkOut: LocalDate?,
        offer: Proposal?,
        currency: String?
    ) {
        // These must be assigned before inflateMap, because onMapReady and setUpMap read the
        // lateinit hotel and cityCenter.
        this.hotel = hotel
        this.cityCenter = cityCenter
        this.searchLocation = searchLocation

        with(hotelCardView) {
            bindTo(SharingHotelCardViewData(hotel, offer, currency, checkIn, checkOut))
        }

        // The comparison with true hides the badge when offer or its options are null.
        refundBadgeView.isVisible = offer?.options?.refundable == true
        breakfastBadgeView.isVisible = offer?.options?.mealType == Proposal.MealType.BREAKFAST

        timestamp.isVisible = offer != null
        // The text shows when bindTo ran, not when the offer was fetched, and it is set even while
        // the view is hidden.
        timestamp.text = resources.getString(R.string.hl_sharing_timestamp, formatCurrentTime())
        inflateMap()
    }

    private fun formatCurrentTime(): String {
        val now = Calendar.getInstance()
        return timestampFormat.format(now.time)
    }

    private fun inflateMap() {
        val mapView = createMapView()
        mapContainer.addView(mapView, LayoutParams(MATCH_PARENT, MATCH_PARENT))

        // No saved state is passed; getMapAsync later calls back into onMapReady on this view.
        mapView.onCreate(null)
        mapView.getMapAsync(this)
    }

    private fun createMapView(): JetMapView {
        val mapOptions = MapOptions()
            .liteMode(true)
            .mapToolbarEnabled(false)

        return JetMapView(context, mapOptions)
    }

    private fun getHotelLatLng() = hotel.coordinates.toLatLng()

    fun observeReadyness(): Observable<Boolean> {
        // combineLatest emits nothing until both sources have emitted at least once, so the map
        // signal gates readiness; only the image-loading flag is passed on.
        return Observables.combineLatest(
            hotelCardView.observeImageLoading(),
            mapLoading
        ) { imageLoaded, _ -> imageLoaded }
    }

    override fun onMapReady(map: JetMap) {
        setUpMap(map)

        val coordinates = hotel.coordinates.toLatLng()
        // The bounds span the hotel and the second marker's point, padded by half the standard
        // offset, so both markers are in view.
        map.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                LatLngBounds.builder()
                    .include(coordinates)
                    .include(getSearchLocationOrCityCenter())
                    .build(),
                resources.getDimensionPixelSize(R.dimen.hl_standard_offset) / 2
            )
        )

        // Readiness is signalled only from this load callback, after the camera has been moved.
        map.setOnMapLoadedCallback(object : JetMap.OnMapLoadedCallback {
            override fun onMapLoaded() {
                streamMapReady()
            }
        })
    }

    private fun setUpMap(map: JetMap) {
        map.setImmutableUiMode()

        map.addMarker(
            MarkerOptions()
                .anchor(0.4f, 0.9f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.hl_ic_map_marker_hotel))
                .position(getHotelLatLng())
        )

        map.addMarker(
            MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.hl_ic_map_poi_city_center))
                .position(getSearchLocationOrCityCenter())
        )
    }

    private fun getSearchLocationOrCityCenter(): LatLng {
        // A search location takes precedence; both the camera bounds and the second marker go
        // through this method.
        return searchLocation?.toLatLng()
            ?: cityCenter.toLatLng()
    }

    private fun streamMapReady() {
        mapLoading.accept(Any())
    }

    companion object {

        fun create(parent: ViewGroup): HotelSharingView {
            // The view is not attached to parent, so the caller must add it; the cast fails if the
            // layout root is not this class.
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_view_hotel_sharing, parent, false) as HotelSharingView
        }
    }
}
