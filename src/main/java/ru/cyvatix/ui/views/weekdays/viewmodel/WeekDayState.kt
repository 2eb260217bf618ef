package ru.cyvatix.ui.views.weekdays.viewmodel

/**
 * State of one week day in the week days picker.
 */
enum class WeekDayState {
    /**
     * The three states are exclusive; a disabled day is neither selected nor unselected.
     */
    SELECTED,
    UNSELECTED,
    DISABLED
}
