/*
 * Declares a closed family of analytics events, each a StatisticsEvent subtype. The objects carry
 * no data, and the data classes carry a referrer, source or form values. Because the class is
 * sealed, an exhaustive `when` over it must handle every subtype listed here.
 */
package ru.cyvatix.analytics

import ru.cyvatix.constants.AnywhereReferrer
import ru.cyvatix.constants.DirectionSource
import ru.cyvatix.constants.EurotoursReferrer
import ru.cyvatix.constants.EventsReferrer
import ru.cyvatix.constants.PriceMapFiltersReferrer
import ru.cyvatix.constants.PromoReferrer
import ru.cyvatix.constants.StatisticsWeekType
import ru.cyvatix.constants.WeekendsReferrer
import ru.cyvatix.statistics.base.StatisticsEvent

sealed class ExploreStatisticsEvent : StatisticsEvent() {

    object PriceMapOpen : ExploreStatisticsEvent()
    data class PriceMapFilters(val referrer: PriceMapFiltersReferrer) : ExploreStatisticsEvent()

    data class DirectionOpen(val directionSource: DirectionSource) : ExploreStatisticsEvent()
    data class DirectionPricesOpen(val directionSource: DirectionSource) : ExploreStatisticsEvent()
    object DirectionFiltersApply : ExploreStatisticsEvent()
    object DirectionBlogOpen : ExploreStatisticsEvent()
    /**
     * This takes the same DirectionSource type as DirectionOpen but exposes it as
     * directionCalendarSource, so code reading the property must use that name.
     */
    data class DirectionCalendarOpen(val directionCalendarSource: DirectionSource) : ExploreStatisticsEvent()

    data class AnywhereOpen(val referrer: AnywhereReferrer) : ExploreStatisticsEvent()
    object AnywhereCountryOpen : ExploreStatisticsEvent()
    object AnywhereFormChange : ExploreStatisticsEvent()
    object AnywhereFiltersChanged : ExploreStatisticsEvent()

    /**
     * The referrer defaults to null, so VsepokaOpen() can be built with no referrer.
     */
    data class VsepokaOpen(
        val referrer: AnywhereReferrer? = null
    ) : ExploreStatisticsEvent()

    /**
     * The sort value is a plain String, so any text passes through unchecked.
     */
    data class VsepokaFilterChanged(
        val noVisa: Boolean,
        val direct: Boolean,
        val sort: String
    ) : ExploreStatisticsEvent()

    data class VsepokaFormChange(
        val originCityIata: String
    ) : ExploreStatisticsEvent()

    /**
     * The optional referrer comes before the required weekType, so callers that omit it must name
     * the argument, as in WeekendsOpen(weekType = t).
     */
    data class WeekendsOpen(
        val referrer: WeekendsReferrer? = null,
        val weekType: StatisticsWeekType
    ) : ExploreStatisticsEvent()

    data class EventsOpen(
        val referrer: EventsReferrer? = null,
    ) : ExploreStatisticsEvent()

    data class EventDetailsOpen(
        val referrer: EventsReferrer? = null
    ) : ExploreStatisticsEvent()

    data class WeekendsFormChange(
        val weekType: StatisticsWeekType,
        val isDepartureChanged: Boolean,
        val departureCityIata: String
    ) : ExploreStatisticsEvent()
    /**
     * Unlike EventsOpen, this requires a non-null referrer.
     */
    data class PromoOpenExploreEvent(
        val referrer: PromoReferrer,
    ) : ExploreStatisticsEvent()

    data class EurotoursOpenExploreEvent(
        val referrer: EurotoursReferrer,
    ) : ExploreStatisticsEvent()
}
