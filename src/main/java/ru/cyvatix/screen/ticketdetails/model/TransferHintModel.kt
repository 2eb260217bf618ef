package ru.cyvatix.screen.ticketdetails.model

import java.io.Serializable

/**
 * Hint shown on a layover row; the city and iata open the hint's full text in a sheet with the
 * city's header image.
 */
data class TransferHintModel(
    val text: String,
    val cityName: String,
    val iata: String,
) : Serializable
