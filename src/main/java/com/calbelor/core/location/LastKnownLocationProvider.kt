package com.calbelor.core.location

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import com.ixdelia.core.location.LocationProvider
import com.ixdelia.permissions.MrButler
import com.ixdelia.permissions.PermissionGranted
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Maybe
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the last location the device knew, read when the app asks for it and only when the
 * location permission is already granted (it never asks for it).
 */
@Singleton
class LastKnownLocationProvider @Inject constructor(
    private val locationProvider: LocationProvider,
    private val mrButler: MrButler,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * It is written on the io scheduler and read from any thread without a lock.
     */
    @Volatile
    private var lastKnownLocation: Location? = null

    private var request: Disposable? = null

    fun lastKnownLocation(): Location? = lastKnownLocation

    /**
     * The last known location, read again from the device.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(): Maybe<Location> =
        mrButler.checkSingle(Manifest.permission.ACCESS_FINE_LOCATION)
            .flatMapMaybe { result ->
                if (result is PermissionGranted) locationProvider.lastLocation() else Maybe.empty()
            }
            .doOnSuccess { lastKnownLocation = it }
            .subscribeOn(rxSchedulers.io())

    /**
     * Reads the location once more in the background, unless a read is still running.
     */
    fun triggerNextLocationRequest() {
        // A request that was never started or has already finished lets a new one start. A running
        // one is left to finish.
        if (request?.isDisposed == false) return
        request = getLocation()
            .onErrorComplete { Timber.w(it); true }
            .subscribeBy()
    }
}
