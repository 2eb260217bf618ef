package com.calbelor.ui.screen.filters.distance.targetpicker

/** Whether the distance target picker was opened for the distance filter or the distance sort. */
enum class DistanceTargetPickerOpenSource {
    /**
     * Declaration order fixes ordinal(). Check for any use of ordinals before reordering these
     * constants.
     */
    FILTERS,
    SORT
}
