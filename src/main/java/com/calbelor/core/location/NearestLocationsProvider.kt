/*
 * Caches the cities near the device. It reads the last known location, converts it to coordinates
 * and passes them to the nearby cities API call. Callers read the cached list, which stays null
 * until a request succeeds.
 */
package com.calbelor.core.location

import com.calbelor.api.CalbelorApi
import com.calbelor.api.model.City
import com.calbelor.core.location.kotlin.toCoordinates
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The cities near the user, found once the app's screens are shown (when the location is known).
 * Null until then.
 */
@Singleton
class NearestLocationsProvider @Inject constructor(
    private val buildInfo: BuildInfo,
    private val calbelorApi: CalbelorApi,
    private val lastKnownLocationProvider: LastKnownLocationProvider,
    private val rxSchedulers: RxSchedulers
) {

    /**
     * Volatile because the subscription's thread writes it and callers on other threads read it.
     */
    @Volatile
    private var nearestLocations: List<City>? = null

    private var request: Disposable? = null

    fun getNearestLocations(): List<City>? = nearestLocations

    fun onAppUiShown() {
        // Returns early while a result is cached or a request is still running, so repeated calls
        // never start two requests at once.
        if (nearestLocations != null || request?.isDisposed == false) return
        // Without permission or a known location, the Maybe completes empty. The API is then not
        // called and the list stays null.
        request = lastKnownLocationProvider.getLocation()
            .flatMapSingleElement { location ->
                calbelorApi.nearbyCities(location.toCoordinates(), null, buildInfo.hotelsSearchMode.engine)
            }
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(
                onSuccess = { nearestLocations = it },
                onError = Timber::w
            )
    }
}
