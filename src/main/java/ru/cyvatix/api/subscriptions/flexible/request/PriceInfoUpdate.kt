package ru.cyvatix.api.subscriptions.flexible.request

import com.google.gson.annotations.SerializedName

/**
 * Update subscription price object
 */
data class PriceInfoUpdate(
    @SerializedName("host")
    val host: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("marker")
    val marker: String,
    @SerializedName("price")
    val price: Price,
    @SerializedName("search_info")
    val searchInfo: SearchInfo
)
