/*
 * Response of city_events and top100, holding artists, events and optional football teams.
 */
package ru.cyvatix.api.explore.events.entity

import com.google.gson.annotations.SerializedName

/**
 * footballTeams is nullable, so a response without that key gives null.
 */
data class Events(

        @SerializedName("artists")
        val artists: List<Artist>,

        @SerializedName("events")
        val events: List<ExploreEvent>,

        @SerializedName("football_teams")
        val footballTeams: List<FootbalTeam>?

)
