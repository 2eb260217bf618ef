/*
 * Process-wide first-launch flag, false until onAppLaunched sets it.
 */
package ru.cyvatix.utils

object AppLaunchTracker {

    var isFirstLaunch: Boolean = false
        private set

    fun onAppLaunched(isFirstLaunch: Boolean) {
        this.isFirstLaunch = isFirstLaunch
    }
}
