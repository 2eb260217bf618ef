package ru.cyvatix.api.subscriptions.flexible.`object`

import com.google.gson.annotations.SerializedName

/**
 * A month a flexible subscription watches, as the server codes it (yyyy-MM, e.g. "2026-12").
 */
data class Month(
    @SerializedName("code") val code: String
)
