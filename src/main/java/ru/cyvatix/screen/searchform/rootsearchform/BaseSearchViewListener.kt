package ru.cyvatix.screen.searchform.rootsearchform

/**
 * Clicks that every search form page reports.
 */
interface BaseSearchViewListener {
    /**
     * Called when the page's search button is pressed.
     */
    fun onSearchButtonClicked()
}
