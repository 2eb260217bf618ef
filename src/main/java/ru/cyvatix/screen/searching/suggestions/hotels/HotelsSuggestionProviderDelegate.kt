/*
 * Decides whether to offer a hotels suggestion while a search is pending, and remembers per route
 * when the user dismissed it. provideSuggestion runs a short-circuit chain of checks: the
 * remote-config switch, a round trip, the destination's country and whitelist, the trip length,
 * and a one-day cooldown per route signature. Dismissal times live in an in-memory map loaded from
 * preferences at construction. disableHotelSuggestion writes the current time into that map and
 * persists the whole map. At construction the stored history is wiped first if even its newest
 * entry is a day old, and the map is loaded only after that.
 */
package ru.cyvatix.screen.searching.suggestions.hotels

import cyvatix.common.util.LocaleConstants
import com.ixdelia.utils.kotlin.DateUtils
import org.threeten.bp.LocalDate
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestion
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProviderDelegate
import ru.cyvatix.screen.searching.suggestions.routeString
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HotelsSuggestionProviderDelegate @Inject constructor(
    private val placesRepository: PlacesRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val prefs: AppPreferences,
    private val remoteConfigRepository: AsRemoteConfigRepository
) : WaitingSuggestionProviderDelegate {

    /**
     * Fetched once when the delegate is built, before the init block runs.
     */
    private val citiesWhiteList = remoteConfigRepository.hotelQuestionIATAWhiteList()
    /**
     * Maps a route signature to the epoch milliseconds of its last dismissal; a missing key is
     * read as 0, which always counts as expired.
     */
    private val suggestionShowHistory: MutableMap<String, Long>

    init {
        clearHistoryIfExpired()
        // Loaded after clearHistoryIfExpired so the map starts from the possibly cleared
        // preferences rather than the stale history.
        suggestionShowHistory = prefs.hotelsSuggestionHistory.get().toMutableMap()
    }

    override fun provideSuggestion(): WaitingSuggestion? {
        // The Hotels object and its city-name lookup are built before takeIf evaluates the checks,
        // so the lookup runs even when null is returned.
        return WaitingSuggestion.Hotels(getCityName()).takeIf { isHotelSuggestionEnabled() }
    }

    fun disableHotelSuggestion() {
        val searchSignature = searchParamsRepository.searchParams.routeString
        // Sets the cooldown for this route only; the whole map, including other routes, is then
        // persisted.
        suggestionShowHistory[searchSignature] = System.currentTimeMillis()
        prefs.hotelsSuggestionHistory.set(suggestionShowHistory)
    }

    private fun clearHistoryIfExpired() {
        // On an empty history max() gives null and the elvis turns it into 0, so the delay counts
        // as passed and an empty map is stored again.
        if (isLastSearchDelayPassed(prefs.hotelsSuggestionHistory.get().values.max() ?: 0)) {
            saveSuggestionHistory(emptyMap())
        }
    }

    private fun getCityName(): String {
        return placesRepository.getCityNameForIataSync(searchParamsRepository.destinationIata)
    }

    private fun isHotelSuggestionEnabled(): Boolean {
        return isEnabledByRemoteConfig() &&
                isRoundTripSearch() &&
                isDestinationAllowed() &&
                isTripDurationFits() &&
                isTimeToShowHotelSuggestion()
    }

    private fun isEnabledByRemoteConfig(): Boolean {
        return remoteConfigRepository.hotelQuestionEnabled()
    }

    private fun isRoundTripSearch(): Boolean {
        return searchParamsRepository.isTwoWayFlight()
    }

    // CIS destinations are allowed only when whitelisted by remote config
    private fun isDestinationAllowed(): Boolean {
        val destinationIata = searchParamsRepository.destinationIata
        // Rejects only when the destination's country code is in the CIS zone and its IATA code is
        // absent from the whitelist; every other destination passes.
        return !(LocaleConstants.Zone.CIS.contains(placesRepository.getPlaceForIataSync(destinationIata).countryCode) && destinationIata !in citiesWhiteList)
    }

    private fun isTripDurationFits(): Boolean {
        val segments = searchParamsRepository.searchParams.segments
        // Segments must be non-empty, and their dates must be ISO yyyy-MM-dd text for
        // LocalDate.parse; the first segment gives the outbound date and the last gives the return
        // date.
        val startDate = LocalDate.parse(segments.first().date)
        val endDate = LocalDate.parse(segments.last().date)
        val duration = DateUtils.daysBetween(endDate, startDate)

        // Both bounds are inclusive, so a day count of 0 or above 30 suppresses the suggestion.
        return MIN_TRIP_DURATION_DAYS <= duration && duration <= MAX_TRIP_DURATION_DAYS
    }

    private fun isTimeToShowHotelSuggestion(): Boolean {
        val searchSignature = searchParamsRepository.searchParams.routeString
        val lastSearchTime = suggestionShowHistory[searchSignature] ?: 0L
        return isLastSearchDelayPassed(lastSearchTime)
    }

    private fun saveSuggestionHistory(newHistory: Map<String, Long>) {
        prefs.hotelsSuggestionHistory.set(newHistory)
    }

    private fun isLastSearchDelayPassed(lastSearchTime: Long): Boolean {
        // toDays truncates, so at least 86,400,000 ms must have elapsed; for example, 23 hours
        // gives 0 and returns false.
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - lastSearchTime) >= 1
    }

    private companion object {
        const val MIN_TRIP_DURATION_DAYS = 1
        const val MAX_TRIP_DURATION_DAYS = 30
    }
}
