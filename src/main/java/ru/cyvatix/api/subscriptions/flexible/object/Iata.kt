package ru.cyvatix.api.subscriptions.flexible.`object`

import com.google.gson.annotations.SerializedName

/**
 * A place of a flexible subscription: its IATA code and whether it is a city or an airport
 * ([FlexibleSubscription.CITY_TYPE] or "airport").
 */
data class Iata(
    @SerializedName("code") val code: String,
    @SerializedName("type") val type: String = FlexibleSubscription.CITY_TYPE
)
