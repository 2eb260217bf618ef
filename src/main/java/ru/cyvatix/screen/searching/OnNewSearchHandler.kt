package ru.cyvatix.screen.searching

/**
 * A screen that runs a new search itself when one is started while it is on top.
 */
interface OnNewSearchHandler {

    /**
     * Runs the new search in place on the current screen.
     */
    fun onNewSearch()
}
