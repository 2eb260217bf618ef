/*
 * Base delegate bound to one TrackingSystem; it turns events and params into string names before
 * calling the abstract trackEvent.
 */
package cyvatix.common.statistics.api

abstract class TrackerDelegateImpl(private val trackingSystem: TrackingSystem) : TrackerDelegate {

	override fun offerProperties(properties: Map<StatisticsProperty, Any?>) {
		super.offerProperties(properties)
	}

	override fun offerEvent(
		event: StatisticsEvent,
		params: Map<StatisticsParam, Any>,
	) {
		// If the event has no name for this system, nothing is tracked. Params mapped to null are
		// skipped: three params with one unmapped give a two-entry map. If two params map to the
		// same name, toMap keeps the last one.
		event.getName(trackingSystem)?.let { eventName ->
			val mappedParams = params.mapNotNull { (param, paramValue) ->
				processParam(param)?.let { processedParam -> processedParam to paramValue }
			}

			trackEvent(eventName, mappedParams.toMap())
		}
	}

	abstract fun processParam(param: StatisticsParam): String?

	abstract fun trackEvent(name: String, params: Map<String, Any>)
}
