/*
 * Adds a Session event when more than period milliseconds have passed since the last emitted
 * event. It then records the time only if the chain returns events.
 */
package cyvatix.common.statistics.interceptors

import android.content.Context
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsInterceptor
import cyvatix.common.statistics.api.StatisticsParam

/**
 * Appends a session event when the session ([period]) expired
 */
class SessionInterceptor(
    context: Context,
    private val period: Long,
) : StatisticsInterceptor {

    private val preferences = InterceptorsPreferences(context)

    override fun intercept(chain: StatisticsInterceptor.Chain): Map<StatisticsEvent, MutableMap<StatisticsParam, Any>> {
        val now = System.currentTimeMillis()

        val timestamp = preferences.lastStatisticsEventTimestamp

        // Example: with period 1_800_000 (30 minutes) and the last event 40 minutes ago, the gap
        // exceeds period and a Session event is added.
        if (now - timestamp.get() > period) {
            val events = chain.events
            // The Session event starts with an empty mutable param map.
            events[StatisticsEvent.Session] = mutableMapOf()
        }

        val interceptedEvents = chain.proceed(chain.events)

        // The stored time moves forward only when something was emitted, so a chain that drops
        // every event does not extend the session.
        if (interceptedEvents.isNotEmpty()) {
            timestamp.set(now)
        }

        return interceptedEvents
    }
}
