/*
 * Gson model of one price entry for a destination, with its dates, number of changes and visa
 * types.
 */
package ru.cyvatix.api.price_map.objects

import com.google.gson.annotations.SerializedName

data class PriceMapPriceObject(
    @SerializedName("trip_class")
    val tripClass: String,

    @SerializedName("depart_date")
    val departDate: String = "",

    @SerializedName("return_date")
    val returnDate: String? = null,

    @SerializedName("number_of_changes")
    val numberOfChanges: Int,

    @SerializedName("visa_types")
    val visaTypes: List<String>,

    @SerializedName("found_at")
    val foundAt: String,

    val destination: String,

    val value: Int
) {
    /**
     * Computed from numberOfChanges each time it is read, so 0 gives true and 1 gives false. It
     * has no backing field, so Gson never sets it.
     */
    val isDirect: Boolean
        get() = numberOfChanges == 0
}
