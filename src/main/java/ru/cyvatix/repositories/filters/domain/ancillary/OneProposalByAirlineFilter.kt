package ru.cyvatix.repositories.filters.domain.ancillary

import com.ixdelia.filters.base.Filter.State
import com.ixdelia.filters.base.Filter.State.AVAILABLE
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.Proposal

class OneProposalByAirlineFilter : SerializableFilterWithoutParams<Proposal>() {

    override val tag = "OneProposalByAirlineFilter"

    override var state: State = AVAILABLE

    private val restrictedAirlines = mutableListOf<String>()

    /**
     * Only the first proposal seen for each validating carrier matches, so results depend on the
     * order match is called in.
     */
    override fun match(item: Proposal): Double = when {
        item.validatingCarrier !in restrictedAirlines -> {
            restrictedAirlines.add(item.validatingCarrier)
            1.0
        }
        else -> 0.0
    }

    /**
     * Clearing the seen carriers here lets the next filtering pass start fresh.
     */
    override fun toggle() {
        super.toggle()
        restrictedAirlines.clear()
    }

    /**
     * Called by the ticket filters before each filtering pass, so a pass that runs again while the
     * filter stays on starts with no carriers seen.
     */
    fun clearRestrictedAirlines() {
        restrictedAirlines.clear()
    }
}
