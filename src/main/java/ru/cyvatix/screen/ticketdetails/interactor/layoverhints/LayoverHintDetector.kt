/*
 * One layover check: it returns its single hint for a stopover, or null when that check does not
 * apply.
 */
package ru.cyvatix.screen.ticketdetails.interactor.layoverhints

import ru.cyvatix.core.search.`object`.Stopover

interface LayoverHintDetector {
    fun detect(stopover: Stopover): LayoverHint?
}
