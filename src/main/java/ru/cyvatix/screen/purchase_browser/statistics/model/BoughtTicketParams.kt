/*
 * Holds one purchase as an immutable value: the proposal and its gate key, plus optional search
 * context, airline and gate lookup maps, and index fields; only the last four fields have
 * defaults.
 */
package ru.cyvatix.screen.purchase_browser.statistics.model

import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams

/**
 * As a data class, its equality, hashing and copy cover all twelve constructor properties.
 */
data class BoughtTicketParams(
    val proposal: Proposal,
    val searchParams: SearchParams?,
    val gateKey: String,
    val airlines: Map<String, AirlineData>?,
    val gatesInfo: Map<String, GateData>?,
    val termsKey: String?,
    val searchId: String?,
    val baggageFromUpsell: Boolean,
    val fromFavourites: Boolean = false,
    val agencyIndex: Int? = null,
    val offerIndex: Int? = null,
    val isLocalBaggageFilterEnabled: Boolean? = null,
)
