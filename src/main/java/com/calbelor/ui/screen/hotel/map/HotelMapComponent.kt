/*
 * Dagger subcomponent for the hotel map screen, created through its Builder with an
 * InitialDataModule so every object in the graph can inject the same InitialData.
 */
package com.calbelor.ui.screen.hotel.map

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresComponent
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor
import dagger.Module
import dagger.Provides
import dagger.Subcomponent

@Subcomponent(modules = [HotelMapModule::class, HotelMapComponent.InitialDataModule::class])
@ScreenScope
interface HotelMapComponent {

    @Subcomponent.Builder
    interface Builder {

        /**
         * Required before build(), since Dagger cannot construct this module itself and build()
         * fails when it is missing.
         */
        fun initialDataModule(module: InitialDataModule): Builder

        fun build(): HotelMapComponent
    }

    @ScreenScope
    fun presenter(): HotelMapPresenter

    fun router(): HotelScreenRouter

    fun poiScoresComponentBuilder(): PoiScoresComponent.Builder

    fun initialData(): InitialData

    fun poiZoneSelectorInteractor(): PoiZoneSelectorInteractor

    @Module
    class InitialDataModule(
        @JvmField val initialData: InitialData,
    ) {
        /**
         * Hands back the instance given to the module's constructor rather than creating a new
         * one.
         */
        @Provides
        fun initialData(): InitialData = initialData
    }

    data class InitialData(
        val showAllPois: Boolean,
        val selectedItem: HotelMapView.SelectedItem,
    )
}
