/*
 * Small helpers for proposals, airports and flights on the ticket details screen, plus a
 * price-tiered upsale factor.
 */
package ru.cyvatix.screen.ticketdetails

import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TransportationType

fun Proposal.isOneWay() = segments.size == 1

/**
 * first() throws if there are no segments or the first segment has no flights; lastFlight has the
 * same precondition at the other end.
 */
val Proposal.firstFlight: Flight
    get() = segments.first().flights.first()
val Proposal.lastFlight: Flight
    get() = segments.last().flights.last()

fun AirportData?.placeType(): String {
    // A null receiver, or one with neither flag, counts as an airport; the bus check runs first.
    return when {
        this?.isBusStation == true -> "bus_station"
        this?.isRailwayStation == true -> "railway_station"
        else -> "airport"
    }
}

fun Flight.transportationType(airports: Map<String, AirportData>): TransportationType {
    val from = airports[departure]
    val to = airports[arrival]

    val isTrain = from?.isRailwayStation == true || to?.isRailwayStation == true
    val isBus = from?.isBusStation == true || to?.isBusStation == true

    // Station data from either end outranks the flight's own isTrain and isBus, and train outranks
    // bus in both checks.
    return when {
        isTrain -> TransportationType.TRAIN
        isBus -> TransportationType.BUS

        this.isTrain() -> TransportationType.TRAIN
        this.isBus() -> TransportationType.BUS

        else -> TransportationType.DEFAULT
    }
}

/**
 * Bounds are inclusive: 5000 gives 2f, 7000 gives 1.5f, 40000 gives 1.2f.
 */
fun upsaleByBaggageFactor(price: Long) = when {
    price <= 5000 -> 2f
    price <= 10_000 -> 1.5f
    price <= 20_000 -> 1.25f
    price <= 40_000 -> 1.2f
    else -> 1.15f
}
