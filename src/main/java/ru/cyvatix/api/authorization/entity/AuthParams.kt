package ru.cyvatix.api.authorization.entity

import com.google.gson.annotations.SerializedName

/**
 * A sign-in with a social network's credentials.
 */
data class AuthParams(
    @SerializedName("provider") val provider: String,
    @SerializedName("token") val token: String,
    @SerializedName("secret") val secret: String,
    @SerializedName("user_id") val userId: String
)
