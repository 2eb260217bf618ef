/*
 * Analytics backends; each delegate resolves event names for one of them.
 */
package cyvatix.common.statistics.api

enum class TrackingSystem {
	SNOWPLOW, AMPLITUDE, APPS_FLYER, FIREBASE, FLURRY
}
