/*
 * Returns NIGHT_LAYOVER when the overnight checker accepts the stopover, and null otherwise.
 */
package ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors

import javax.inject.Inject
import ru.cyvatix.core.search.`object`.Stopover
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.LayoverHint
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.LayoverHintDetector
import ru.cyvatix.search.layover.OvernightStopoverChecker

class NightLayoverDetector @Inject constructor(
    private val overnightStopoverChecker: OvernightStopoverChecker
) : LayoverHintDetector {

    override fun detect(stopover: Stopover): LayoverHint? {
        // Nothing is cached, so each call asks the checker again.
        return LayoverHint.NIGHT_LAYOVER.takeIf { overnightStopoverChecker.isOvernight(stopover) }
    }
}
