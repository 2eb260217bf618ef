package ru.cyvatix.api.directflights

import com.google.gson.annotations.SerializedName

/**
 * The direct flights dates answer of the mobile intelligence service.
 */
data class DirectFlightsResponse(
    @SerializedName("direct_dates") val departDates: List<String>?,
    @SerializedName("return_direct_dates") val returnDates: List<String>?,
    @SerializedName("recommended_depart_date") val recommendedDepartDate: String?,
    @SerializedName("recommended_return_date") val recommendedReturnDate: String?
) {
    fun toDirectFlightsData(): DirectFlightsData =
        DirectFlightsData(departDates, returnDates, recommendedDepartDate, recommendedReturnDate)
}
