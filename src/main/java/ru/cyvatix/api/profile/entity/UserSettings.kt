package ru.cyvatix.api.profile.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the user settings response, where every field is nullable and defaults to null, so
 * a missing key stays null.
 */
data class UserSettings(
    val currency: String? = null,
    val locale: String? = null,
    val email: String? = null,
    val region: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("widget_city_code")
    val widgetCityCode: String? = null,
    @SerializedName("widget_direct_flight_only")
    val widgetDirestFlights: Boolean? = null,
    @SerializedName("flights_prices_display_mode")
    val flightsPricesMode: String? = null
)
