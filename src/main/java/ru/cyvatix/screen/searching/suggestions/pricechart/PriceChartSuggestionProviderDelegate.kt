/*
 * Decides whether to offer a price-chart suggestion while a search is pending, and tracks
 * per-route dismissals with a one-day cooldown. The suggestion needs matching earlier searches in
 * history, a search not started from the price calendar, a non-complex search, an expired cooldown
 * for the route, and economy class when a feature flag is on. At construction the stored history
 * is wiped if its newest entry is a day old. It is then copied into the in-memory map that
 * disableSuggestion updates and persists.
 */
package ru.cyvatix.screen.searching.suggestions.pricechart

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.history.HistoryRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProviderDelegate
import ru.cyvatix.screen.searching.suggestions.routeString
import ru.cyvatix.search.searchsource.SearchSourceStore
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PriceChartSuggestionProviderDelegate @Inject constructor(
    private val historyRepository: HistoryRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val prefs: AppPreferences,
    private val searchSourceStore: SearchSourceStore,
    private val featureFlagsRepository: FeatureFlagsRepository
) : WaitingSuggestionProviderDelegate {

    private val suggestionShowHistory: MutableMap<String, Long>

    init {
        clearHistoryIfExpired()
        // Loaded after clearHistoryIfExpired so the map reflects the cleared state instead of the
        // stale one.
        suggestionShowHistory = prefs.priceChartSuggestionHistory.get().toMutableMap()
    }

    override fun provideSuggestion(): WaitingSuggestion? {
        return WaitingSuggestion.PriceChart.takeIf { isPriceChartSuggestionEnabled() }
    }

    fun disableSuggestion() {
        val searchSignature = searchParamsRepository.searchParams.routeString
        suggestionShowHistory[searchSignature] = System.currentTimeMillis()
        // Persists the whole map, so earlier routes keep their timestamps alongside the new one.
        saveSuggestionHistory(suggestionShowHistory)
    }

    // With the business flag on, only economy class searches get the suggestion
    private fun isPriceChartSuggestionEnabled(): Boolean {
        return (sameSearchesHadTakePlace()
                && !searchLaunchedFromPriceCalendar()
                && !searchParamsRepository.isComplexSearch()
                && isTimeToShowPriceChartSuggestion()
                && (isEconomyClass().takeIf { isDontShowForBusinessFeatureEnabled } ?: true))
    }

    private fun sameSearchesHadTakePlace(): Boolean {
        // Requires at least one history item matching the current params; the repository decides
        // what counts as a match.
        return historyRepository.findItemsDistinctByDates(searchParamsRepository.searchParams).isNotEmpty()
    }

    private fun searchLaunchedFromPriceCalendar(): Boolean {
        return searchSourceStore.lastSearchSource == SearchSource.PriceCalendar
    }

    private fun clearHistoryIfExpired() {
        // An empty history gives a null max, read as 0, which counts as expired and rewrites an
        // empty map.
        if (isLastSearchDelayPassed(prefs.priceChartSuggestionHistory.get().values.max() ?: 0)) {
            saveSuggestionHistory(emptyMap())
        }
    }

    private fun saveSuggestionHistory(newHistory: Map<String, Long>) {
        prefs.priceChartSuggestionHistory.set(newHistory)
    }

    private fun isTimeToShowPriceChartSuggestion(): Boolean {
        val searchSignature = searchParamsRepository.searchParams.routeString
        val lastSearchTime = suggestionShowHistory[searchSignature] ?: 0L
        return isLastSearchDelayPassed(lastSearchTime)
    }

    private fun isLastSearchDelayPassed(lastSearchTime: Long): Boolean {
        // Truncating toDays means a full 24 hours must pass; for example, 23 hours since dismissal
        // still returns false.
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastSearchTime) >= 1
    }

    private fun isEconomyClass(): Boolean {
        return searchParamsRepository.isEconomyClass()
    }

    /**
     * Read from the repository each time the getter is called, so a flag change takes effect
     * without rebuilding the delegate.
     */
    private val isDontShowForBusinessFeatureEnabled: Boolean
        get() = featureFlagsRepository.isEnabled(FeatureFlag.NO_SUBSCRIPTION_SUGGESTION_FOR_BUSINESS_SEARCHES)
}
