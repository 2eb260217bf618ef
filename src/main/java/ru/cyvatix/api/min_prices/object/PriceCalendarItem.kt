/*
 * Models one price-calendar entry as Gson reads it from JSON, with each property bound through a
 * field-level SerializedName to its snake_case key.
 */
package ru.cyvatix.api.min_prices.`object`

import com.google.gson.annotations.SerializedName

/**
 * returnDate and foundAt are nullable, so an absent key leaves them null; duration is typed Any,
 * so Gson picks its runtime form from the JSON value, for example a number becomes Double.
 */
class PriceCalendarItem(@field:SerializedName("actual") val actual: Boolean,
                        @field:SerializedName("depart_date") val departDate: String,
                        @field:SerializedName("destination") val destination: String,
                        @field:SerializedName("distance") val distance: Int,
                        @field:SerializedName("duration") val duration: Any,
                        @field:SerializedName("origin") val origin: String,
                        @field:SerializedName("return_date") val returnDate: String?,
                        @field:SerializedName("show_to_affiliates") val showToAffiliates: Boolean,
                        @field:SerializedName("trip_class") val tripClass: Int,
                        @field:SerializedName("value") val value: Double,
                        @field:SerializedName("number_of_changes") val numberOfChanges: Int,
                        @field:SerializedName("found_at") val foundAt: String?) {

    /**
     * Recomputed on each read: true only when numberOfChanges is 0, so one change gives false.
     */
    val isDirect: Boolean
        get() = numberOfChanges == 0
}
