package com.ixdelia.core.location

import android.location.Location
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * Source of the device location. The location calls need a location permission granted.
 */
interface LocationProvider {

    /**
     * The last known location; completes empty when none is known.
     */
    fun lastLocation(): Maybe<Location>

    /**
     * Emits locations as the device reports them. The interface fixes no rate, accuracy or end.
     */
    fun locationUpdates(): Observable<Location>

    /**
     * Completes when the provider can deliver locations; fails with
     * LocationProviderNotAvailableException or LocationSettingsException otherwise. With
     * askToResolveSettings the user may be asked to change the location settings.
     */
    fun ensureEnabled(askToResolveSettings: Boolean): Completable
}
