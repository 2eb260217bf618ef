/*
 * Scores a proposal 1.0 when the checker finds a sightseeing layover for the given departure
 * country, else 0.0. The nested Creator is fed proposals through record before create is called.
 * It keeps one flag, set once any recorded proposal matches, and passes it to the filter, which
 * reports NOT_AVAILABLE without it.
 */
package ru.cyvatix.repositories.filters.domain

import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator
import ru.cyvatix.search.layover.SightseeingLayoverChecker

class SightseeingLayoverFilter(
    private val sightseeingLayoverChecker: SightseeingLayoverChecker,
    private val departureCountry: String,
    private val isAvailable: Boolean
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag: String = "SightseeingLayoverFilter"

    override var state: Filter.State = Filter.State.NOT_INITIALIZED
        set(value) {
            field = when (value) {
                // A request for AVAILABLE becomes NOT_AVAILABLE when the creator saw no match;
                // other states pass through unchanged.
                Filter.State.AVAILABLE -> if (isAvailable) Filter.State.AVAILABLE else Filter.State.NOT_AVAILABLE
                else -> value
            }
        }

    init {
        // Assigning here runs the setter, so the state reflects isAvailable instead of staying
        // NOT_INITIALIZED.
        state = Filter.State.AVAILABLE
    }

    override fun match(item: Proposal): Double = if (sightseeingLayoverChecker.hasSightseeingLayover(item, departureCountry)) 1.0 else 0.0

    class Creator(
        private val sightseeingLayoverChecker: SightseeingLayoverChecker,
        private val departureCountry: String
    ) : FilterCreator<Proposal> {

        private var available = false

        override fun record(data: Proposal) {
            // After one match the flag can only stay true, so further checks are skipped.
            if (available) return
            available = sightseeingLayoverChecker.hasSightseeingLayover(data, departureCountry)
        }

        override fun create(preset: Map<String, String>?): SightseeingLayoverFilter {
            return SightseeingLayoverFilter(sightseeingLayoverChecker, departureCountry, available)
        }
    }
}
