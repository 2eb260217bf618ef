package com.calbelor.feature.locationpicker

import com.ixdelia.maps.model.LatLng

/** Where the map of the location picker starts. */
data class LocationPickerInitialData(val location: LatLng)
