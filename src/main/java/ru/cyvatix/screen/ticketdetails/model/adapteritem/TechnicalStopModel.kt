package ru.cyvatix.screen.ticketdetails.model.adapteritem

import java.io.Serializable

/**
 * A technical stop inside a flight; the airport name is null when the airport is unknown.
 */
data class TechnicalStopModel(
    val iata: String,
    val airportName: String?,
) : Serializable
