package ru.cyvatix.utils

/**
 * Remembers, for this process, that the main screen finished its first start; an activity that is
 * recreated from saved state in a new process sees false.
 */
object AppInitializationTracker {

    @Volatile
    var isAppInitialized: Boolean = false
        private set

    fun onAppInitialized() {
        isAppInitialized = true
    }
}
