package ru.cyvatix.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker

/*
 * The call forms of StatisticsTracker.trackEvent the flights statistics use besides the
 * tracker's own (event, Map<StatisticsParam, Any>): parameter maps with nullable values, and
 * string-keyed "custom" parameters. Parameters whose value is null are left out, as the trackers
 * take no null values.
 */

/** Sends [params] without its null values. */
@JvmName("trackEventWithNullableParams")
fun StatisticsTracker.trackEvent(event: StatisticsEvent, params: Map<out StatisticsParam, Any?>) {
    // Insertion-ordered and sized to the input, so parameters keep the caller's order.
    val present = LinkedHashMap<StatisticsParam, Any>(params.size)
    params.forEach { (key, value) -> if (value != null) present[key] = value }
    // The argument is a non-null Map<StatisticsParam, Any>, so this calls the tracker's member,
    // which wins over this extension, and does not recurse.
    trackEvent(event, present)
}

/**
 * Sends "custom" parameters: String keys become [StatisticsParam.CustomParam]s, StatisticsParam
 * keys are kept; null values are left out.
 */
@JvmName("trackEventWithCustomParams")
fun StatisticsTracker.trackEvent(statisticsEvent: StatisticsEvent, customParams: Map<*, Any?> = emptyMap<String, Any?>()) {
    val present = LinkedHashMap<StatisticsParam, Any>(customParams.size)
    customParams.forEach { (key, value) ->
        if (key != null && value != null) {
            // Null keys are dropped too. Any other key becomes a custom parameter by its toString,
            // e.g. 5 becomes CustomParam("5").
            present[key as? StatisticsParam ?: StatisticsParam.CustomParam(key.toString())] = value
        }
    }
    trackEvent(statisticsEvent, present)
}
