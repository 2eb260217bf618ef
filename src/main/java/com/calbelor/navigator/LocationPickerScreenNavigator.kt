/*
 * Opens a location picker overlay and returns the chosen point as a `Single`. The overlay is given
 * the `Single`'s emitter through its dependencies, so the picker fragment delivers the result or
 * the error. Nothing in this file closes the overlay.
 */
package com.calbelor.navigator

import cyvatix.common.navigation.AppRouter
import com.calbelor.dependencies.locationPickerFeatureDependencies
import com.calbelor.feature.locationpicker.LocationPickerFragment
import com.ixdelia.maps.model.LatLng
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

interface LocationPickerScreenNavigator {

    /**
     * The `Single` is lazy: the picker opens only on subscription, and each subscription opens a
     * new one.
     */
    fun openLocationPicker(initialLocation: LatLng): Single<LatLng>

    @Singleton
    class Impl @Inject constructor(
        private val router: AppRouter,
    ) : LocationPickerScreenNavigator {

        override fun openLocationPicker(initialLocation: LatLng): Single<LatLng> {
            // The emitter goes in together with `initialLocation`, so the fragment both starts at
            // that point and signals `onSuccess` or an error.
            return Single.create { emitter ->
                router.openOverlay(
                    fragment = LocationPickerFragment.create(
                        dependencies = locationPickerFeatureDependencies(
                            initialLocation = initialLocation,
                            emitter = emitter
                        )
                    )
                )
            }
        }
    }
}
