/*
 * Turns a statistics parameter into the key string used with events: custom parameters carry their
 * own name, the listed built-ins map to fixed keys, and any other parameter yields null.
 */
package cyvatix.common.statistics.api

fun mapCommonParam(param: StatisticsParam): String? = when (param) {
    is StatisticsParam.CustomParam -> param.name
    // Keys mix styles, snake_case such as "item_id" next to spaced capitalized ones such as "Last
    // Screen"; each is returned verbatim.
    StatisticsParam.ContentId -> "item_id"
    StatisticsParam.ContentType -> "content_type"

    StatisticsParam.ProfileCreated -> "Profile"
    StatisticsParam.LastScreen -> "Last Screen"

    StatisticsParam.Origin -> "origin"
    StatisticsParam.Destination -> "destination"
    StatisticsParam.Passengers -> "number_of_passengers"
    StatisticsParam.TravelClass -> "travel_class"

    StatisticsParam.ConnectionType -> "Connection Type"
    StatisticsParam.AndroidBuild -> "Android Build"
    StatisticsParam.App -> "App"
    StatisticsParam.Duration -> "Duration"
    StatisticsParam.LocationAllowed -> "Location Allowed"
    else -> null
}
