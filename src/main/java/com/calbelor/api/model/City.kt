/*
 * Immutable city record that pairs each name with a Latin form and carries country, center
 * coordinates, hotel count, IATA codes and seasons.
 */
package com.calbelor.api.model

import java.io.Serializable

/**
 * Java serialization of a City also needs its Coordinates, Season values and list instances to be
 * serializable.
 */
data class City(
    val id: Int,
    val code: String,
    val name: String,
    val latinName: String,
    val fullName: String,
    val parentNames: String,
    val latinFullName: String,
    val countryId: Int,
    val countryCode: String,
    val countryName: String,
    val latinCountryName: String,
    val centerCoordinates: Coordinates,
    val hotelsCount: Int,
    val iatas: List<String>,
    val seasons: List<Season>,
    val metaSearchRequired: Boolean
) : Serializable
