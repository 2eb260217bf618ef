package ru.cyvatix.api.subscriptions.params

import com.google.gson.annotations.SerializedName

/**
 * The body of the subscription calls that only need to say who asks: the user token.
 */
data class SignatureParams(
    @SerializedName("token")
    val token: String
)
