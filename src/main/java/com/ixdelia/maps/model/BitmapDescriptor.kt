package com.ixdelia.maps.model

/**
 * Wraps the Google Maps BitmapDescriptor; built only by BitmapDescriptorFactory.
 */
class BitmapDescriptor internal constructor(
        internal val original: com.google.android.gms.maps.model.BitmapDescriptor
)
