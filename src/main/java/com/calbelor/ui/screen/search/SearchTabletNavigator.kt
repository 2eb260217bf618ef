package com.calbelor.ui.screen.search

import androidx.fragment.app.Fragment

/**
 * The side panes of the tablet search screen: hotel details or a hotel group on one side, the
 * filters on the other.
 */
interface SearchTabletNavigator {

    /**
     * The given fragment goes to the details side, next to the filters.
     */
    fun showSideDetails(fragment: Fragment)

    fun showFiltersDetails()

    fun closeSideDetails()

    fun closeFiltersDetails()
}
