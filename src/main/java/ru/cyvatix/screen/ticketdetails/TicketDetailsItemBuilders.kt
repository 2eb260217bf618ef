/*
 * Builds the baggage upsell row for a ticket's details, and computes the related prices and
 * selection keys, from a Proposal and an ordered list of agency keys whose first agency's best
 * terms serve as the baseline. The shared search is getCheapestGateAndTermsWithBaggage, which
 * scans proposal.terms for the cheapest baggage-included terms across agencies while leaving out
 * the first terms entry of the first agency. Callers then read the matching Terms from
 * proposal.filteredNativePrices, and the upsell price is that baggage price minus the baseline
 * price.
 */
package ru.cyvatix.screen.ticketdetails

import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.`object`.Terms
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsBaggageUpsellItem

/**
 * @return upsell item with baggage state and upsell price difference,
 * or null if there are no agencies or no baggage info.
 */
fun buildExperimentalBaggageSaleUpItem(
    proposal: Proposal,
    agencies: List<String>,
    isUpsellChecked: Boolean,
): TicketDetailsBaggageUpsellItem? {
    // An empty list yields no item, which also keeps agencies.first() below from throwing.
    if (agencies.isEmpty()) return null

    val bestTermsForGate = proposal.getBestTermsForGate(agencies.first())
    val baggageInfo = bestTermsForGate?.minBaggageInfo
    // Included baggage shows no upsell and NO_BAGGAGE_INFO hides the row. Any other type, or a
    // missing one, tries to offer baggage from other terms.
    return when (baggageInfo?.bagsType) {
        BaggageInfo.Type.BAGGAGE_INCLUDED -> {
            val baggageDescription = BaggageInfoComposer.composeExperimentalBaggageDescription(bestTermsForGate.minBaggageInfo)
            TicketDetailsBaggageUpsellItem(
                baggageState = TicketDetailsBaggageUpsellItem.BaggageState.Included(baggageDescription),
                upsellState = TicketDetailsBaggageUpsellItem.UpsellState.NotAvailable
            )
        }
        BaggageInfo.Type.NO_BAGGAGE_INFO -> {
            null
        }
        else -> {
            val cheapestKeyWithBaggage =
                getCheapestGateAndTermsWithBaggage(proposal.terms, agencies)
            // The keys come from proposal.terms, but the Terms object is read from
            // filteredNativePrices. If either key is absent there, the upsell becomes
            // NotAvailable.
            val cheapestTermsWithBaggage = cheapestKeyWithBaggage?.let {
                proposal.filteredNativePrices[it.first]?.get(it.second)
            }

            if (cheapestTermsWithBaggage != null) {
                // For example, 12500 with baggage minus a best price of 10000 gives 2500, which is
                // only shown in the not-added state.
                val differenceWithCheapestTicket =
                    cheapestTermsWithBaggage.unifiedPrice -
                        bestTermsForGate.unifiedPrice

                if (isUpsellChecked) {
                    val baggageDescription =
                        BaggageInfoComposer.composeExperimentalBaggageDescription(
                            cheapestTermsWithBaggage.minBaggageInfo
                        )
                    TicketDetailsBaggageUpsellItem(
                        baggageState = TicketDetailsBaggageUpsellItem.BaggageState.Included(baggageDescription),
                        upsellState = TicketDetailsBaggageUpsellItem.UpsellState.Available.Added
                    )
                } else {
                    TicketDetailsBaggageUpsellItem(
                        baggageState = TicketDetailsBaggageUpsellItem.BaggageState.NotIncluded,
                        upsellState = TicketDetailsBaggageUpsellItem.UpsellState.Available.NotAdded(
                            extraPrice = differenceWithCheapestTicket
                        )
                    )
                }
            } else {
                TicketDetailsBaggageUpsellItem(
                    baggageState = TicketDetailsBaggageUpsellItem.BaggageState.NotIncluded,
                    upsellState = TicketDetailsBaggageUpsellItem.UpsellState.NotAvailable
                )
            }
        }
    }
}

fun getCheapestPriceWithBaggage(
    proposal: Proposal,
    agencies: List<String>,
): Long? {
    // Null when no agency has baggage-included terms, or when the found keys are missing from
    // filteredNativePrices.
    val cheapestTermsWithBaggage =
        getCheapestGateAndTermsWithBaggage(proposal.terms, agencies)
            ?.let { proposal.filteredNativePrices[it.first]?.get(it.second) }
    return cheapestTermsWithBaggage?.unifiedPrice
}

fun getBaggageUpsellPrice(
    proposal: Proposal,
    agencies: List<String>,
): Long? {
    // agencies must be non-empty, because first() throws on an empty list.
    val bestTermsForGate = proposal.getBestTermsForGate(agencies.first())
    val cheapestKeyWithBaggage = getCheapestGateAndTermsWithBaggage(proposal.terms, agencies)
    val cheapestTermsWithBaggage =
        cheapestKeyWithBaggage?.let { proposal.filteredNativePrices[it.first]?.get(it.second) }

    return cheapestTermsWithBaggage
        ?.let { it.unifiedPrice - bestTermsForGate.unifiedPrice }
}

/**
 * @return Pair of gate key and terms key containing baggage info for cheapest terms in proposal.
 */
fun getCheapestGateAndTermsWithBaggage(
    allTerms: Map<String, Map<String, Terms>>?,
    agencies: List<String>,
): Pair<String, String?>? {
    // skip the first terms of the first agency
    val termsWithoutFirst = allTerms?.mapValues { (gateKey, gateTerms) ->
        if (gateKey == agencies.first()) gateTerms - gateTerms.keys.first() else gateTerms
    }
    // For each agency in list order, this takes its first baggage-included terms key, drops
    // agencies with none, and keeps the lowest unifiedPrice. Ties keep the earlier agency, and an
    // unresolved price counts as Long.MAX_VALUE. For example, with agencies [A, B] whose baggage
    // terms cost 9000 and 8500, B's pair is returned. The result is null if allTerms is null,
    // agencies is empty or no agency has baggage terms.
    return agencies.asSequence()
        .map { gateKey -> gateKey to getCheapestTermsKeyWithBaggage(termsWithoutFirst?.get(gateKey)) }
        .filter { (_, terms) -> terms != null }
        .minByOrNull { (gate, terms) -> termsWithoutFirst?.get(gate)?.get(terms)?.unifiedPrice ?: Long.MAX_VALUE }
}

/**
 * @return Key of the first terms with baggage included for given Map<String, Terms>.
 */
fun getCheapestTermsKeyWithBaggage(gateTerms: Map<String, Terms>?): String? {
    gateTerms ?: return null
    // Returns the first match in map iteration order, not the lowest-priced one. Baggage is read
    // from the nested baggageInfo, not from minBaggageInfo.
    return gateTerms.entries.firstOrNull { (_, terms) ->
        terms.baggageInfo?.baggageInfo?.bagsType == BaggageInfo.Type.BAGGAGE_INCLUDED
    }?.key
}

/**
 * @return Pair of gate key + Terms key for either the first terms of the first agency
 * or cheapest terms with baggage
 */
fun currentGateKeyAndTerms(
    proposal: Proposal,
    baggageUpsellEnabled: Boolean,
    agencies: List<String>
): Pair<String, String?> {
    // When enabled, baggage terms must exist, since checkNotNull throws IllegalStateException
    // otherwise. When disabled, the first terms key of the first agency in filteredNativePrices is
    // used, or null if that agency has no entry.
    return if (baggageUpsellEnabled) {
        val cheapestKeyWithBaggage =
            checkNotNull(getCheapestGateAndTermsWithBaggage(proposal.terms, agencies)) {
                "cheapestTermWithBaggagePrice can't be null"
            }
        cheapestKeyWithBaggage
    } else {
        val agencyKey = agencies.first()
        val termsKey = proposal
            .filteredNativePrices[agencyKey]
            ?.keys
            ?.first()
        agencyKey to termsKey
    }
}
