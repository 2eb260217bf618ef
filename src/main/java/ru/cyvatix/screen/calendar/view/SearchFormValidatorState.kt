package ru.cyvatix.screen.calendar.view

import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-wide flag shared by the calendar and the search form validators: once the user has agreed
 * in the calendar to search from yesterday, the validators stop moving a yesterday departure to
 * today.
 */
@Singleton
class SearchFormValidatorState @Inject constructor() {

    /**
     * Kept in memory only, so it is false again after the process restarts.
     */
    var yesterdayAllowed: Boolean = false
}
