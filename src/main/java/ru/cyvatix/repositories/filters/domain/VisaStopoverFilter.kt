/*
 * Scores proposals by whether any stopover needs a visa. The nested Creator is fed every proposal
 * through record and collects the country codes of visa-requiring stopovers; create then builds
 * the filter from that list. The list only decides availability. match asks the checker again for
 * each stopover of the scored proposal.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter.State
import com.ixdelia.filters.base.Filter.State.AVAILABLE
import com.ixdelia.filters.base.Filter.State.NOT_AVAILABLE
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import ru.cyvatix.search.layover.VisaRequiredLayoverChecker

class VisaStopoverFilter(
    private val visaLayoverChecker: VisaRequiredLayoverChecker,
    val countriesWithStopoverVisa: List<String>
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag = "VisaStopoverFilter"

    override var state: State = validateState(AVAILABLE)
        set(value) {
            field = validateState(value)
        }

    /**
     * Only a request for AVAILABLE is changed, to NOT_AVAILABLE when no visa countries were
     * recorded; every other state passes through unchanged.
     */
    private fun validateState(state: State) = when (state) {
        AVAILABLE -> if (countriesWithStopoverVisa.isEmpty()) NOT_AVAILABLE else AVAILABLE
        else -> state
    }

    /**
     * Returns 0.0 as soon as one stopover needs a visa, otherwise 1.0, which includes a proposal
     * with no stopovers.
     */
    override fun match(item: Proposal): Double = if (
        item.allStopovers.any {
            visaLayoverChecker.isVisaRequired(it)
        }
    ) {
        0.0
    } else {
        1.0
    }

    class Creator(private val visaLayoverChecker: VisaRequiredLayoverChecker) : FilterCreator<Proposal> {

        private val visaCountries = mutableSetOf<String>()

        override fun record(data: Proposal) {
            data.segments.forEach { segment ->
                segment.stopovers.forEach { stopover ->
                    if (visaLayoverChecker.isVisaRequired(stopover)) {
                        // A set, so a country seen in many proposals appears once in the list
                        // handed to the filter.
                        visaCountries += stopover.countryCode
                    }
                }
            }
        }

        override fun create(preset: Map<String, String>?) = VisaStopoverFilter(
            visaLayoverChecker,
            visaCountries.toList()
        )
    }
}
