/*
 * Supplies what the picker needs from outside: a router, the starting data and the emitter that
 * receives the chosen point.
 */
package com.calbelor.feature.locationpicker

import cyvatix.common.navigation.AppRouter
import com.ixdelia.maps.model.LatLng
import io.reactivex.SingleEmitter

interface LocationPickerFeatureDependencies {

    fun appRouter(): AppRouter

    fun initialData(): LocationPickerInitialData

    fun resultEmitter(): SingleEmitter<LatLng>
}
