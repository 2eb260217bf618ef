package com.calbelor.ui.screen.searchform.nested.calendar

/** Which dates the dates picker is opened for. */
enum class DatesPickerType {
    /**
     * Only the check-in date.
     */
    CHECK_IN,
    CHECK_OUT,
    /**
     * Both dates as one range.
     */
    FULL
}
