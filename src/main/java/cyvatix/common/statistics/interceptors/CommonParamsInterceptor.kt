/*
 * Adds one fixed set of params to every event in the chain before passing the events on.
 */
package cyvatix.common.statistics.interceptors

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsInterceptor
import cyvatix.common.statistics.api.StatisticsParam

/**
 * Appends provided params to chain events
 */
class CommonParamsInterceptor(params: Map<StatisticsParam, Any>) : StatisticsInterceptor {

    /**
     * toMap takes a copy, so later changes to the caller's map do not reach the events.
     */
    private val additionalParams = params.toMap()

    override fun intercept(chain: StatisticsInterceptor.Chain): Map<StatisticsEvent, MutableMap<StatisticsParam, Any>> {
        val events = chain.events

        // putAll overwrites any param of the same key that an event already carries.
        events.forEach { (_, params) ->
            params.putAll(additionalParams)
        }

        return chain.proceed(events)
    }
}
