/*
 * Returns SHORT_LAYOVER when the short-stopover checker accepts the stopover, and null otherwise.
 */
package ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors

import javax.inject.Inject
import ru.cyvatix.core.search.`object`.Stopover
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.LayoverHint
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.LayoverHintDetector
import ru.cyvatix.search.layover.ShortStopoverChecker

class ShortLayoverDetector @Inject constructor(
    private val shortStopoverChecker: ShortStopoverChecker
) : LayoverHintDetector {

    override fun detect(stopover: Stopover): LayoverHint? {
        // Nothing is cached, so each call asks the checker again.
        return LayoverHint.SHORT_LAYOVER.takeIf { shortStopoverChecker.isShortStopover(stopover) }
    }
}
