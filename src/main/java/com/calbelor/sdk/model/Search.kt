/*
 * Models a search as one of five states, and a sealed class lets a `when` over Search cover every
 * state without an else branch. Each state carries the SearchInitialData it started from.
 */
package com.calbelor.sdk.model

import com.calbelor.api.model.Badge
import com.calbelor.api.model.City
import com.calbelor.api.model.GateAdditionalInfo
import com.calbelor.api.model.Poi
import com.calbelor.api.model.SearchInfo
import com.calbelor.api.model.Season

sealed class Search {
    /**
     * Declared abstract so that Canceled and Error also keep the original inputs, and a caller can
     * rerun the search from any state.
     */
    abstract val initialData: SearchInitialData

    data class Initial(override val initialData: SearchInitialData) : Search()

    data class Progress(
        override val initialData: SearchInitialData,
        val searchInfo: SearchInfo,
        val gatesStatusMap: Map<Int, Boolean>
    ) : Search()

    /**
     * isFinal tells a partial batch of results from the last one; gatesStatusMap has the same
     * Int-keyed shape as in Progress.
     */
    data class Results(
        override val initialData: SearchInitialData,
        val searchInfo: SearchInfo,
        val hotels: List<GodHotel>,
        val suggestions: List<Int>,
        val vibeBadges: List<Badge>,
        val poisInCities: Map<City, List<Poi>>,
        val seasonsInCities: Map<City, List<Season>>,
        val gatesInfoMap: Map<Int, GateAdditionalInfo>,
        val gatesStatusMap: Map<Int, Boolean>,
        val isFinal: Boolean
    ) : Search()

    data class Canceled(override val initialData: SearchInitialData) : Search()

    data class Error(
        override val initialData: SearchInitialData,
        val error: Throwable
    ) : Search()
}
