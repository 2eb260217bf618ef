/*
 * Short aliases for the nested event and param maps; Params allows null values.
 */
@file:JvmName("StatisticsInterceptorKt")

package cyvatix.common.statistics.api

typealias Params = MutableMap<StatisticsParam, Any?>
typealias Events = MutableMap<StatisticsEvent, Params>
