package ru.cyvatix.screen.results.utils

/**
 * Which screen the results side menu is shown for: the search in progress or its results.
 */
enum class ResultsMenuType {
    SEARCHING,
    RESULTS
}
