/*
 * Entry point for analytics calls; setProperty allows a null value, but setProperties does not.
 */
package cyvatix.common.statistics.api

interface StatisticsTracker {

	fun setUserId(id: String)

	fun setProperties(properties: Map<StatisticsProperty, Any>)

	fun setProperty(property: StatisticsProperty, value: Any?)

	/**
	 * Because params defaults to empty, an event can be tracked with no parameters.
	 */
	fun trackEvent(
		event: StatisticsEvent,
		params: Map<StatisticsParam, Any> = emptyMap(),
	)
}
