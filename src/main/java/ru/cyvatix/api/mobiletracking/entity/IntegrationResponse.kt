package ru.cyvatix.api.mobiletracking.entity

import com.google.gson.annotations.SerializedName

/**
 * Whether this installation's data is joined to the signed-in user: "waiting" or "completed".
 */
data class IntegrationResponse(
    @SerializedName("status") val status: String?
)
