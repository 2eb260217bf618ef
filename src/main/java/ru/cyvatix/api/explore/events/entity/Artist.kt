/*
 * Gson model of one artist, shared by the autocomplete, city, top and personal event responses.
 */
package ru.cyvatix.api.explore.events.entity

import com.google.gson.annotations.SerializedName

/**
 * Rating is the only nullable field, so a missing rating reads as null.
 */
data class Artist(

        @SerializedName("id")
        val id: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("image_url")
        val imageUrl: String,

        @SerializedName("thumb_url")
        val thumbUrl: String,

        @SerializedName("actual_events_count")
        val actualEventsCount: Int,

        @SerializedName("rating")
        val rating: Double?

)
