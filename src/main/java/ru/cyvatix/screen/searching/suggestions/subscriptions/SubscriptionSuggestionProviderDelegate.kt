/*
 * Decides whether the searching screen should offer the subscriptions waiting suggestion for the
 * current search. provideSuggestion returns WaitingSuggestion.Subscriptions only when one combined
 * check passes: subscriptions are available for the search, history holds an item with the same
 * IATAs and dates, the direction is not already subscribed, the first segment's date clears a
 * seven-day threshold, and the trip-class rule allows it. Each check reads
 * searchParamsRepository.searchParams anew, so all of them see the parameters current at call
 * time.
 */
package ru.cyvatix.screen.searching.suggestions.subscriptions

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.kotlin.DateUtils
import javax.inject.Inject
import org.threeten.bp.LocalDate
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProviderDelegate

@MvpScope
class SubscriptionSuggestionProviderDelegate @Inject constructor(
    private val historyRepository: HistoryRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val directionSubscriptionsRepository: DirectionSubscriptionsRepository,
    private val subscriptionAvailabilityInteractor: SubscriptionAvailabilityInteractor,
    private val featureFlagsRepository: FeatureFlagsRepository
) : WaitingSuggestionProviderDelegate {

    override fun provideSuggestion(): WaitingSuggestion? {
        return WaitingSuggestion.Subscriptions.takeIf { isSubscriptionSuggestionEnabled() }
    }

    /**
     * The conditions short-circuit left to right, so the history lookup, the synchronous
     * subscription query and the date parsing run only while the earlier ones pass. When the
     * feature flag is on, the last term yields isEconomyClass(), so a tripClass other than "Y"
     * suppresses the suggestion. When the flag is off, takeIf gives null and the elvis yields
     * true, so trip class is ignored.
     */
    private fun isSubscriptionSuggestionEnabled(): Boolean =
        subscriptionAvailabilityInteractor.isSubscriptionAvailable(searchParamsRepository.searchParams) &&
            sameSearchHadTakePlace() &&
            !subscribedToDirection() &&
            departureTimeAfterNext7Days() &&
            (isEconomyClass()?.takeIf { isDontShowForBusinessFeatureEnabled() } ?: true)

    private fun sameSearchHadTakePlace(): Boolean = historyRepository
        .findItemsWithSameIatasAndDates(searchParamsRepository.searchParams)
        .isNotEmpty()

    private fun subscribedToDirection(): Boolean =
        directionSubscriptionsRepository.hasDirectionSubscriptionSync(searchParamsRepository.searchParams)

    private fun departureTimeAfterNext7Days(): Boolean {
        // Requires at least one segment and a first-segment date that LocalDate.parse accepts (ISO
        // yyyy-MM-dd). Otherwise this throws.
        val departDate = LocalDate.parse(searchParamsRepository.searchParams.segments.first().date)
        val diffInDays = DateUtils.daysBetween(departDate, LocalDate.now())
        return diffInDays >= DAYS_BEFORE_ENABLE_SUBSCRIPTION_SUGGEST
    }

    private fun isEconomyClass(): Boolean =
        searchParamsRepository.searchParams.tripClass == "Y"

    private fun isDontShowForBusinessFeatureEnabled(): Boolean = featureFlagsRepository.isEnabled(
        FeatureFlag.NO_SUBSCRIPTION_SUGGESTION_FOR_BUSINESS_SEARCHES
    )

    private companion object {

        const val DAYS_BEFORE_ENABLE_SUBSCRIPTION_SUGGEST = 7
    }
}
