/*
 * Flags a stopover as short when its duration is below 60 minutes; exactly 60 minutes is not
 * short.
 */
package ru.cyvatix.search.layover

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.core.search.`object`.Stopover

@Singleton
class ShortStopoverChecker @Inject constructor() {

    fun isShortStopover(stopover: Stopover): Boolean {
        return stopover.duration < SHORT_STOPOVER_DURATION_MINUTES
    }

    companion object {
        const val SHORT_STOPOVER_DURATION_MINUTES = 60
    }
}
