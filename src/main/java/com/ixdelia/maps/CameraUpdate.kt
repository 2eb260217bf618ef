package com.ixdelia.maps

/**
 * Wraps the Google Maps CameraUpdate; built only by CameraUpdateFactory.
 */
class CameraUpdate internal constructor(
        internal val original: com.google.android.gms.maps.CameraUpdate
)
