/*
 * Serializable score for one category, with a string id, a title, a float score and a list of
 * nearest HotelPoi entries.
 */
package com.calbelor.api.model

import java.io.Serializable

data class HotelPoiScore(
        val id: String,
        val title: String,
        val score: Float,
        val nearestPois: List<HotelPoi>
) : Serializable {
        /**
         * Four category id strings to compare against id.
         */
        companion object {
                const val SCORE_EATING = "eating"
                const val SCORE_SHOPPING = "shopping"
                const val SCORE_SIGHTSEEING = "sightseeing"
                const val SCORE_NIGHTLIFE = "nightlife"
        }

}
