/*
 * Groups the double-bed and twin-beds choices into one bed-type filter. Each child scores a
 * proposal 1.0 or 0.0 from its bed type, starts with isEnabled set to the global flag, and counts
 * as untouched while the flag still matches. The group passes scoring to the base group's anyMatch
 * and is in its initial state only when every child is; an empty group counts as initial.
 */
package com.calbelor.ui.screen.hotel.offers.filters.filter

import com.calbelor.api.model.Proposal
import com.ixdelia.filters.base.Filter.State
import com.ixdelia.filters.base.FilterWithoutParams

@Suppress("PublicApiImplicitType")
class OffersBedTypeFilters : OffersGroupFilters<OffersBedTypeFilters.OfferBedTypeFilter>() {
    override fun match(item: Proposal) = anyMatch(item)

    override fun isInInitialState() = items.all { it.isInInitialState() }

    sealed class OfferBedTypeFilter(
        items: List<Proposal>,
        val isEnabledGlobally: Boolean
    ) : FilterWithoutParams<Proposal>(), OffersFilter {
        init {
            isEnabled = isEnabledGlobally
        }

        override var state: State = if (checkAvailability(items)) {
            State.AVAILABLE
        } else {
            State.NOT_AVAILABLE
        }

        /**
         * Both children become available only when the list holds at least one TWIN and at least
         * one DOUBLE proposal, so a list of only DOUBLE and UNKNOWN rooms leaves both unavailable.
         */
        private fun checkAvailability(items: List<Proposal>) =
            items.any { it.options.bedType == Proposal.BedType.TWIN } &&
                    items.any { it.options.bedType == Proposal.BedType.DOUBLE }

        override fun isInInitialState() = isEnabledGlobally == isEnabled

        class OfferBedTypeFilterDoubleBed(
            items: List<Proposal>,
            isEnabledGlobally: Boolean
        ) : OfferBedTypeFilter(items, isEnabledGlobally) {
            /**
             * Everything that is not TWIN passes, so UNKNOWN bed types are kept too.
             */
            override fun match(item: Proposal): Double =
                if (item.options.bedType != Proposal.BedType.TWIN) 1.0 else 0.0
        }

        class OfferBedTypeFilterTwinBeds(
            items: List<Proposal>,
            isEnabledGlobally: Boolean
        ) : OfferBedTypeFilter(items, isEnabledGlobally) {
            /**
             * The result: every DOUBLE proposal scores 0.0, whatever its dormitory flag, while
             * TWIN and UNKNOWN proposals score 1.0.
             */
            override fun match(item: Proposal): Double =
                if (item.options.bedType == Proposal.BedType.DOUBLE
                    && (!item.options.dormitory || item.options.bedType != Proposal.BedType.UNKNOWN)
                ) {
                    0.0
                } else {
                    1.0
                }
        }
    }
}
