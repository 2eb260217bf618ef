/*
 * Nested search details of a Trip; SerializedName maps the snake_case JSON keys onto these
 * properties.
 */
package ru.cyvatix.api.explore.weekends.`object`

import com.google.gson.annotations.SerializedName

data class SearchInfo(
    @SerializedName("depart_date") val departDate: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("origin") val origin: String,
    @SerializedName("return_date") val returnDate: String
)
