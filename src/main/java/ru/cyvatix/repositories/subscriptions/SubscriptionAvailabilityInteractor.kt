/*
 * Decides whether subscribing is offered for a search. The build-level switch must be on, and when
 * the complex-search feature flag is enabled, only simple searches qualify.
 */
package ru.cyvatix.repositories.subscriptions

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import javax.inject.Inject
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.utils.AppBuildInfo

class SubscriptionAvailabilityInteractor @Inject constructor(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val buildInfo: AppBuildInfo
) {

    /**
     * When the flag is off, takeIf yields null and the elvis lets every search type pass.
     */
    fun isSubscriptionAvailable(searchParams: SearchParams): Boolean {
        // Complex searches are only restricted when the feature flag is on
        return buildInfo.subscriptionsFeatureEnabled &&
                (searchParams.isSimpleSearch().takeIf { isDontShowForComplexSearchesFeatureEnabled() } ?: true)
    }

    // Search type 0 marks a simple search
    fun SearchParams.isSimpleSearch() = type == SearchParams.TYPE_SIMPLE

    fun isDontShowForComplexSearchesFeatureEnabled() =
        featureFlagsRepository.isEnabled(FeatureFlag.NO_SUBSCRIPTION_FOR_COMPLEX_SEARCHES)
}
