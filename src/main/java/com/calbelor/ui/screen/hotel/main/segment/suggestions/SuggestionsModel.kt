package com.calbelor.ui.screen.hotel.main.segment.suggestions

import com.calbelor.ui.view.hotel.HotelListItemViewModel

/**
 * Loading, Empty and Error carry no data. lastOpenedHotel is a var inside a data class, so setting
 * it changes equals and hashCode.
 */
sealed class SuggestionsModel {
    object Loading : SuggestionsModel()
    object Empty : SuggestionsModel()
    object Error : SuggestionsModel()

    /**
     * The hotels like this one; lastOpenedHotel is the id of the one the user opened from here,
     * so the list can scroll back to it.
     */
    data class SuggestionsLoaded(
        val items: List<HotelListItemViewModel>,
        var lastOpenedHotel: Int? = null
    ) : SuggestionsModel()
}
