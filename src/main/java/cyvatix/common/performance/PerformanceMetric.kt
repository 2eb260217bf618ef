/*
 * Lists the traced screens and operations, each with the trace name to use and whether it is
 * measured only once per app launch.
 */
package cyvatix.common.performance

/**
 * oncePerLaunch defaults to true, and PerformanceTrackerImpl then ignores every startTracing call
 * for the metric after its first stop.
 */
enum class PerformanceMetric(internal val traceKey: String, internal val oncePerLaunch: Boolean = true) {
    FILTERS_APPLY("Filters apply"),
    FILTERS_RESET("Filters reset"),
    HOTELS_TAB_OPEN("Hotels tab open"),
    OPEN_JAW_SEARCH_STARTUP("Open Jaw search startup"),
    PROFILE_TAB_OPEN("Profile tab open"),
    SEARCH_DATA_PROCESSING("Search data processing"),
    SEARCH_STARTUP("Search startup"),
    SEARCH_TIME("Search time"),
    SEARCHING_MAP_INITIALIZATION("Searching map initialization"),
    SIMPLE_SEARCH_STARTUP("Simple search startup"),
    /**
     * The two subscription metrics opt out, so they are traced again each time they start.
     */
    SUBSCRIPTION_SEARCH_STARTUP("Subscription search startup", oncePerLaunch = false),
    SUBSCRIPTION_TICKET_OPEN("Subscription ticket open", oncePerLaunch = false),
    TICKET_OPEN("Ticket open")
}
