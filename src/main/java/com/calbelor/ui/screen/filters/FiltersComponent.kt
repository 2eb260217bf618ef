/*
 * Builds the object graph for the filters screen as a feature-scoped Dagger component that draws
 * everything from FiltersDependencies and adds FiltersModule. The fragment creates it through
 * Factory and then asks it for the presenter, interactor, router and shared helpers. FiltersModule
 * turns the repository's nullable current filters and sort into non-null bindings. Because those
 * provider methods have no scope annotation, each request reads the repository again at that
 * moment. If either value is null, checkNotNull throws IllegalStateException while the graph is
 * being resolved.
 */
package com.calbelor.ui.screen.filters

import cyvatix.common.di.scope.FeatureScope

import com.calbelor.analytics.filters.FiltersAnalytics
import com.calbelor.analytics.filters.FiltersAnalyticsData
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.Sort
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers

import dagger.Component
import dagger.Module
import dagger.Provides

@FeatureScope
@Component(
    dependencies = [FiltersDependencies::class],
    modules = [FiltersComponent.FiltersModule::class]
)
interface FiltersComponent {

    fun presenter(): FiltersPresenter

    fun appPreferences(): AppPreferences

    fun profilePreferences(): ProfilePreferences

    fun distanceFormatter(): DistanceFormatter

    fun filtersAnalytics(): FiltersAnalytics

    fun filtersAnalyticsData(): FiltersAnalyticsData

    fun searchRepository(): SearchRepository

    fun buildInfo(): BuildInfo

    fun deviceInfo(): DeviceInfo

    fun rxSchedulers(): RxSchedulers

    fun stringProvider(): StringProvider

    fun interactor(): FiltersInteractor

    fun router(): FiltersRouter

    fun filters(): Filters

    fun sort(): Sort

    /**
     * The only way to build the component: a FiltersDependencies instance is required and must
     * supply every upstream binding.
     */
    @Component.Factory
    interface Factory {

        fun create(dependencies: FiltersDependencies): FiltersComponent
    }

    @Module
    class FiltersModule {

        @Provides
        fun provideFilters(filtersRepository: FiltersRepository): Filters {
            // Throws IllegalStateException if the repository holds no filters when this binding is
            // requested, so screen construction fails rather than carrying a null.
            return checkNotNull(filtersRepository.filters)
        }

        @Provides
        fun provideSort(filtersRepository: FiltersRepository): Sort {
            // Same rule as for filters: a null sort in the repository aborts resolution with
            // IllegalStateException.
            return checkNotNull(filtersRepository.sort)
        }
    }
}
