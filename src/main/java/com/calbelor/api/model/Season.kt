package com.calbelor.api.model

import java.io.Serializable

/**
 * A season of a city (for example the beach season) with its dates as the server gives them.
 */
data class Season(
    val category: String,
    val from: String,
    val to: String
) : Serializable {

    /**
     * from and to stay strings and are never parsed here; categories missing from SEASON_TO_POIS
     * get null on lookup.
     */
    object Category {
        const val BEACH = "beach"
        const val SKI = "ski"

        /**
         * The poi category that belongs to each season category.
         */
        val SEASON_TO_POIS: Map<String, String> = mapOf(
            BEACH to "beach",
            SKI to "ski_lift"
        )
    }
}
