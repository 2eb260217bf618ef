/*
 * Gson model of the user.json response, mapping id to userId and is_first_login to isFirstLogin.
 */
package ru.cyvatix.api.profile.entity

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("id")
    val userId: String = "",

    val name: String? = null,

    val photo: String? = null,

    @SerializedName("is_first_login")
    val isFirstLogin: Boolean = false
)
