/*
 * Offers a direct-flights schedule suggestion only when three conditions hold: the
 * DIRECT_FLIGHTS_SCHEDULE feature flag is on, the DirectFlightsSchedule test state is SHOWING, and
 * the schedule interactor reports enough direct tickets. The when branches run in order, so the
 * count and getAllSchedules are queried only after both toggles pass.
 */
package ru.cyvatix.screen.results.tips.delegates

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import javax.inject.Inject
import ru.cyvatix.abtests.AbTestRepository
import ru.cyvatix.abtests.DirectFlightsSchedule
import ru.cyvatix.repositories.results.directflights.DirectTicketsScheduleInteractor
import ru.cyvatix.screen.results.tips.model.ResultsSuggestion.DirectFlightsSuggestion

class DirectFlightsSuggestionProvider @Inject constructor(
    private val scheduleInteractor: DirectTicketsScheduleInteractor,
    private val abTestRepository: AbTestRepository,
    private val featureFlagsRepository: FeatureFlagsRepository
) : SuggestionProvider<DirectFlightsSuggestion> {

    override fun getSuggestion(): DirectFlightsSuggestion? = when {
        !isDirectFlightsFeatureEnabled() -> null
        !isDirectFlightsScheduleTestEnabled() -> null
        // With the minimum of 5, a total of 4 gives null and a total of 5 gives a suggestion.
        scheduleInteractor.getDirectTicketsTotalCount() < MIN_DIRECT_TICKETS_COUNT -> null
        else -> DirectFlightsSuggestion(
            schedules = scheduleInteractor.getAllSchedules(),
        )
    }

    /**
     * Any test state other than SHOWING counts as disabled.
     */
    fun isDirectFlightsScheduleTestEnabled() =
        abTestRepository.getTestState(DirectFlightsSchedule) ==
                DirectFlightsSchedule.DirectFlightsScheduleState.SHOWING

    fun isDirectFlightsFeatureEnabled() =
        featureFlagsRepository.isEnabled(FeatureFlag.DIRECT_FLIGHTS_SCHEDULE)

    companion object {
        private const val MIN_DIRECT_TICKETS_COUNT = 5
    }
}
