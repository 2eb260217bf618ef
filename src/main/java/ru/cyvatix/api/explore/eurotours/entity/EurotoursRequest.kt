/*
 * Request body that sends the origin code under "origin" and an optional steps value named after
 * its field.
 */
package ru.cyvatix.api.explore.eurotours.entity

import com.google.gson.annotations.SerializedName

data class EurotoursRequest(
    @SerializedName("origin")
    val originIata: String,
    val steps: String?
)
