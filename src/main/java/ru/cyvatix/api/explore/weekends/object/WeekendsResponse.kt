/*
 * Reply of getWeekendsData; trips is null when the JSON omits that key.
 */
package ru.cyvatix.api.explore.weekends.`object`

data class WeekendsResponse(
    val trips: List<Trip>?
)
