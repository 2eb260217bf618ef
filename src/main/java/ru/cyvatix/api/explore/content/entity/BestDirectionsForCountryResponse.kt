/*
 * Gson maps the JSON keys total, code, name and prices onto this class, with prices decoded as a
 * list of Price objects.
 */
package ru.cyvatix.api.explore.content.entity

import com.google.gson.annotations.SerializedName

data class BestDirectionsForCountryResponse(
        @SerializedName("total") val total: Int,
        @SerializedName("code") val code: String,
        @SerializedName("name") val name: String,
        @SerializedName("prices") val prices: List<Price>
)
