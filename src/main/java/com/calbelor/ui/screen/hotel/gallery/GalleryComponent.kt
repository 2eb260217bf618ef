/*
 * Dagger subcomponent for one gallery screen: the caller hands the builder a GalleryDataModule
 * carrying GalleryInitialData, and build() yields a component that supplies the screen-scoped
 * GalleryPresenter.
 */
package com.calbelor.ui.screen.hotel.gallery

import cyvatix.common.di.scope.ScreenScope
import dagger.Module
import dagger.Provides
import dagger.Subcomponent

@Subcomponent(
    modules = [
        GalleryComponent.GalleryDataModule::class
    ]
)
@ScreenScope
interface GalleryComponent {

    fun presenter(): GalleryPresenter

    @Subcomponent.Builder
    interface Builder {

        fun dataModule(module: GalleryDataModule): Builder

        fun build(): GalleryComponent
    }

    @Module
    class GalleryDataModule(private val initialData: GalleryInitialData) {

        @Provides
        fun provideInitialData() = initialData
    }
}
