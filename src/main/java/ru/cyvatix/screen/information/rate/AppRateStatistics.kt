/*
 * Records a user's rate choice. It stores the current time as the last app-rate time, then sends a
 * RateUs event carrying the choice ("good" or "bad") and the referring screen as custom
 * parameters.
 */
package ru.cyvatix.screen.information.rate

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import javax.inject.Inject
import ru.cyvatix.repositories.statistics.StatsPrefsRepository
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface

class AppRateStatistics @Inject constructor(
    private val statisticsTracker: StatisticsTracker,
    private val referringScreenRepository: ReferringScreenRepositoryInterface,
    private val stats: StatsPrefsRepository,
) {

    fun trackLikeEvent() {
        trackRateEvent("good")
    }

    fun trackDislikeEvent() {
        trackRateEvent("bad")
    }

    fun trackRateEvent(rate: String) {
        // Epoch milliseconds, written before the event is sent.
        stats.lastAppRateTime = System.currentTimeMillis()
        // Keys start as plain strings and each is wrapped in CustomParam, e.g. "App Rate" to
        // "good" becomes CustomParam("App Rate") to "good".
        statisticsTracker.trackEvent(
            StatisticsEvent.RateUs,
            mapOf(
                "App Rate" to rate,
                "Referring Screen" to referringScreenRepository.getCurrentReferringScreen(),
            ).mapKeys { StatisticsParam.CustomParam(it.key) } as Map<StatisticsParam, Any>
        )
    }
}
