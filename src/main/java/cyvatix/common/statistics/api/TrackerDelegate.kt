/*
 * Per-backend sink for events and properties; offerProperties does nothing unless a delegate
 * overrides it.
 */
package cyvatix.common.statistics.api

interface TrackerDelegate {

	fun setUserId(id: String)

	fun offerProperties(properties: Map<StatisticsProperty, Any?>) {
		/* ignored by default */
	}

	fun offerEvent(
		event: StatisticsEvent,
		params: Map<StatisticsParam, Any>,
	)
}
