/*
 * Lets code inspect, rewrite or drop batched events before they reach the trackers; intercept
 * returns either the events from proceed or its own map.
 */
package cyvatix.common.statistics.api

interface StatisticsInterceptor {

    fun intercept(chain: Chain): Map<StatisticsEvent, MutableMap<StatisticsParam, Any>>

    interface Chain {
        val events: MutableMap<StatisticsEvent, MutableMap<StatisticsParam, Any>>
        fun proceed(events: Map<StatisticsEvent, MutableMap<StatisticsParam, Any>>): Map<StatisticsEvent, MutableMap<StatisticsParam, Any>>
    }
}
