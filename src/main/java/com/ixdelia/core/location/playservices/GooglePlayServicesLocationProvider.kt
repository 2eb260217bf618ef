/*
 * Supplies device locations through RxLocation, which wraps Google Play Services, as a last known
 * fix, a stream of updates and a readiness check. The location calls and both settings checks
 * share one lazily built LocationRequest, so updates use the same parameters the settings were
 * checked against. ensureEnabled checks Play Services availability first and the location settings
 * second, and completes only when both pass.
 */
package com.ixdelia.core.location.playservices

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.location.Location
import androidx.annotation.RequiresPermission
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest
import com.ixdelia.core.location.LocationProvider
import com.ixdelia.core.location.LocationProviderNotAvailableException
import com.ixdelia.core.location.LocationSettingsException
import com.patloew.rxlocation.RxLocation
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

class GooglePlayServicesLocationProvider(private val context: Context) : LocationProvider {

    /**
     * Built lazily, so RxLocation is only created on first use and not when the provider is
     * constructed.
     */
    private val rxLocation by lazy { RxLocation(context) }

    /**
     * A default request, reused for updates and for the settings check so both agree.
     */
    private val locationRequest by lazy { LocationRequest.create() }

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    override fun lastLocation(): Maybe<Location> = rxLocation.location().lastLocation()

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    override fun locationUpdates(): Observable<Location> = rxLocation.location().updates(locationRequest)

    /**
     * concatArray subscribes to each part in turn, so if Play Services are missing the settings
     * check never runs.
     */
    override fun ensureEnabled(askToResolveSettings: Boolean): Completable = Completable
            .concatArray(
                    ensureGooglePlayServicesAreAvailable(),
                    ensureLocationSettingsAreEnabled(askToResolveSettings)
            )

    /**
     * fromCallable defers the check until subscription and turns the thrown exception into an
     * onError.
     */
    private fun ensureGooglePlayServicesAreAvailable(): Completable = Completable.fromCallable {
        if (!isGooglePlayServicesAvailable()) {
            throw LocationProviderNotAvailableException("Google play services not available")
        }
    }

    private fun ensureLocationSettingsAreEnabled(askToResolveSettings: Boolean): Completable {
        // When true, RxLocation may try to resolve unmet settings with the user; when false, only
        // the raw status success is reported.
        val settingsSingle = if (askToResolveSettings) {
            rxLocation.settings().checkAndHandleResolution(locationRequest)
        } else {
            rxLocation
                .settings()
                .check(locationRequest)
                .flatMap { Single.just(it.status.isSuccess) }
        }
        // Settings that are not satisfied end the chain with an error
        return settingsSingle.flatMapCompletable {
            if (it) Completable.complete() else Completable.error(LocationSettingsException())
        }
    }

    private fun isGooglePlayServicesAvailable(): Boolean {
        // Any result other than SUCCESS, such as an update being required, counts as unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }
}
