/*
 * Dagger component that builds PoiZoneSelectorPresenter from three caller-supplied instances; with
 * no modules, everything the presenter's injected constructor needs must come through the factory.
 */
package com.calbelor.ui.screen.map.poizone.selector

import cyvatix.common.navigation.AppRouter
import com.ixdelia.utils.rx.RxSchedulers
import dagger.BindsInstance
import dagger.Component

@Component
interface PoiZoneSelectorComponent {

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance appRouter: AppRouter,
            @BindsInstance interactor: PoiZoneSelectorInteractor,
            @BindsInstance rxSchedulers: RxSchedulers,
        ): PoiZoneSelectorComponent
    }

    fun presenter(): PoiZoneSelectorPresenter
}
