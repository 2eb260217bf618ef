/*
 * Collects the layover hints for one stopover into a fresh LinkedHashSet, which keeps insertion
 * order and drops duplicates. The warning detectors run first, in a fixed order. The sightseeing
 * detector runs only when no warning matched, and SIMPLE_LAYOVER is added as a last resort, so the
 * returned set is never empty. An airport change hides the baggage recheck hint because the change
 * already implies it.
 */
package ru.cyvatix.screen.ticketdetails.interactor.layoverhints

import cyvatix.common.util.addNotNull
import javax.inject.Inject
import ru.cyvatix.core.search.`object`.Stopover
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.AirportChangingDetector
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.NightLayoverDetector
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.RecheckBaggageDetector
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.ShortLayoverDetector
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.SightseeingLayoverDetector
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.VisaRequiredDetector

class LayoverHintProvider @Inject constructor(
    airportChangingDetector: AirportChangingDetector,
    nightLayoverDetector: NightLayoverDetector,
    recheckBaggageDetector: RecheckBaggageDetector,
    shortLayoverDetector: ShortLayoverDetector,
    sightseeingLayoverDetector: SightseeingLayoverDetector,
    visaRequiredDetector: VisaRequiredDetector
) {

    /**
     * The order of this list sets the order of hints in the result: visa first, then recheck,
     * transport change, short, and night last.
     */
    private val dangerousLayoverDetectors: List<LayoverHintDetector> = listOf(
        visaRequiredDetector,
        recheckBaggageDetector,
        airportChangingDetector,
        shortLayoverDetector,
        nightLayoverDetector
    )

    /**
     * Consulted only when none of the warning detectors produced a hint.
     */
    private val otherLayoverDetectors: List<LayoverHintDetector> = listOf(
        sightseeingLayoverDetector
    )

    /**
     * Example: a stopover that needs a visa, changes airports and rechecks baggage yields
     * [VISA_LAYOVER, AIRPORT_CHANGING], because the recheck hint is removed after detection.
     */
    fun getHintsForTransfer(stopover: Stopover): LinkedHashSet<LayoverHint> {
        return LinkedHashSet<LayoverHint>().apply {
            dangerousLayoverDetectors.forEach { detector ->
                addNotNull(detector.detect(stopover))
            }

            // Only AIRPORT_CHANGING suppresses the recheck hint. A bus or railway transfer that
            // also rechecks baggage keeps both hints.
            if (contains(LayoverHint.AIRPORT_CHANGING)) {
                remove(LayoverHint.BAGGAGE_RECHECK_LAYOVER)
            }

            // Because of this check, sightseeing never appears next to a warning, and its
            // detector's places lookup is skipped whenever a warning matched.
            if (isEmpty()) {
                otherLayoverDetectors.forEach { detector ->
                    addNotNull(detector.detect(stopover))
                }
            }

            // This fallback makes sure the layover item always has at least one hint to show.
            if (isEmpty()) {
                add(LayoverHint.SIMPLE_LAYOVER)
            }
        }
    }
}
