/*
 * Flags baggage recheck straight from the stopover's own field and needs no injected dependencies.
 */
package ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors

import javax.inject.Inject
import ru.cyvatix.core.search.`object`.Stopover
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.LayoverHint
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.LayoverHintDetector

class RecheckBaggageDetector @Inject constructor() : LayoverHintDetector {

    override fun detect(stopover: Stopover): LayoverHint? {
        // LayoverHintProvider removes this hint again when AIRPORT_CHANGING is also detected.
        return LayoverHint.BAGGAGE_RECHECK_LAYOVER.takeIf { stopover.isBaggageRecheck }
    }
}
