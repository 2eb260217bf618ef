/*
 * A Dagger component that exposes the hotel-group presenter. It binds the hotel list as an
 * instance and takes every other type from the getters of a HotelGroupDependencies object.
 */
package com.calbelor.ui.screen.search.map.hotelgroup

import com.calbelor.sdk.model.GodHotel

import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [HotelGroupDependencies::class])
interface HotelGroupComponent {
    fun presenter(): HotelGroupPresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance initialData: InitialData,
            dependencies: HotelGroupDependencies
        ): HotelGroupComponent
    }

    data class InitialData(val items: List<GodHotel>)
}
