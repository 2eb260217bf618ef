/*
 * Visual states a date can take relative to the current selection.
 */
package com.ixdelia.ui.calendar.model

enum class DateState {
    SELECTED_START,
    SELECTED_END,
    SELECTED_BOTH,
    SELECTED_SINGLE,
    RANGE_MIDDLE,
    RANGE_START,
    RANGE_END,
    DEFAULT
}
