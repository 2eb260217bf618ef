/*
 * Serializable point of interest with a name, a category string, coordinates and a flag; Java
 * serialization succeeds only if Coordinates is serializable too. Category is a plain String, so
 * nothing limits it to the companion's constants.
 */
package com.calbelor.api.model

import java.io.Serializable

data class Poi(
        val id: Int,
        val name: String,
        val category: String,
        val coordinates: Coordinates,
        val metaSearchRequired: Boolean
) : Serializable {
    /**
     * Named companion, so constants read as Poi.CATEGORY_X or Poi.Category.CATEGORY_X.
     */
    companion object Category {
        /**
         * These first two are kept apart from the kinds of place listed below.
         */
        const val CATEGORY_LOCAL_SEARCH_LOCATION: String = "search_location"
        const val CATEGORY_MY_LOCATION: String = "my_location"

        const val CATEGORY_AIRPORT: String = "airport"
        const val CATEGORY_BEACH: String = "beach"
        const val CATEGORY_CITY_CENTER: String = "city_center"
        const val CATEGORY_HOTEL: String = "hotel"
        const val CATEGORY_METRO_STATION: String = "metro_station"
        const val CATEGORY_SIGHT: String = "sight"
        const val CATEGORY_SKI_LIFT: String = "ski_lift"
        const val CATEGORY_STADIUM: String = "stadium"
        const val CATEGORY_TRAIN_STATION: String = "train_station"
    }
}
