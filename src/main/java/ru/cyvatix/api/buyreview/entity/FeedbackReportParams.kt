/*
 * Feedback report payload for Gson, keyed by gate, search and click identifiers, with a success
 * flag and a host.
 */
package ru.cyvatix.api.buyreview.entity

import com.google.gson.annotations.SerializedName

/**
 * Comment, rate and reasons default to null, so they can be left out; searchId and rate are
 * written as search_uuid and rating.
 */
data class FeedbackReportParams(
    @SerializedName("gate")
    val gateId: String,
    @SerializedName("search_uuid")
    val searchId: String,
    @SerializedName("click_id")
    val clickId: String,
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("host")
    val host: String,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("rating")
    val rate: Int? = null,
    @SerializedName("reasons")
    val reasons: List<String>? = null
)
