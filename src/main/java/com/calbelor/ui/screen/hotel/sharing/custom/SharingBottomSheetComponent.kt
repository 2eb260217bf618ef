/*
 * Defines the screen-scoped Dagger graph that supplies the sharing bottom sheet presenter. The
 * builder takes a SharingIntentsModule wrapping an existing SharingIntents, which the module then
 * provides to the graph.
 */
package com.calbelor.ui.screen.hotel.sharing.custom

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.hotel.sharing.SharingIntents
import dagger.Module
import dagger.Provides
import dagger.Subcomponent

@ScreenScope
@Subcomponent(modules = [SharingBottomSheetComponent.SharingIntentsModule::class])
interface SharingBottomSheetComponent {
    fun presenter(): SharingBottomSheetPresenter

    @Subcomponent.Builder
    interface Builder {
        fun build(): SharingBottomSheetComponent
        fun sharingIntentsModule(module: SharingIntentsModule): Builder
    }
    @Module
    class SharingIntentsModule(private val sharingIntents: SharingIntents) {
        @Provides fun provideIntents(): SharingIntents = sharingIntents
    }
}
