/*
 * Holds a host, a departure date and a nullable return date; Gson maps the snake_case keys.
 */
package ru.cyvatix.api.subscriptions.flexible.`object`

import com.google.gson.annotations.SerializedName

data class DatesInfo(
    val host: String,
    @SerializedName("depart_date") val departDate: String,
    @SerializedName("return_date") val returnDate: String?
)
