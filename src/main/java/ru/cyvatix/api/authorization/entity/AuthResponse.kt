package ru.cyvatix.api.authorization.entity

import com.google.gson.annotations.SerializedName

/**
 * The auth server's answer: the session's JWT, or an error message.
 */
data class AuthResponse(
    @SerializedName("jwt") val jwt: String? = null,
    @SerializedName("error") val error: String? = null
)
