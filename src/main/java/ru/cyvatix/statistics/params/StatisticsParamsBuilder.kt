package ru.cyvatix.statistics.params

/**
 * Parameters of one analytics event, as the map the trackers send (keys are the event's
 * parameter names).
 */
interface StatisticsParamsBuilder {
    /**
     * Values are non-null; a parameter without a value is left out of the map.
     */
    fun toMap(): Map<String, Any>
}
