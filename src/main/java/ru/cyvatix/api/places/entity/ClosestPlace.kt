/*
 * Gson model of a closest place: its coordinates, codes, names, weight, nearby places and index
 * strings, with each property bound to a JSON key through SerializedName; only countryCases,
 * mainAirportName and stateCode are declared nullable.
 */
package ru.cyvatix.api.places.entity

import com.google.gson.annotations.SerializedName

data class ClosestPlace(
    @SerializedName("coordinates") val coordinates: Coordinates,
    @SerializedName("type") val type: String,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("weight") val weight: Int,
    @SerializedName("country_cases") val countryCases: String?,
    @SerializedName("cases") val cases: Cases,
    @SerializedName("main_airport_name") val mainAirportName: String?,
    @SerializedName("state_code") val stateCode: String?,
    @SerializedName("name") val name: String,
    @SerializedName("country_name") val countryName: String,
    @SerializedName("index_strings") val indexStrings: List<String>,
    @SerializedName("nearest_places") val nearestPlaces: List<Place>,
    @SerializedName("code") val code: String
) {
    /**
     * Nested model read from the cases object, with five String properties bound to two-letter
     * JSON keys.
     */
    data class Cases(
        @SerializedName("vi") val vi: String,
        @SerializedName("ro") val ro: String,
        @SerializedName("da") val da: String,
        @SerializedName("pr") val pr: String,
        @SerializedName("tv") val tv: String
    )
}
