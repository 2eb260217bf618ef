package ru.cyvatix.api.mobileinfo.model

import com.google.gson.annotations.SerializedName

/**
 * An agency or airline that sells tickets, with its contacts.
 */
data class PartnerApiModel(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("site") val site: String?,
    @SerializedName("currency_code") val currencyCode: String?,
    @SerializedName("is_airline") val isAirline: Boolean = false
)
