/*
 * Dagger module that provides the card's interactor in the feature scope, so one
 * DistanceFilterCardInteractor, with its relay, is shared for the component's lifetime.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import dagger.Module
import dagger.Provides

@Module
class DistanceFilterCardModule {

    /**
     * Returns the contract type, so consumers depend only on the interface. The four collaborators
     * are resolved from the component's dependencies.
     */
    @FeatureScope
    @Provides
    fun provideInteractor(
        filtersRepository: FiltersRepository,
        distanceFormatter: DistanceFormatter,
        profilePreferences: ProfilePreferences,
        stringProvider: StringProvider,
    ): DistanceFilterCardContract.Interactor {
        return DistanceFilterCardInteractor(
            filtersRepository,
            distanceFormatter,
            profilePreferences,
            stringProvider
        )
    }
}
