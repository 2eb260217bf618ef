/*
 * Gson model of the city/about.json body: a text with its link.
 */
package ru.cyvatix.api.explore.city.content

import com.google.gson.annotations.SerializedName

data class CityInfo(

    @SerializedName("link")
    val link: String,

    @SerializedName("text")
    val text: String
)
