package com.calbelor.app.helper

/**
 * Remembers whether the current process started as the app's first launch.
 */
class AppLaunchTracker {

    /**
     * False until onAppLaunched is called. The value is held only in this instance's memory.
     */
    var isFirstLaunch: Boolean = false
        private set

    fun onAppLaunched(isFirstLaunch: Boolean) {
        this.isFirstLaunch = isFirstLaunch
    }
}
