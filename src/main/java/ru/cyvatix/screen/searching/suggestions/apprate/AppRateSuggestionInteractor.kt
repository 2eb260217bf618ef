/*
 * Decides whether to offer an app-rating prompt and records the user's response. The check reads a
 * feature flag, usage counters, cool-down windows and any recent crash or support contact from
 * injected stores. interact writes the show time and search count back into the same stats store,
 * which restarts the cool-downs that the check reads.
 */
package ru.cyvatix.screen.searching.suggestions.apprate

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import javax.inject.Inject
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.screen.information.rate.AppRateStatistics
import ru.cyvatix.utils.AppCrashHandler
import ru.cyvatix.utils.DateUtils

class AppRateSuggestionInteractor @Inject constructor(
	private val prefs: AppPreferences,
	private val statsRepository: StatsPrefsRepository,
	private val appCrashHandler: AppCrashHandler,
	private val appRateStatistics: AppRateStatistics,
	private val featureFlagsRepository: FeatureFlagsRepository
) {

	enum class InteractionType { LIKE, DISLIKE, SHOW, CLOSE }

	/**
	 * Conditions are evaluated left to right and stop at the first false, and all must pass. With
	 * the strict greater-than thresholds below, this means at least 3 launches, 6 searches and 1
	 * ticket view.
	 */
	fun shouldShowSuggestion(): Boolean {
		return isAppRateFeatureEnabled()
			&& isMinNumberOfLaunchesAchieved()
			&& isMinNumberOfSearchesAchieved()
			&& isMinNumberOfTicketViewsAchieved()
			&& isMinTimePassedSinceLastAppRate()
			&& isMinTimePassedSinceLastShow()
			&& isMinNumberOfSearchesSinceLastShowAchieved()
			&& !hasAppBeenCrashed()
			&& !hasUserContactedWithSupport()
	}

	/**
	 * Any interaction, including SHOW and CLOSE, restarts the 30-day and 5-search windows. For
	 * example, if 20 searches are stored here, the next prompt needs at least 26.
	 */
	fun interact(type: InteractionType) {
		statsRepository.lastAppRateSuggestionShowTime = now()
		statsRepository.lastAppRateSuggestionShowSearchesCount = statsRepository.searchesCount

		when (type) {
			InteractionType.LIKE -> appRateStatistics.trackLikeEvent()
			InteractionType.DISLIKE -> appRateStatistics.trackDislikeEvent()
			else -> { /* do nothing */ }
		}
	}

	private fun isAppRateFeatureEnabled(): Boolean {
		return featureFlagsRepository.isEnabled(FeatureFlag.APP_RATE)
	}

	private fun isMinNumberOfLaunchesAchieved(): Boolean {
		return statsRepository.appLaunchesCount > NUMBER_OF_LAUNCHES_THRESHOLD
	}

	private fun isMinNumberOfSearchesAchieved(): Boolean {
		return statsRepository.searchesCount > NUMBER_OF_SEARCHES_THRESHOLD
	}

	private fun isMinNumberOfTicketViewsAchieved(): Boolean {
		return statsRepository.ticketViewsCount > NUMBER_OF_TICKET_VIEWS_THRESHOLD
	}

	private fun isMinTimePassedSinceLastAppRate(): Boolean {
		return daysToNow(statsRepository.lastAppRateTime) > DAYS_SINCE_LAST_RATE_THRESHOLD
	}

	private fun isMinTimePassedSinceLastShow(): Boolean {
		return daysToNow(statsRepository.lastAppRateSuggestionShowTime) > DAYS_SINCE_LAST_SHOW_THRESHOLD
	}

	private fun isMinNumberOfSearchesSinceLastShowAchieved(): Boolean {
		val numberOfSearches = statsRepository.searchesCount - statsRepository.lastAppRateSuggestionShowSearchesCount
		return numberOfSearches > NUMBER_OF_SEARCHES_SINCE_LAST_SHOW_THRESHOLD
	}

	private fun hasAppBeenCrashed(): Boolean {
		// A crash whose day gap to now is 0 or less blocks the prompt, as does support contact
		// within 30 days.
		return daysToNow(appCrashHandler.appCrashTimestamp) <= DAYS_SINCE_LAST_CRASH_THRESHOLD
	}

	private fun hasUserContactedWithSupport(): Boolean {
		// The second element of the stored support call history pair is used as the contact
		// timestamp.
		return daysToNow(prefs.supportCallHistory.get().second) <= DAYS_SINCE_LAST_CONTACT_WITH_SUPPORT_THRESHOLD
	}

	/**
	 * The day gap comes from DateUtils.getDaysBetween, with the current wall-clock time as the end
	 * point.
	 */
	private fun daysToNow(timestamp: Long) = (DateUtils.getDaysBetween(timestamp, now()))

	private fun now() = System.currentTimeMillis()

	companion object {
		private const val NUMBER_OF_LAUNCHES_THRESHOLD = 2
		private const val DAYS_SINCE_LAST_RATE_THRESHOLD = 122
		private const val NUMBER_OF_SEARCHES_THRESHOLD = 5
		private const val NUMBER_OF_SEARCHES_SINCE_LAST_SHOW_THRESHOLD = 5
		private const val DAYS_SINCE_LAST_CRASH_THRESHOLD = 0
		private const val NUMBER_OF_TICKET_VIEWS_THRESHOLD = 0
		private const val DAYS_SINCE_LAST_SHOW_THRESHOLD = 30
		private const val DAYS_SINCE_LAST_CONTACT_WITH_SUPPORT_THRESHOLD = 30
	}
}
