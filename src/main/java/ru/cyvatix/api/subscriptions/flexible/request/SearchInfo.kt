/*
 * Keeps depart and return dates as unparsed strings, which PriceInfoUpdate sends as search_info.
 */
package ru.cyvatix.api.subscriptions.flexible.request

import com.google.gson.annotations.SerializedName

data class SearchInfo(
    @SerializedName("depart_date")
    val departDate: String,
    @SerializedName("return_date")
    val returnDate: String
)
