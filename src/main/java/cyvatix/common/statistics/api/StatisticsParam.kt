/*
 * Defines the closed set of parameter keys that can go with an event: fixed singletons for known
 * keys, plus CustomParam for free-form names. Callers pass these keys as a Map<StatisticsParam,
 * Any>. TrackerDelegateImpl.processParam then turns each key into a string name or drops it.
 */
package cyvatix.common.statistics.api

sealed class StatisticsParam {
    /**
     * As a data class, two CustomParam values with the same name are equal, so a later map entry
     * replaces an earlier one.
     */
    data class CustomParam(val name: String) : StatisticsParam()

    /**
     * The singletons carry no string of their own, so each backend's processParam supplies the
     * name.
     */
    object Adults : StatisticsParam()
    object AndroidBuild : StatisticsParam()
    object App : StatisticsParam()
    object BuildVersion : StatisticsParam()
    object CheckInDate : StatisticsParam()
    object CheckOutDate : StatisticsParam()
    object Children : StatisticsParam()
    object City : StatisticsParam()
    object ConnectionType : StatisticsParam()
    object ContentId : StatisticsParam()
    object ContentType : StatisticsParam()
    object Country : StatisticsParam()
    object DepartingArrival : StatisticsParam()
    object DepartingDeparture : StatisticsParam()
    object Destination : StatisticsParam()
    object Duration : StatisticsParam()
    object Infants : StatisticsParam()
    object LaunchMethod : StatisticsParam()
    object Link : StatisticsParam()
    object LocationAllowed : StatisticsParam()
    object Marker : StatisticsParam()
    object Nights : StatisticsParam()
    object Origin : StatisticsParam()
    object Passengers : StatisticsParam()
    object ProfileCreated : StatisticsParam()
    object Region : StatisticsParam()
    object ReturningArrival : StatisticsParam()
    object ReturningDeparture : StatisticsParam()
    object LastScreen : StatisticsParam()
    object TravelClass : StatisticsParam()
    object TravelEnd : StatisticsParam()
    object TravelStart : StatisticsParam()
}
