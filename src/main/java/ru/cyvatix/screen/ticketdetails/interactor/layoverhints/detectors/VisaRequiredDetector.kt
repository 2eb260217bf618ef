/*
 * Returns VISA_LAYOVER when the visa checker says the stopover needs a visa, and null otherwise.
 */
package ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors

import javax.inject.Inject
import ru.cyvatix.core.search.`object`.Stopover
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.LayoverHint
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.LayoverHintDetector
import ru.cyvatix.search.layover.VisaRequiredLayoverChecker

class VisaRequiredDetector @Inject constructor(
    private val visaRequiredChecker: VisaRequiredLayoverChecker
) : LayoverHintDetector {

    override fun detect(stopover: Stopover): LayoverHint? {
        // This detector is first in the provider's warning list, so its hint leads the result set.
        return LayoverHint.VISA_LAYOVER.takeIf { visaRequiredChecker.isVisaRequired(stopover) }
    }
}
