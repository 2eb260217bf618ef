package ru.cyvatix.api.min_prices.`object`

import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.cyvatix.utils.DateUtils

/**
 * The cheapest price found for a date (and return date) of a route. Dates arrive in the server
 * format (yyyy-MM-dd); [departDate] and [returnDate] parse them in the device time zone.
 */
data class DatePrice(
    @SerializedName(value = "depart_date", alternate = ["date"]) val departDateString: String?,
    @SerializedName("return_date") val returnDateString: String?,
    @SerializedName(value = "value", alternate = ["price"]) val price: Int,
    @SerializedName("origin") val origin: String? = null,
    @SerializedName("destination") val destination: String? = null
) {
    /**
     * No backing field, so Gson neither reads nor writes it. The string is parsed again on every
     * access.
     */
    val departDate: Date? get() = DateUtils.getDateFromServerFormat(departDateString)
    /**
     * Parsed the same way, again on every access.
     */
    val returnDate: Date? get() = DateUtils.getDateFromServerFormat(returnDateString)
}
