/*
 * Shows a hotel's address, a list of nearby points of interest (with or without scores) and a map
 * of the hotel and its markers, and reports user actions as Action values. bindTo fills the text
 * and lists at once and stores the model in a relay. The map is drawn only after the view is
 * attached, once both the controller's map stream and a model have emitted. The click
 * subscriptions and the map subscription are held in one CompositeDisposable, which is cleared on
 * detach. Create the view through create so its actions reach the caller's relay.
 */
package com.calbelor.ui.screen.hotel.main.segment.location

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.calbelor.api.model.Coordinates
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.HotelMapController
import com.calbelor.ui.screen.hotel.main.segment.location.poi.DistancePoiItemViewModel
import com.calbelor.ui.screen.hotel.main.segment.location.poiscore.HotelPoiScoresViewModel
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.ui.view.recycler.ItemView
import com.calbelor.utils.kotlin.toLatLng
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.maps.CameraUpdateFactory
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.model.LatLngBounds

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.android.synthetic.main.hl_hotel_segment_location.view.*

class HotelLocationView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet), ItemView<HotelLocationModel> {

    // Declared as var so create can replace it with the caller's relay; every Action is pushed
    // here.
    private var uiEvents = PublishRelay.create<Any>()

    // Keeps the latest model, so a map that becomes ready after bindTo still receives it.
    private val modelStream = BehaviorRelay.create<HotelLocationModel>()
    private val disposables = CompositeDisposable()
    // Lazy because it reads the guideline's layout params, which exist only after inflation;
    // onFinishInflate is the first to touch it.
    private val hotelMapController: HotelMapController by lazy {
        HotelMapController(
            bottomPadding = poiScoresContainerTopGuideline.layoutParams.height
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Editor previews skip map setup.
        if (isInEditMode) {
            return
        }

        initMapView()
    }

    private fun initMapView() {
        val mapView = hotelMapController.addMapTo(mapContainer)
        // An available map stays hidden until the camera has been positioned in fillMap
        if (mapView.isMapAvailable) {
            mapView.visibility = View.INVISIBLE
        } else {
            // With no map available, the overlay is hidden so it gives no map click events.
            mapView.visibility = View.VISIBLE
            mapClickOverlay.visibility = View.INVISIBLE
        }
    }

    override fun bindTo(model: HotelLocationModel) {
        // Equality uses HotelLocationModel.equals, so rebinding an equal model does nothing and
        // fillMap does not run again and add the same markers twice.
        if (!modelStream.hasValue() || modelStream.value != model) {
            fillLocationData(model)
            modelStream.accept(model)
        }
    }

    private fun fillLocationData(model: HotelLocationModel) {
        hotelAddressView.text = model.address
        hotelAddressView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                uiEvents.accept(Action.OnAddressClick(model.address))
            }
        })
        setUpPois(model.distancePois, model.poiScores)
    }

    private fun setUpPois(
        distancePois: List<DistancePoiItemViewModel>,
        poiScores: HotelPoiScoresViewModel?
    ) {
        // Scores win when present and non-empty; for example, null scores with three distance POIs
        // show only the list without scores, and no scores with no POIs hide both lists.
        if (poiScores != null && poiScores.scores.isNotEmpty()) {
            hotelPoisWithScoresView.visibility = View.VISIBLE
            hotelPoisWithoutScoresView.visibility = View.GONE

            hotelPoisWithScoresView.bindTo(distancePois, poiScores)
            observeMorePoisClicks()
        } else if (distancePois.isNotEmpty()) {
            hotelPoisWithScoresView.visibility = View.GONE
            hotelPoisWithoutScoresView.visibility = View.VISIBLE

            hotelPoisWithoutScoresView.bindTo(distancePois)
        } else {
            hotelPoisWithScoresView.visibility = View.GONE
            hotelPoisWithoutScoresView.visibility = View.GONE
        }
    }

    private fun fillMap(map: JetMap, model: HotelLocationModel) {
        mapClickOverlay.visibility = View.VISIBLE
        model.mapMarkers.forEach { marker ->
            hotelMapController.addMarker(map, marker)
        }
        // With zero or one marker the camera centres on the hotel; with two or more it fits them
        // all.
        if (model.mapMarkers.size < 2) {
            moveCameraToHotel(model.location)
        } else {
            moveCameraToHotelAndPois(map, model)
        }
    }

    private fun moveCameraToHotel(geoLocation: Coordinates) {
        hotelMapController.moveCamera(geoLocation)
        hotelMapController.mapView().visibility = View.VISIBLE
    }

    private fun moveCameraToHotelAndPois(map: JetMap, model: HotelLocationModel) {
        // The bounds cover the hotel location plus each marker location.
        val boundsBuilder = LatLngBounds.Builder().include(model.location.toLatLng())
        model.mapMarkers.map { marker ->
            boundsBuilder.include(marker.location.toLatLng())
        }

        map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0))
        // The bounds fit uses zero padding, so one zoom-out step is then applied to leave a margin
        // around the markers.
        map.moveCamera(CameraUpdateFactory.zoomOut())
        hotelMapController.mapView().visibility = View.VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }

        // Sent on every attach, not only the first.
        uiEvents.accept(Action.OnDistancesShown)
        hotelMapController.onAttachedToWindow()

        observeMapClicks()
        observeMorePoisClicks()

        // Emits only after both streams have produced a value, and again whenever either changes;
        // errors are ignored.
        Observables.combineLatest(
            hotelMapController.observeMapStream(),
            modelStream
        ).subscribeBy(
            onError = {},
            onNext = { (map, model) -> fillMap(map, model) }
        ).addTo(disposables)
    }

    private fun observeMapClicks() {
        mapClickOverlay.singleClicks().subscribeBy(
            onError = {},
            onNext = { uiEvents.accept(Action.OnMapClick) }
        ).addTo(disposables)
    }

    private fun observeMorePoisClicks() {
        hotelPoisWithScoresView.observeMorePoisClicks().subscribeBy(
            onError = {},
            onNext = { uiEvents.accept(Action.OnMorePoisClick) }
        ).addTo(disposables)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear rather than dispose keeps the container usable, so a later attach can subscribe
        // again.
        disposables.clear()
        hotelMapController.onDetachedFromWindow()
    }

    sealed class Action {
        object OnDistancesShown : Action()
        data class OnAddressClick(val address: String) : Action()
        object OnMapClick : Action()
        object OnMorePoisClick : Action()
    }

    companion object {

        /**
         * Inflates the segment layout without attaching it to the parent, then swaps in the
         * caller's relay so all Actions reach the caller.
         */
        fun create(parent: ViewGroup, uiActions: PublishRelay<Any>): HotelLocationView {
            return ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_hotel_segment_location, parent, false) as HotelLocationView)
                .also {
                    it.uiEvents = uiActions
                }
        }
    }
}
