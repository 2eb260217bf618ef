/*
 * Immutable airport record: identity, IATA code, coordinates and display names.
 */
package com.calbelor.api.model

data class Airport(
    val id: Int,
    val iata: String,
    val coordinates: Coordinates,
    val latinName: String,
    val name: String,
    val metaSearchRequired: Boolean
)
