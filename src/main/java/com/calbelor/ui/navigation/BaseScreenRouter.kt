/*
 * Shares one FragmentActivity among screens. A counter tracks created and destroyed calls, and the
 * reference is cleared only when the counter returns to zero. For example, after two creates and
 * one destroy, the activity is still held.
 */
package com.calbelor.ui.navigation

import androidx.fragment.app.FragmentActivity

interface BaseScreenRouter {
    var activity: FragmentActivity?

    fun onActivityDestroyed()

    fun onActivityCreated(activity: FragmentActivity?)

    class Impl : BaseScreenRouter {
        private var connectionsToScreens = 0

        override var activity: FragmentActivity? = null

        // The activity is released only when the last connected screen is gone
        override fun onActivityDestroyed() {
            connectionsToScreens--
            if (connectionsToScreens == 0) {
                activity = null
            }
        }

        override fun onActivityCreated(activity: FragmentActivity?) {
            // Each call replaces the stored activity, even while earlier screens are still
            // counted.
            this.activity = activity
            connectionsToScreens++
        }
    }
}
