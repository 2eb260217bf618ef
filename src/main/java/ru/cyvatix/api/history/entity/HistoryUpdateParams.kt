/*
 * Request body that wraps a User under the key user.
 */
package ru.cyvatix.api.history.entity

import com.google.gson.annotations.SerializedName

data class HistoryUpdateParams(
    @SerializedName("user") val user: User
)
