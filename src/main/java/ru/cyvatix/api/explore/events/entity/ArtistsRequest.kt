/*
 * Request body for personal_events, sent by Gson as an artists array of names.
 */
package ru.cyvatix.api.explore.events.entity

import com.google.gson.annotations.SerializedName

data class ArtistsRequest(
        @SerializedName("artists") val artistNames: List<String>
)
