/*
 * Exposes a map's UI switches to the app without the Google type: no value is cached here, so a
 * read always reflects the wrapped settings, including changes made through setAllGesturesEnabled
 * or elsewhere on the same map.
 */
package com.ixdelia.maps

/**
 * Wraps the Google Maps UiSettings: each property reads and writes the wrapped settings directly.
 */
class UiSettings internal constructor(
        internal val original: com.google.android.gms.maps.UiSettings
) {

    var isCompassEnabled: Boolean
        get() = original.isCompassEnabled
        set(value) {
            original.isCompassEnabled = value
        }

    var isIndoorLevelPickerEnabled: Boolean
        get() = original.isIndoorLevelPickerEnabled
        set(value) {
            original.isIndoorLevelPickerEnabled = value
        }

    var isMapToolbarEnabled: Boolean
        get() = original.isMapToolbarEnabled
        set(value) {
            original.isMapToolbarEnabled = value
        }

    var isMyLocationButtonEnabled: Boolean
        get() = original.isMyLocationButtonEnabled
        set(value) {
            original.isMyLocationButtonEnabled = value
        }

    var isZoomControlsEnabled: Boolean
        get() = original.isZoomControlsEnabled
        set(value) {
            original.isZoomControlsEnabled = value
        }

    /**
     * Rotate and tilt are also switched by setAllGesturesEnabled, so a later call to it overrides
     * values set here.
     */
    var isRotateGesturesEnabled: Boolean
        get() = original.isRotateGesturesEnabled
        set(value) {
            original.isRotateGesturesEnabled = value
        }

    var isTiltGesturesEnabled: Boolean
        get() = original.isTiltGesturesEnabled
        set(value) {
            original.isTiltGesturesEnabled = value
        }

    /**
     * Turns scroll, zoom, tilt and rotate gestures on or off together.
     */
    fun setAllGesturesEnabled(enabled: Boolean) {
        // Only the gesture switches change; the compass, toolbar, zoom control and location button
        // settings keep their values.
        original.setAllGesturesEnabled(enabled)
    }
}
