/*
 * Turns explore-screen events into statistics tracker calls and sends push-notification receipts
 * to the notifications service. sendEvent matches each ExploreStatisticsEvent subtype and routes
 * it to a dedicated send method. Most of those methods build a custom-parameter map and pass it to
 * StatisticsTracker.trackEvent. Price map, direction and anywhere events read their parameters
 * from the shared statisticsData object, not from the event itself. Callers must therefore fill
 * statisticsData before dispatching those events.
 */
package ru.cyvatix.statistics

import android.annotation.SuppressLint
import cyvatix.common.statistics.api.StatisticsEvent.AnywhereCountryOpen
import cyvatix.common.statistics.api.StatisticsEvent.AnywhereFilters
import cyvatix.common.statistics.api.StatisticsEvent.AnywhereFormChange
import cyvatix.common.statistics.api.StatisticsEvent.AnywhereOpen
import cyvatix.common.statistics.api.StatisticsEvent.CollectionsOpen
import cyvatix.common.statistics.api.StatisticsEvent.DirectionBlogOpen
import cyvatix.common.statistics.api.StatisticsEvent.DirectionCalendarOpen
import cyvatix.common.statistics.api.StatisticsEvent.DirectionFiltersApply
import cyvatix.common.statistics.api.StatisticsEvent.DirectionOpen
import cyvatix.common.statistics.api.StatisticsEvent.DirectionPricesOpen
import cyvatix.common.statistics.api.StatisticsEvent.EurotoursOpen
import cyvatix.common.statistics.api.StatisticsEvent.EventDetailsOpen
import cyvatix.common.statistics.api.StatisticsEvent.EventsOpen
import cyvatix.common.statistics.api.StatisticsEvent.PricemapFilters
import cyvatix.common.statistics.api.StatisticsEvent.PricemapFormChange
import cyvatix.common.statistics.api.StatisticsEvent.PricemapOpen
import cyvatix.common.statistics.api.StatisticsEvent.VsepokaFilters
import cyvatix.common.statistics.api.StatisticsEvent.VsepokaFormChange
import cyvatix.common.statistics.api.StatisticsEvent.VsepokaOpen
import cyvatix.common.statistics.api.StatisticsEvent.WeekendsFormChange
import cyvatix.common.statistics.api.StatisticsEvent.WeekendsOpen
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.analytics.ExploreStatisticsEvent
import ru.cyvatix.api.notifications.NotificationsService
import ru.cyvatix.constants.DirectionSource
import ru.cyvatix.constants.PriceMapFiltersReferrer
import ru.cyvatix.statistics.base.Statistics
import ru.cyvatix.statistics.base.StatisticsEvent
import timber.log.Timber

/**
 * Scoped as a singleton, so every injection point within the scope shares one statisticsData and
 * one tracker.
 */
@Singleton
class ExploreStatistics @Inject constructor(
    private val statisticsTracker: StatisticsTracker,
    private val notificationsService: NotificationsService
) : Statistics {

    /**
     * Holds the values that several send methods read at the moment they run, so whatever it holds
     * when an event is dispatched is what gets reported.
     */
    val statisticsData = ExploreStatisticsData()

    /**
     * The type parameter only constrains the argument to the base StatisticsEvent; the concrete
     * subtype is found at runtime by the when below.
     */
    override fun <S : StatisticsEvent> sendEvent(event: S) {
        // The when is used as a statement with no else branch, so an event of any type not listed
        // here produces no tracking call.
        when (event) {
            is ExploreStatisticsEvent.PriceMapOpen -> sendPriceMapOpenEvent()
            is ExploreStatisticsEvent.PriceMapFilters -> sendPriceMapFiltersEvent(event.referrer)
            is ExploreStatisticsEvent.AnywhereFormChange -> sendAnywhereFormChangedEvent()
            is ExploreStatisticsEvent.AnywhereOpen -> sendAnywhereOpenEvent(event.referrer.value)
            is ExploreStatisticsEvent.AnywhereCountryOpen -> sendAnywhereCountryOpenEvent()
            is ExploreStatisticsEvent.AnywhereFiltersChanged -> sendAnywhereFiltersChangedEvent()
            is ExploreStatisticsEvent.DirectionOpen -> sendDirectionOpenEvent(event.directionSource)
            is ExploreStatisticsEvent.DirectionBlogOpen -> sendDirectionBlogOpenEvent()
            is ExploreStatisticsEvent.DirectionPricesOpen -> sendDirectionPricesOpenEvent(event)
            is ExploreStatisticsEvent.DirectionFiltersApply -> sendDirectionFiltersApplyEvent()
            is ExploreStatisticsEvent.DirectionCalendarOpen -> sendDirectionCalendarOpenEvent(
                event
            )
            is ExploreStatisticsEvent.VsepokaOpen -> sendVsepokaOpenEvent(event)
            is ExploreStatisticsEvent.VsepokaFilterChanged -> sendVsepokaFilterEvent(event)
            is ExploreStatisticsEvent.VsepokaFormChange -> sendVsepokaFormChangeEvent(event)
            is ExploreStatisticsEvent.WeekendsOpen -> sendWeekendsOpenEvent(event)
            is ExploreStatisticsEvent.EventsOpen -> sendEventsOpenEvent(event)
            is ExploreStatisticsEvent.EventDetailsOpen -> sendEventDetailsOpenEvent(event)
            is ExploreStatisticsEvent.WeekendsFormChange -> sendWeekendsFormChangeEvent(event)
            is ExploreStatisticsEvent.PromoOpenExploreEvent -> sendPromoOpenEvent(event)
            is ExploreStatisticsEvent.EurotoursOpenExploreEvent -> sendEurotoursOpenEvent(event)
        }
    }

    /**
     * The Disposable returned by subscribe is not kept, so the request runs until it completes or
     * fails and cannot be cancelled from here.
     */
    @SuppressLint("CheckResult")
    fun sendNotificationReceived(notificationId: String) {
        // The network call runs on the io scheduler and its result comes back on the main thread;
        // success is ignored and errors are only logged through Timber.
        notificationsService.sendPushEventReceived(notificationId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { Timber.e(it) })
    }

    /**
     * Follows the same fire-and-forget pattern as sendNotificationReceived, but reports delivery
     * instead of receipt.
     */
    @SuppressLint("CheckResult")
    fun sendNotificationDelivered(notificationId: String) {
        // Uses the same schedulers as above; a failure here is logged and does not reach the
        // caller.
        notificationsService.sendPushEventDelivered(notificationId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { Timber.e(it) })
    }

    /**
     * Sends the bare event with no custom parameters.
     */
    fun sendPriceMapOpenEvent() {
        statisticsTracker.trackEvent(PricemapOpen)
    }

    /**
     * One parameter set is reported under one of two event types, chosen by the
     * departureCityChange flag in statisticsData.
     */
    fun sendPriceMapFiltersEvent(referrer: PriceMapFiltersReferrer) {
        // All unqualified names inside this block resolve against statisticsData, so the reported
        // values are its current contents.
        with(statisticsData) {
            // If departureCityChange is true the event is PricemapFormChange, otherwise
            // PricemapFilters; the map is identical in both cases and also repeats the flag
            // itself.
            statisticsTracker.trackEvent(
                statisticsEvent = if (departureCityChange) PricemapFormChange else PricemapFilters,
                customParams = mapOf(
                    "Pricemap Filters Referrer" to referrer.value,
                    "Departure City Change" to departureCityChange,
                    "Departure City" to departureCity,
                    "Dates Change" to datesChange,
                    "Direction" to direction.value,
                    "Dates Type" to datesType.value,
                    "Dates Value" to datesValue,
                    "Duration Start Value" to durationStart,
                    "Duration End Value" to durationEnd,
                    "Without Visa" to withoutVisa,
                    "Schengen" to schengenVisa,
                    "Direct Flights Only" to directFlightsOnly,
                    "Without CIS" to withoutCIS,
                    "Budget" to budget
                )
            )
        }
    }

    /**
     * Sends nothing at all when no departure week days are stored.
     */
    fun sendDirectionFiltersApplyEvent() {
        // takeIf returns null for an empty list, which skips the rest of the chain; otherwise each
        // day gets its first letter upper-cased, so ["monday", "friday"] is reported as ["Monday",
        // "Friday"].
        statisticsData.departureWeekDays
            .takeIf(List<String>::isNotEmpty)
            ?.map(String::capitalize)
            ?.let { departureWeekDays ->
                statisticsTracker.trackEvent(
                    statisticsEvent = DirectionFiltersApply,
                    customParams = mapOf(
                        StatisticsParam.CustomParam("Departure Week Days") to departureWeekDays
                    )
                )
            }
    }

    /**
     * The source comes from the event, while city, minimal price and country come from
     * statisticsData, so those must be set before DirectionOpen is dispatched.
     */
    fun sendDirectionOpenEvent(directionSource: DirectionSource) {
        with(statisticsData) {
            statisticsTracker.trackEvent(
                statisticsEvent = DirectionOpen,
                customParams = mapOf(
                    "Direction Source" to directionSource.value,
                    "City" to city,
                    "Minimal price" to minPrice,
                    "Country" to country
                )
            )
        }
    }

    /**
     * The key is wrapped in StatisticsParam.CustomParam rather than given as a plain string, and
     * the city is read from statisticsData.
     */
    fun sendDirectionBlogOpenEvent() {
        statisticsTracker.trackEvent(
            statisticsEvent = DirectionBlogOpen,
            customParams = mapOf(
                StatisticsParam.CustomParam("City") to statisticsData.city
            )
        )
    }

    /**
     * The only parameter is taken from the event itself; statisticsData is not consulted.
     */
    fun sendDirectionPricesOpenEvent(event: ExploreStatisticsEvent.DirectionPricesOpen) {
        statisticsTracker.trackEvent(
            statisticsEvent = DirectionPricesOpen,
            customParams = mapOf(
                "Direction Source" to event.directionSource.value
            )
        )
    }

    /**
     * Reports only the calendar source carried by the event.
     */
    fun sendDirectionCalendarOpenEvent(event: ExploreStatisticsEvent.DirectionCalendarOpen) {
        statisticsTracker.trackEvent(
            statisticsEvent = DirectionCalendarOpen,
            customParams = mapOf(
                "Direction Calendar Referrer" to event.directionCalendarSource.value
            )
        )
    }

    /**
     * Reports the form state from statisticsData: departure city, dates and duration range. The
     * filter flags sent by the price map method are not included.
     */
    fun sendAnywhereFormChangedEvent() {
        with(statisticsData) {
            statisticsTracker.trackEvent(
                statisticsEvent = AnywhereFormChange,
                customParams = mapOf(
                    "Departure City Change" to departureCityChange,
                    "Departure City" to departureCity,
                    "Dates Change" to datesChange,
                    "Direction" to direction.value,
                    "Dates Type" to datesType.value,
                    "Dates Value" to datesValue,
                    "Duration Start Value" to durationStart,
                    "Duration End Value" to durationEnd
                )
            )
        }
    }

    /**
     * The dispatcher passes the referrer's value string, not the referrer object.
     */
    fun sendAnywhereOpenEvent(referrer: String) {
        statisticsTracker.trackEvent(
            statisticsEvent = AnywhereOpen,
            customParams = mapOf(
                "Anywhere Referrer" to referrer
            )
        )
    }

    /**
     * Reports only the three filter flags from statisticsData, as stored.
     */
    fun sendAnywhereFiltersChangedEvent() {
        with(statisticsData) {
            statisticsTracker.trackEvent(
                statisticsEvent = AnywhereFilters,
                customParams = mapOf(
                    "Without Visa" to withoutVisa,
                    "Direct Flights Only" to directFlightsOnly,
                    "Without CIS" to withoutCIS
                )
            )
        }
    }

    /**
     * Country and minimal price come from statisticsData rather than from the event.
     */
    fun sendAnywhereCountryOpenEvent() {
        with(statisticsData) {
            statisticsTracker.trackEvent(
                statisticsEvent = AnywhereCountryOpen,
                customParams = mapOf(
                    "Country" to country,
                    "Minimal price" to minPrice
                )
            )
        }
    }

    /**
     * The referrer is nullable, so the parameter value is null when the event has no referrer.
     */
    fun sendVsepokaOpenEvent(event: ExploreStatisticsEvent.VsepokaOpen) {
        statisticsTracker.trackEvent(
            statisticsEvent = VsepokaOpen,
            customParams = mapOf(
                "Anywhere Referrer" to event.referrer?.value
            )
        )
    }

    /**
     * A promo open is reported under the CollectionsOpen event type, with the promo referrer as
     * its only parameter.
     */
    fun sendPromoOpenEvent(promoOpenEvent: ExploreStatisticsEvent.PromoOpenExploreEvent) {
        statisticsTracker.trackEvent(
            statisticsEvent = CollectionsOpen,
            customParams = mapOf(
                "Collections Referrer" to promoOpenEvent.referrer.value
            )
        )
    }

    /**
     * The referrer may be null, but the week type is always present and its value is always sent.
     */
    fun sendWeekendsOpenEvent(event: ExploreStatisticsEvent.WeekendsOpen) {
        statisticsTracker.trackEvent(
            statisticsEvent = WeekendsOpen,
            customParams = mapOf(
                "Weekends Referrer" to event.referrer?.value,
                "Weekends Button" to event.weekType.value
            )
        )
    }

    /**
     * The parameter value is null when the event has no referrer.
     */
    fun sendEventsOpenEvent(event: ExploreStatisticsEvent.EventsOpen) {
        statisticsTracker.trackEvent(
            statisticsEvent = EventsOpen,
            customParams = mapOf(
                "Event Details Referrer" to event.referrer?.value
            )
        )
    }

    /**
     * As with EventsOpen, the referrer is optional and a missing one is sent as null.
     */
    fun sendEventDetailsOpenEvent(event: ExploreStatisticsEvent.EventDetailsOpen) {
        statisticsTracker.trackEvent(
            statisticsEvent = EventDetailsOpen,
            customParams = mapOf(
                "Event Details Referrer" to event.referrer?.value
            )
        )
    }

    /**
     * Every value is taken from the event, so this method does not depend on statisticsData.
     */
    fun sendWeekendsFormChangeEvent(event: ExploreStatisticsEvent.WeekendsFormChange) {
        statisticsTracker.trackEvent(
            statisticsEvent = WeekendsFormChange,
            customParams = mapOf(
                "Week Type" to event.weekType.value,
                "Departure City Change" to event.isDepartureChanged,
                "Departure City" to event.departureCityIata
            )
        )
    }

    /**
     * The two flags are converted to strings before sending, so a true noVisa is reported as
     * "true"; sort is passed as is.
     */
    fun sendVsepokaFilterEvent(event: ExploreStatisticsEvent.VsepokaFilterChanged) {
        statisticsTracker.trackEvent(
            statisticsEvent = VsepokaFilters,
            customParams = mapOf(
                "Without Visa" to event.noVisa.toString(),
                "Direct Flights Only" to event.direct.toString(),
                "Sort" to event.sort
            )
        )
    }

    /**
     * The origin city IATA code from the event is the only parameter.
     */
    fun sendVsepokaFormChangeEvent(event: ExploreStatisticsEvent.VsepokaFormChange) {
        statisticsTracker.trackEvent(
            statisticsEvent = VsepokaFormChange,
            customParams = mapOf("City" to event.originCityIata)
        )
    }

    /**
     * The referrer here is non-null, so its value is always present in the map.
     */
    fun sendEurotoursOpenEvent(event: ExploreStatisticsEvent.EurotoursOpenExploreEvent) {
        statisticsTracker.trackEvent(
            statisticsEvent = EurotoursOpen,
            customParams = mapOf(
                "Eurotrip Referrer" to event.referrer.value
            )
        )
    }

}
