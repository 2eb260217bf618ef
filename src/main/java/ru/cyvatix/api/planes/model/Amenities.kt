package ru.cyvatix.api.planes.model

import com.google.gson.annotations.SerializedName

/**
 * The on-board amenities of a flight and its cabin's seat layout.
 */
data class Amenities(
    @SerializedName("food") val food: Amenity?,
    @SerializedName("wifi") val wifi: Amenity?,
    @SerializedName("entertainment") val entertainment: Amenity?,
    @SerializedName("power") val power: Amenity?,
    @SerializedName("layout") val layout: SeatsLayout?
) {

    /**
     * The seats of a row by groups between aisles, as "3-3" or "2-4-2".
     */
    data class SeatsLayout(@SerializedName("scheme") val scheme: String?) {

        /**
         * The seats of each group: "2-4-2" gives 2, 4, 2; an unreadable part is left out.
         */
        fun rowColumnsCount(): List<Int> =
            scheme.orEmpty().split('-', 'x', ' ').mapNotNull { it.trim().toIntOrNull() }
    }
}
