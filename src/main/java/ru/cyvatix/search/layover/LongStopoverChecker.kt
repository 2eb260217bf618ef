/*
 * Marks a stopover as long when its duration exceeds the comfortable maximum.
 */
package ru.cyvatix.search.layover

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.core.search.`object`.Stopover

@Singleton
class LongStopoverChecker @Inject constructor() {

    fun isLongStopover(stopover: Stopover): Boolean {
        return stopover.duration > MAX_COMFORT_STOP_DURATION_MINUTES
    }

    companion object {
        /**
         * 4 * 60 = 240 minutes; a stop of exactly 240 is not long.
         */
        const val MAX_COMFORT_STOP_DURATION_MINUTES = 4 * 60
    }
}
