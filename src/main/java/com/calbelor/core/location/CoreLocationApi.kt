/*
 * Exposes the location module's providers: device location, last known location and nearby cities.
 */
package com.calbelor.core.location

import com.ixdelia.core.location.LocationProvider

interface CoreLocationApi {
    fun locationProvider(): LocationProvider
    fun lastKnownLocationProvider(): LastKnownLocationProvider
    fun nearestLocationsProvider(): NearestLocationsProvider
}
