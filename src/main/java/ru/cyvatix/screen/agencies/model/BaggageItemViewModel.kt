package ru.cyvatix.screen.agencies.model

import ru.cyvatix.screen.ticketdetails.BaggageDescription

/**
 * Baggage of one leg (or of the whole trip); title names the leg and is null for a one-way trip.
 */
data class BaggageItemViewModel(
    val baggageDescription: BaggageDescription,
    val title: String?
)
