/*
 * Callback told whether a view now has an error or not.
 */
package ru.cyvatix.ui.views.errorable

interface ErrorStateListener {
    fun stateChanged(hasError: Boolean)
}
