/*
 * Base fragment whose whole content is a JetMapView. It forwards the fragment lifecycle callbacks
 * to that view and keeps the JetMap delivered through getMapAsync. Map availability is read in
 * onViewCreated and re-read on every onStart, and a change calls onMapAvailabilityChanged, which
 * either requests the map again or drops it. The view and map references exist only from
 * onCreateView to onDestroyView, and mapView() throws outside that window.
 */
package com.calbelor.ui.screen.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import cyvatix.common.mvp.MvpPresenter
import cyvatix.common.mvp.MvpView
import com.calbelor.ui.fragment.BaseMvpFragment
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.JetMapView
import com.ixdelia.maps.OnMapReadyCallback

abstract class BaseMapMvpFragment<V : MvpView, P : MvpPresenter<in V>, S : Any> : BaseMvpFragment<V, P, S>(),
    OnMapReadyCallback {

    private var _mapView: JetMapView? = null
    var isMapAvailable: Boolean = false
        private set

    private var map: JetMap? = null

    /**
     * requireNotNull throws IllegalArgumentException with this message if the view is missing, for
     * example after onDestroyView.
     */
    fun mapView(): JetMapView = requireNotNull(_mapView) { "MapView not initialized" }

    fun map(): JetMap? = map

    fun setMapView(mapView: JetMapView) {
        _mapView = mapView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        JetMapView(checkNotNull(context)).also {
            setMapView(it)
        }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapView().onCreate(savedInstanceState)
        // If the map is unavailable here, no map is requested until observeMapAvailability in a
        // later onStart sees the state change.
        isMapAvailable = mapView().isMapAvailable()
        if (isMapAvailable) {
            mapView().getMapAsync(this)
        }
    }

    override fun onStart() {
        super.onStart()
        mapView().onStart()
        observeMapAvailability()
    }

    override fun onResume() {
        super.onResume()
        mapView().onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView().onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView().onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before the view is destroyed and before map is cleared, because it needs the live
        // JetMap to switch the my-location layer off.
        disableMyLocationOnDestroyView()
        mapView().onDestroy()
        isMapAvailable = false
        _mapView = null
        map = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Uses a safe call because this callback can arrive when no view exists, where mapView()
        // would throw.
        _mapView?.onLowMemory()
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        // Uses a safe call for the same reason, since state can be saved after onDestroyView.
        _mapView?.onSaveInstanceState(outState)
    }

    @CallSuper
    override fun onMapReady(map: JetMap) {
        // Subclasses that override this must call super, otherwise map() keeps returning null.
        this.map = map
    }

    @CallSuper
    open fun onMapAvailabilityChanged(isAvailable: Boolean) {
        if (isAvailable) {
            mapView().getMapAsync(this)
        } else {
            map = null
        }
    }

    private fun observeMapAvailability() {
        val isMapAvailable = mapView().isMapAvailable()
        // Example: onViewCreated stored false and isMapAvailable() now returns true, so the flag
        // becomes true and onMapAvailabilityChanged(true) requests the map; equal values trigger
        // nothing.
        if (this.isMapAvailable != isMapAvailable) {
            this.isMapAvailable = isMapAvailable
            onMapAvailabilityChanged(isMapAvailable)
        }
    }

    @SuppressLint("MissingPermission")
    private fun disableMyLocationOnDestroyView() {
        map?.let { map ->
            if (map.isMyLocationEnabled) {
                map.setMyLocationEnabled(false)
            }
        }
    }
}
