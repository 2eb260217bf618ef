/*
 * Gson model of one destination trip offer inside a PromoGroup, keyed by IATA code.
 */
package ru.cyvatix.api.explore.promo.entity

import com.google.gson.annotations.SerializedName

/**
 * Dates are kept as raw strings, and trip length is bounded by the min and max day counts.
 */
data class PromoTripOption(
    @SerializedName("id") val id: Int,
    @SerializedName("iata") val destinationCityIata: String,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("end_date") val endDate: String,
    @SerializedName("min_trip_days_count") val minTripDays: Int,
    @SerializedName("max_trip_days_count") val maxTripDays: Int,
    @SerializedName("min_price") val minPrice: Long
)
