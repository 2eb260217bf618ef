/*
 * Holds the search parameters attached to a weekend result, with the depart and return dates kept
 * as unparsed strings.
 */
package ru.cyvatix.api.explore.tab.objects

import com.google.gson.annotations.SerializedName

data class WeekendsResponseSearchInfo(
    @SerializedName("depart_date") val departDate: String,
    val destination: String,
    val origin: String,
    @SerializedName("return_date") val returnDate: String
)
