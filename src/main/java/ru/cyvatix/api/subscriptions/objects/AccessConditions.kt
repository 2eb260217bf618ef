/*
 * Gson-mapped flag, from JSON key user_required, saying whether access needs a user.
 */
package ru.cyvatix.api.subscriptions.objects

import com.google.gson.annotations.SerializedName

data class AccessConditions(
    @SerializedName("user_required")
    val userRequired: Boolean
)
