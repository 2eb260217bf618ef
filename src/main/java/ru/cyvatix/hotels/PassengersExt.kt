package ru.cyvatix.hotels

import com.calbelor.sdk.model.params.GuestsData
import ru.cyvatix.core.search.params.Passengers

/**
 * The flight passengers as the guests of one hotel room. Flights know only the age group of a
 * child, so each child counts as the youngest non-infant age and each infant as under one year.
 */
fun Passengers.toHotelsGuestData(): GuestsData =
    GuestsData(
        adults = adults,
        kids = List(children) { GuestsData.INFANT_MAX_AGE + 1 } + List(infants) { 0 },
    )
