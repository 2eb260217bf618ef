/*
 * Autocomplete results, grouped as cities, hotels, points of interest and airports.
 */
package com.calbelor.api.model

data class AutocompleteResponse(
    val cities: List<City>,
    val hotels: List<Hotel>,
    val pois: List<Poi>,
    val airports: List<Airport>
)
