package com.calbelor.ui.view

import android.location.Location
import com.calbelor.ui.Toasts
import com.ixdelia.permissions.PermissionDenied
import com.ixdelia.permissions.PermissionGranted
import com.ixdelia.permissions.PermissionResult
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

/**
 * Turns the location permission state (checked, then requested) into the user's last location.
 * With the permission the button shows progress while the location is looked up and reports it
 * to the view; without it, a permanent refusal brings up the dialog that leads to the settings.
 * Every failure ends in an error, so the click stream retries on the next click.
 */
internal class ObserveLastLocationMapper(
    private val view: CurrentLocationView
) : Function<Pair<PermissionResult, PermissionResult>, Single<Location>> {

    override fun apply(permissions: Pair<PermissionResult, PermissionResult>): Single<Location> {
        val (checked, requested) = permissions
        // Either result granting the permission is enough: the check covers a grant from before,
        // the request a grant just now.
        if (checked != PermissionGranted && requested != PermissionGranted) {
            // A denial with no rationale to show means the user refused for good. Only then can
            // the settings help; a plain denial only ends in the error.
            if (requested is PermissionDenied && !requested.shouldShowRequestPermissionRationale) {
                view.showLocationPermissionDialog()
            }
            return Single.error(SecurityException("Location access is rejected."))
        }
        // doFinally undoes this on success, on error and on disposal.
        view.showProgress()
        return view.locationProvider.getLocation()
            .toSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { view.onLocationFound(it) }
            .doOnError { Toasts.showErrorFindLocation(view.context) }
            .doFinally { view.showInitialState() }
    }
}
