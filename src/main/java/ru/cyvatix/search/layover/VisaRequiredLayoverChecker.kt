/*
 * Reports a stopover as needing a visa by returning the stopover's own isVisaRequired flag.
 */
package ru.cyvatix.search.layover

import javax.inject.Inject
import javax.inject.Singleton

import ru.cyvatix.core.search.`object`.Stopover

@Singleton
class VisaRequiredLayoverChecker @Inject constructor() {

    fun isVisaRequired(stopover: Stopover) = stopover.isVisaRequired
}
