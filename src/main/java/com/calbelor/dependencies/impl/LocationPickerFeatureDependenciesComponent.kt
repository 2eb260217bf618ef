/*
 * Assembles the location picker's dependencies from ApplicationApi plus two values given when the
 * component is built.
 */
package com.calbelor.dependencies.impl

import com.calbelor.app.ApplicationApi
import com.calbelor.feature.locationpicker.LocationPickerFeatureDependencies
import com.calbelor.feature.locationpicker.LocationPickerInitialData
import com.ixdelia.maps.model.LatLng
import dagger.BindsInstance
import dagger.Component
import io.reactivex.SingleEmitter

@Component(dependencies = [ApplicationApi::class])
interface LocationPickerFeatureDependenciesComponent : LocationPickerFeatureDependencies {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun bindInitialData(initialData: LocationPickerInitialData): Builder
        /**
         * The emitter of the Single that waits for the picked point; code in this graph can
         * deliver a LatLng or an error through it to that Single's subscriber.
         */
        @BindsInstance
        fun bindResultEmitter(resultEmitter: SingleEmitter<LatLng>): Builder
        fun applicationApi(applicationApi: ApplicationApi): Builder
        fun build(): LocationPickerFeatureDependenciesComponent
    }
}
