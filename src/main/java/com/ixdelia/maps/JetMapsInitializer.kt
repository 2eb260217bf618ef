package com.ixdelia.maps

import android.content.Context
import com.google.android.gms.maps.MapsInitializer

/**
 * Initializes the maps SDK, so model factories such as BitmapDescriptorFactory can be used before
 * any map is shown.
 */
class JetMapsInitializer {

    /**
     * Returns the Google Play services status code of the initialization.
     */
    fun initialize(context: Context): Int = MapsInitializer.initialize(context)
}
