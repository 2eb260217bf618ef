/*
 * Dagger component that builds DistrictsPickerPresenter under FeatureScope. Outside objects come
 * from the DistrictsPickerDependencies passed to the factory. The filters module is combined with
 * the component's own module, which binds DistrictsFilterInteractor as the Interactor the
 * presenter's constructor asks for.
 */
package com.calbelor.ui.screen.filters.districts.choice

import cyvatix.common.di.scope.FeatureScope

import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.districts.DistrictsFilterContract
import com.calbelor.ui.screen.filters.districts.DistrictsFilterInteractor

import dagger.Binds
import dagger.Component

@Component(
    modules = [
        DistrictsPickerComponent.DistrictsPickerModule::class,
        FiltersComponent.FiltersModule::class,
    ],
    dependencies = [DistrictsPickerDependencies::class]
)
@FeatureScope
interface DistrictsPickerComponent {

    fun presenter(): DistrictsPickerPresenter

    @Component.Factory
    interface Factory {

        fun create(dependencies: DistrictsPickerDependencies): DistrictsPickerComponent
    }

    @dagger.Module
    interface DistrictsPickerModule {

        /**
         * Every request for the Interactor contract is served by DistrictsFilterInteractor, with
         * no provider method.
         */
        @Binds
        fun bindInteractor(interactor: DistrictsFilterInteractor): DistrictsFilterContract.Interactor
    }
}
