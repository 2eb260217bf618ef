/*
 * Holds one carrier's direct-flight schedule: summary fields for its cheapest offer, plus one item
 * per proposal with departure time, optional return time and price.
 */
package ru.cyvatix.repositories.results.directflights

import org.threeten.bp.LocalTime
import ru.cyvatix.core.search.`object`.FlightMeta

data class DirectTicketsSchedule(
    val carrier: String,
    val meta: FlightMeta,
    val minPrice: Long,
    val minPriceProposalId: String,
    val isRoundtrip: Boolean,
    val tickets: List<ScheduleTicketItem>
) {

    data class ScheduleTicketItem(
        val proposalId: String,
        val departureTime: LocalTime,
        val returnTime: LocalTime?,
        val price: Long
    )
}
