/*
 * Holds one football team parsed from JSON by Gson, with the logo key mapped to logoImageUrl and
 * all five fields declared non-null.
 */
package ru.cyvatix.api.explore.events.entity

import com.google.gson.annotations.SerializedName

data class FootbalTeam(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("logo")
    val logoImageUrl: String,

    @SerializedName("country_code")
    val countryCode: String,

    @SerializedName("country_name")
    val countryName: String,
)
