package com.ixdelia.maps.utils

import android.location.Location
import com.ixdelia.maps.JetMap
import com.ixdelia.maps.model.LatLng

/**
 * An interactive map: the user may scroll and zoom, but not rotate or tilt; the app's own controls
 * replace the built-in buttons and toolbar.
 */
fun JetMap.setDefaultUiMode() {
    uiSettings.apply {
        // All gestures are enabled first so the two lines after it can switch rotate and tilt back
        // off; this order matters.
        setAllGesturesEnabled(true)
        isRotateGesturesEnabled = false
        isTiltGesturesEnabled = false
        isCompassEnabled = false
        isMapToolbarEnabled = false
        isMyLocationButtonEnabled = false
        isZoomControlsEnabled = false
        isIndoorLevelPickerEnabled = false
    }
}

/**
 * A map that only shows: no gestures, buttons or toolbar.
 */
fun JetMap.setImmutableUiMode() {
    uiSettings.apply {
        setAllGesturesEnabled(false)
        isCompassEnabled = false
        isMapToolbarEnabled = false
        isMyLocationButtonEnabled = false
        isZoomControlsEnabled = false
        isIndoorLevelPickerEnabled = false
    }
}

/**
 * Only latitude and longitude are kept; altitude, accuracy and time are dropped.
 */
fun Location.toLatLng(): LatLng = LatLng(latitude, longitude)
