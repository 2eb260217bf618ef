package ru.cyvatix.api.mobiletracking.params

import com.google.gson.annotations.SerializedName

/**
 * Links the installation's old user token to its new one.
 */
data class TokenRelationParams(
    @SerializedName("old_token") val oldToken: String,
    @SerializedName("new_token") val newToken: String
)
