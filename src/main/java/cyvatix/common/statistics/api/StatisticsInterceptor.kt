package cyvatix.common.statistics.api

interface StatisticsInterceptor {

    /**
     * Must call chain.proceed to let events reach the trackers; returning without it drops them.
     */
    fun intercept(chain: Chain): Map<StatisticsEvent, Map<StatisticsParam, Any?>>

    interface Chain {
        val events: Map<StatisticsEvent, Map<StatisticsParam, Any?>>
        fun proceed(events: Map<StatisticsEvent, Map<StatisticsParam, Any?>>): Map<StatisticsEvent, Map<StatisticsParam, Any?>>
    }
}
