package ru.cyvatix.statistics.base

/**
 * A statistics sender of one area of the app: it turns the area's events into tracker calls.
 */
interface Statistics {
    /**
     * Sends one event; what it is tracked as depends on the implementation.
     */
    fun <S : StatisticsEvent> sendEvent(event: S)
}
