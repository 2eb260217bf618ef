package ru.cyvatix.api.directflights

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The direct flights dates answer of the mobile intelligence service.
 */
data class DirectFlightsResponse(
    @SerializedName("direct_dates") val departDates: List<String>?,
    @SerializedName("return_direct_dates") val returnDates: List<String>?,
    @SerializedName("recommended_depart_date") val recommendedDepartDate: String?,
    @SerializedName("recommended_return_date") val recommendedReturnDate: String?
) {
    /**
     * The server's ISO days ("2021-06-30") as dates; a day that doesn't parse is left out.
     */
    fun toDirectFlightsData(): DirectFlightsData = DirectFlightsData().also {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps parsing independent of the device locale.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // parse() throws ParseException on a bad day; runCatching turns that into null, so the day
        // is dropped.
        val parse = { day: String -> runCatching { format.parse(day) }.getOrNull() }
        it.departDates = departDates?.mapNotNull(parse)
        it.returnDates = returnDates?.mapNotNull(parse)
        it.recommendedDepartDate = recommendedDepartDate?.let(parse)
        it.recommendedReturnDate = recommendedReturnDate?.let(parse)
    }
}
