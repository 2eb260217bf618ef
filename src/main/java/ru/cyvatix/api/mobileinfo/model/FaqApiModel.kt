package ru.cyvatix.api.mobileinfo.model

import com.google.gson.annotations.SerializedName

/**
 * A frequently asked question with its answer.
 */
data class FaqApiModel(
    @SerializedName("id") val id: Long,
    @SerializedName("question") val question: String,
    @SerializedName("answer") val answer: String,
    @SerializedName("category") val category: String? = null
)
