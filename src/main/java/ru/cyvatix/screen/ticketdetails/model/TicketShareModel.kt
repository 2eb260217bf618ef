/*
 * Immutable data class bundling a share URL, a proposal, its search parameters and time, airline
 * data and a short-URL flag.
 */
package ru.cyvatix.screen.ticketdetails.model

import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams

data class TicketShareModel(
    val url: String,
    val airlines: Map<String, AirlineData>,
    val proposal: Proposal,
    val searchParams: SearchParams,
    val searchTime: Long,
    val shortUrlLoaded: Boolean
)
