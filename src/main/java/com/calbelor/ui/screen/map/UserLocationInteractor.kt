/*
 * Resolves the user's location into a single UserLocationResult. It zips a check and a request of
 * ACCESS_FINE_LOCATION and maps a denial to LocationPermissionDenied. On a grant, it asks the
 * provider to ensure location is enabled, tries one fresh fix, and falls back to the last known
 * location. Errors on this location path are logged and turned into an empty result, so the Single
 * ends with LocationUnavailable instead of failing.
 */
package com.calbelor.ui.screen.map

import android.Manifest.permission
import android.annotation.SuppressLint
import android.location.Location
import com.ixdelia.core.location.LocationProvider
import com.ixdelia.permissions.MrButler
import com.ixdelia.permissions.PermissionDenied
import com.ixdelia.permissions.PermissionGranted
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Gets the user's current location, checking permissions first
 */
class UserLocationInteractor @Inject constructor(
    private val mrButler: MrButler,
    private val locationProvider: LocationProvider
) {

    /**
     * flatMap runs only after both permission results arrive. Trace: if ensureEnabled fails, the
     * error passes switchIfEmpty, onErrorComplete logs it and leaves the Maybe empty, and toSingle
     * emits LocationUnavailable.
     */
    @SuppressLint("MissingPermission")
    fun observeLocation(): Single<UserLocationResult> = Singles.zip(
        mrButler.checkSingle(permission.ACCESS_FINE_LOCATION),
        mrButler.requestSingle(permission.ACCESS_FINE_LOCATION)
    ).flatMap { (checkResult, requestResult) ->
        when (requestResult) {
            is PermissionDenied -> {
                // Permanently denied when no rationale is to be shown and the request left the result unchanged
                val permanentlyDenied = requestResult.shouldShowRequestPermissionRationale.not()
                        && checkResult == requestResult

                Single.just<UserLocationResult>(UserLocationResult.Failure.LocationPermissionDenied(permanentlyDenied))
            }

            is PermissionGranted -> locationProvider.ensureEnabled(true)
                .andThen(location())
                .switchIfEmpty(lastLocation())
                .onErrorComplete { Timber.e(it); true }
                .map<UserLocationResult> { UserLocationResult.Success(it) }
                .toSingle(UserLocationResult.Failure.LocationUnavailable)
        }
    }

    @SuppressLint("MissingPermission")
    private fun location(): Maybe<Location> = locationProvider.locationUpdates()
        .firstElement()
        .takeUntil(Maybe.timer(5, TimeUnit.SECONDS))
        .doOnComplete { Timber.tag("Map").d("Could not get current location") }
        .onErrorComplete { Timber.e(it, "Could not determine location"); true }

    @SuppressLint("MissingPermission")
    private fun lastLocation(): Maybe<Location> = locationProvider.lastLocation()
        .doOnComplete { Timber.tag("Map").d("Could not get any last known location") }
        .onErrorComplete { Timber.e(it, "Could not get last location"); true }

    /**
     * Success carries the obtained Location. Failure keeps permission denials, with whether they
     * are permanent, apart from the case where permission was granted but no location came back.
     */
    sealed class UserLocationResult {
        data class Success(val location: Location) : UserLocationResult()
        sealed class Failure : UserLocationResult() {
            data class LocationPermissionDenied(val permanentlyDenied: Boolean) : Failure()
            object LocationUnavailable : Failure()
        }
    }
}
