/*
 * Response of personal_events, pairing the events found with their artists.
 */
package ru.cyvatix.api.explore.events.entity

import com.google.gson.annotations.SerializedName

data class EventsAndArtists(
        @SerializedName("events") val events: List<ExploreEvent> = emptyList(),
        @SerializedName("artists") val artists: List<Artist>
)
