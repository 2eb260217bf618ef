/*
 * Holds the search parameters that FlexibleSubscriptionRequestBody nests under
 * flexible_subscription. Gson renames three fields to one_way, durations_range and search_info,
 * and the other keys keep their property names.
 */
package ru.cyvatix.api.subscriptions.flexible.request

import com.google.gson.annotations.SerializedName

import ru.cyvatix.api.subscriptions.flexible.`object`.DatesInfo
import ru.cyvatix.api.subscriptions.flexible.`object`.DurationRange
import ru.cyvatix.api.subscriptions.flexible.`object`.HostAndPrice
import ru.cyvatix.api.subscriptions.flexible.`object`.Iata
import ru.cyvatix.api.subscriptions.flexible.`object`.Month

data class FlexibleSubscriptionParams(
    val origin: Iata,
    val destination: Iata,
    val months: List<Month>,
    @SerializedName("one_way")
    val oneWay: Boolean,
    @SerializedName("durations_range")
    val range: DurationRange?,
    @SerializedName("search_info")
    val datesInfo: DatesInfo,
    val price: HostAndPrice
)
