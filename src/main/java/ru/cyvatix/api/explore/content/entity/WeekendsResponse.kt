/*
 * Gson model of a weekends reply, whose three groups are nullable because each may be missing.
 */
package ru.cyvatix.api.explore.content.entity

import com.google.gson.annotations.SerializedName

data class WeekendsResponse(
    @SerializedName("any")
    val any: AnyWeekend?,
    @SerializedName("next")
    val next: NextWeekend?,
    @SerializedName("upcoming")
    val upcoming: UpcomingWeekend?
)
