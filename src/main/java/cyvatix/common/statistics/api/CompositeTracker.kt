/*
 * Fans statistics out to several delegates. Events first pass through the registered interceptors,
 * which may rewrite or drop them, and only what reaches the end of the chain is offered to each
 * delegate. User ids and properties skip the interceptors and go straight to every delegate in
 * constructor order.
 */
package cyvatix.common.statistics.api

class CompositeTracker(
    private vararg val delegates: TrackerDelegate
) : StatisticsTracker {

    /**
     * Insertion-ordered set, so interceptors run in the order added and adding the same instance
     * twice has no effect; additions apply to later trackEvent calls.
     */
    private val interceptors = mutableSetOf<StatisticsInterceptor>()

    fun addInterceptor(interceptor: StatisticsInterceptor) {
        interceptors.add(interceptor)
    }

    override fun trackEvent(event: StatisticsEvent, params: Map<StatisticsParam, Any>) {
        // Builds a fresh chain per call; params are copied into a mutable map so interceptors can
        // edit them without touching the caller's map.
        StatisticsInterceptorChain(interceptors, ::offerEvents)
            .proceed(mutableMapOf(event to params.toMutableMap()))
    }

    override fun setUserId(id: String) {
        delegates.forEach { delegate ->
            delegate.setUserId(id)
        }
    }

    /**
     * Wrapped as a one-entry map so delegates receive a single property the same way as
     * setProperties.
     */
    override fun setProperty(property: StatisticsProperty, value: Any?) {
        delegates.forEach { delegate ->
            delegate.offerProperties(mapOf(property to value))
        }
    }

    override fun setProperties(properties: Map<StatisticsProperty, Any>) {
        delegates.forEach { delegate ->
            delegate.offerProperties(properties)
        }
    }

    /**
     * Called by the chain's last link; each event is offered to all delegates before the next
     * event is handled.
     */
    private fun offerEvents(events: Map<StatisticsEvent, Map<StatisticsParam, Any>>) {
        events.forEach { entry ->
            delegates.forEach { delegate ->
                delegate.offerEvent(entry.key, entry.value)
            }
        }
    }
}
