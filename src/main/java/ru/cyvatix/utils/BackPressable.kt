package ru.cyvatix.utils

/**
 * A screen that handles the back press itself: returns true when it consumed it.
 */
interface BackPressable {
    fun onBackPressed(): Boolean
}
