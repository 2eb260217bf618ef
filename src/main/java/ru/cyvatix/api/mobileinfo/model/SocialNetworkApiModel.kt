package ru.cyvatix.api.mobileinfo.model

import com.google.gson.annotations.SerializedName

/**
 * A social network page of the app's support.
 */
data class SocialNetworkApiModel(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String?,
    @SerializedName("url") val url: String
)
