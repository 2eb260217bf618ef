package com.calbelor.ui.screen.searchform.nested.destination

import com.calbelor.sdk.model.params.DestinationData

/**
 * What the destination picker shows: the history and the cities near the user before anything
 * is typed, the autocomplete groups after, or the loading and error states.
 */
sealed class DestinationPickerViewModel {

    object Empty : DestinationPickerViewModel()

    data class Loading(val progress: Float, val infinite: Boolean) : DestinationPickerViewModel()

    data class Error(val message: String) : DestinationPickerViewModel() {
        /**
         * The same value as message under a second name.
         */
        val reason: String get() = message
    }

    data class DefaultContent(
        val history: List<DestinationData>,
        val userLocation: List<DestinationData>
    ) : DestinationPickerViewModel() {
        /**
         * Another name for userLocation.
         */
        val locations: List<DestinationData> get() = userLocation
    }

    data class AutoCompleteContent(
        val cities: List<DestinationData>,
        val hotels: List<DestinationData>,
        val airports: List<DestinationData>,
        val poi: List<DestinationData>
    ) : DestinationPickerViewModel() {
        /**
         * Another name for poi.
         */
        val pois: List<DestinationData> get() = poi
    }
}
