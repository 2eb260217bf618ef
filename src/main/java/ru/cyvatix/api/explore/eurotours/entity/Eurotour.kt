/*
 * Gson model of one trip, made of its legs and their total price.
 */
package ru.cyvatix.api.explore.eurotours.entity

import com.google.gson.annotations.SerializedName

data class Eurotour(
    var id: Int = 0,
    @SerializedName("proposals")
    val segments: List<EurotourSegment>,
    @SerializedName("total_price")
    val totalPrice: Double
)
