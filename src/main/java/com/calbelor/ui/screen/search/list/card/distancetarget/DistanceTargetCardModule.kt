/*
 * Provides the distance-target card's interactor to Dagger, built from the search, filters,
 * profile preferences, string and distance-formatting dependencies.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import dagger.Module
import dagger.Provides

@Module
class DistanceTargetCardModule {

    /**
     * Scoped to FeatureScope, so a component holding this module reuses a single interactor
     * instance for all injections of the contract type.
     */
    @FeatureScope
    @Provides
    fun provideInteractor(
        searchRepository: SearchRepository,
        filtersRepository: FiltersRepository,
        profilePreferences: ProfilePreferences,
        stringProvider: StringProvider,
        distanceFormatter: DistanceFormatter
    ): DistanceTargetCardContract.Interactor =
        DistanceTargetCardInteractor(
            searchRepository,
            filtersRepository,
            profilePreferences,
            stringProvider,
            distanceFormatter
        )
}
