package ru.cyvatix.screen.searchform.rootsearchform.model

import ru.cyvatix.core.search.params.Passengers

/**
 * The passengers and the trip class code ("Y", "C", "W") shown and edited together on the search
 * form.
 */
data class PassengersAndTripClassModel(
    val passengers: Passengers,
    val tripClass: String
)
