package com.calbelor.ui.screen.filters.distance.locationpicker

/** Whether the location picker was opened for the distance filter or the distance sort. */
enum class LocationPickerOpenSource {
    /**
     * There are only two sources, so each picker opening maps to exactly one of them.
     */
    FILTERS,
    SORT
}
