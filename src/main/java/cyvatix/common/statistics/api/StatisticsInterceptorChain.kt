/*
 * Runs the interceptor list as a recursive chain. Each proceed builds the next link with a copy of
 * the event map and hands that link to the interceptor at the current index; once the index passes
 * the last interceptor, the events go to sendEvents. The result travels back up through each
 * intercept call, so an interceptor that never calls proceed stops the events from being sent.
 */
package cyvatix.common.statistics.api

class StatisticsInterceptorChain private constructor(
    events: MutableMap<StatisticsEvent, MutableMap<StatisticsParam, Any>>,
    private val interceptors: List<StatisticsInterceptor>,
    private val index: Int,
    private val sendEvents: (Map<StatisticsEvent, MutableMap<StatisticsParam, Any>>) -> Unit
) : StatisticsInterceptor.Chain {

    /**
     * Public entry point: it starts at index 0 with an empty events map that proceed never reads;
     * with no interceptors, lastIndex is -1 and the first proceed sends immediately.
     */
    constructor(
        interceptors: Iterable<StatisticsInterceptor>,
        sendEvents: (Map<StatisticsEvent, MutableMap<StatisticsParam, Any>>) -> Unit
    ) : this(
        events = linkedMapOf(),
        interceptors = interceptors.toList(),
        index = 0,
        sendEvents = sendEvents
    )

    override val events: MutableMap<StatisticsEvent, MutableMap<StatisticsParam, Any>> = events

    override fun proceed(events: Map<StatisticsEvent, MutableMap<StatisticsParam, Any>>): Map<StatisticsEvent, MutableMap<StatisticsParam, Any>> {
        // Example: two interceptors give lastIndex 1; links 0 and 1 call an interceptor and link 2
        // sends.
        if (index > interceptors.lastIndex) {
            sendEvents(events)

            // Returns fresh maps, so edits made to the result after proceed returns don't change
            // the maps passed to sendEvents.
            return events.toSentEvents()
        }

        // Only the outer map is copied; the param maps inside are shared, so editing a param map
        // through next.events changes the one the previous link holds.
        val next = StatisticsInterceptorChain(
            events = events.toMutableMap(),
            interceptors = interceptors,
            index = index + 1,
            sendEvents = sendEvents
        )

        // In range here, since any index past lastIndex returned above.
        val interceptor = interceptors[index]

        return interceptor.intercept(next)
    }

    /**
     * Makes deep copy of events
     */
    private fun Map<StatisticsEvent, MutableMap<StatisticsParam, Any>>.toSentEvents(): Map<StatisticsEvent, MutableMap<StatisticsParam, Any>> =
        map { entry -> entry.key to entry.value.toMutableMap() }.toMap()
}
