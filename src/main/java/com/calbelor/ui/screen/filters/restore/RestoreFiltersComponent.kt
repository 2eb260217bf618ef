/*
 * Builds a screen-scoped Dagger graph on top of FiltersComponent that supplies the restore item's
 * presenter.
 */
package com.calbelor.ui.screen.filters.restore

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Component

@ScreenScope
@Component(dependencies = [FiltersComponent::class])
interface RestoreFiltersComponent {

    fun presenter(): RestoreFiltersPresenter

    @Component.Factory
    interface Factory {
        /**
         * The view calls this once per inflated item, so each item gets its own component and
         * presenter.
         */
        fun create(filtersComponent: FiltersComponent): RestoreFiltersComponent
    }
}
