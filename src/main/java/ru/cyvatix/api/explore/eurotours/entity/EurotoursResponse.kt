/*
 * Top-level trips reply, which Gson fills from the "trips" key by field name.
 */
package ru.cyvatix.api.explore.eurotours.entity

data class EurotoursResponse(
    val trips: List<Eurotour>
)
