/*
 * Builds analytics events for adding, removing, toggling alerts on and updating favourite tickets,
 * directions and flexible subscriptions, and sends them without blocking the caller. Most methods
 * take destination cities from the search params: a round trip gives only the first segment's
 * destination, and any other type gives every segment's destination. Each city's country code is
 * looked up synchronously through PlacesRepository inside a Single on the io scheduler, and a
 * StatsFavouritesActionEvent is built from the result. Add and remove events go to
 * StatisticsTracker with their keys wrapped as CustomParam, while alert toggles and updates post
 * the built event on the BusProvider. The class holds no state beyond its injected dependencies,
 * and the methods can be called in any order.
 */
package ru.cyvatix.repositories.subscriptions

import android.annotation.SuppressLint
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cyvatix.BusProvider
import ru.cyvatix.api.subscriptions.objects.SubscriptionApiConverter
import ru.cyvatix.api.subscriptions.objects.response.ItemSubscriptionCreatedResponse
import ru.cyvatix.constants.Currencies
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.otto_events.stats.StatsFavouritesActionEvent
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.statistics.params.StatisticsFavouritesParams
import ru.cyvatix.subscriptions.SubscriptionTask

/**
 * The Single subscriptions are mostly not kept, so the lint check for ignored subscribe results is
 * switched off for the whole class.
 */
@SuppressLint("CheckResult")
class SubscriptionsStatistics @Inject constructor(
    val eventBus: BusProvider,
    val placesRepository: PlacesRepository,
    val statisticsTracker: StatisticsTracker
) {

    fun sendToStatisticsTicketAddedEvent(
        task: SubscriptionTask,
        subscriptionCreatedResponse: ItemSubscriptionCreatedResponse
    ) {
        Single.fromCallable {
            // If the response carries no ticket, the !! throws inside the callable, so the Single
            // fails and no event is tracked.
            val ticket = subscriptionCreatedResponse.info.ticket!!
            val searchParams = SubscriptionApiConverter.getSearchParams(
                ticket,
                Currencies.getDefaultCurrency()
            )

            // Example: a round trip MOW→LED, LED→MOW yields [LED], while a multi-city MOW→LED,
            // LED→AER yields [LED, AER]. first() throws if there are no segments, which also fails
            // the Single.
            val cities =
                if (searchParams.type == ROUND_TRIP) {
                    searchParams.segments.first().destination.let(::listOf)
                } else {
                    searchParams.segments.map { it.destination }
                }

            // Countries line up index by index with cities, with one blocking repository lookup
            // per city. This is why the whole build runs in fromCallable on the io scheduler.
            val countries =
                cities.map { placesRepository.getCountryForCityIataSync(it).code }

            StatsFavouritesActionEvent.Builder()
                .source(task.source)
                .referringScreen(task.referenceScreen)
                .action("Add ticket to Favourites")
                .departure(searchParams.segments.first().origin)
                .cities(cities)
                .countries(countries)
                .price(ticket.price?.value ?: 0L)
                .followMinimalPrice(ticket.isNotificationRequired)
                .build()
        }
            .subscribeOn(Schedulers.io())
            .subscribeBy {
                // There is no observeOn, so tracking runs on the io thread that built the event.
                // Every key from StatisticsFavouritesParams becomes a CustomParam.
                statisticsTracker.trackEvent(
                    StatisticsEvent.TicketSubscribe,
                    StatisticsFavouritesParams(it)
                        .toMap()
                        .mapKeys { (str, _) -> StatisticsParam.CustomParam(str) }
                )
            }
    }

    /**
     * Unlike the add path, searchParams may be null here; both notification flags are reported as
     * separate follow fields.
     */
    fun sendRemoveTicketStatisticsEvent(
        task: SubscriptionTask,
        searchParams: SearchParams?,
        price: Long?,
        notificationRequired: Boolean,
        ticketSubscriptionNotificationRequired: Boolean
    ) {
        Single.fromCallable {
            // With null searchParams, cities and countries stay null and are reported below as
            // empty lists.
            val cities = if (searchParams != null) {
                if (searchParams.type == ROUND_TRIP) {
                    searchParams.segments.first().destination.let(::listOf)
                } else {
                    searchParams.segments.map { it.destination }
                }
            } else null
            val countries = cities?.map { placesRepository.getCountryForCityIataSync(it).code }

            StatsFavouritesActionEvent.Builder()
                .source(task.source)
                .referringScreen(task.referenceScreen)
                .action("Remove ticket from Favourites")
                .departure(searchParams?.segments?.first()?.origin)
                .cities(cities.orEmpty())
                .countries(countries.orEmpty())
                .price(price ?: 0L)
                .followMinimalPrice(notificationRequired)
                .followTicketPrice(ticketSubscriptionNotificationRequired)
                .build()
        }
            .subscribeOn(Schedulers.io())
            .subscribeBy {
                statisticsTracker.trackEvent(
                    StatisticsEvent.TicketUnsubscribe,
                    StatisticsFavouritesParams(it)
                        .toMap()
                        .mapKeys { (str, _) -> StatisticsParam.CustomParam(str) }
                )
            }
    }

    /**
     * Cities are derived on the calling thread, not inside a Single, so an empty segment list
     * throws straight to the caller. The event itself is then built on the io scheduler by
     * sendSubscriptionDeleted.
     */
    fun sendRemoveDirectionStatisticsEvent(
        task: SubscriptionTask,
        searchParams: SearchParams,
        price: Long?,
        flexibility: Int?
    ) {
        val cities =
            if (searchParams.type == ROUND_TRIP) {
                searchParams.segments.first().destination.let(::listOf)
            } else {
                searchParams.segments.map { it.destination }
            }
        // sendSubscriptionDeleted takes source and referenceScreen before originIata, whereas
        // sendSubscriptionAdded takes originIata second; keep the argument order matched when
        // editing either call. A null referenceScreen is sent as "".
        sendSubscriptionDeleted(
            cities,
            task.source,
            task.referenceScreen.orEmpty(),
            searchParams.segments.first().origin,
            getDirectionSubscriptionType(flexibility),
            price
        )
    }

    /**
     * Flexible removals always report the type "Flexible", whatever the direction's flexibility.
     */
    fun sendRemoveFlexibleStatisticsEvent(
        cityIatas: List<String>,
        source: String,
        referenceScreen: String,
        originIata: String,
        price: Long
    ) {
        sendSubscriptionDeleted(
            cityIatas,
            source,
            referenceScreen,
            originIata,
            "Flexible",
            price
        )
    }

    /**
     * Shared removal path for directions and flexible subscriptions. It tracks FlightsUnsubscribe
     * with the action "Remove from Favourites", reports a null price as 0 and sets no follow
     * flags.
     */
    fun sendSubscriptionDeleted(
        cityIatas: List<String>,
        source: String,
        referenceScreen: String,
        originIata: String,
        type: String,
        price: Long?
    ) {
        Single.fromCallable {
            val countries =
                cityIatas.map { iata: String -> placesRepository.getCountryForCityIataSync(iata).code }

            StatsFavouritesActionEvent.Builder()
                .source(source)
                .referringScreen(referenceScreen)
                .action("Remove from Favourites")
                .departure(originIata)
                .type(type)
                .cities(cityIatas)
                .countries(countries)
                .price(price ?: 0L)
                .build()
        }
            .subscribeOn(Schedulers.io())
            .subscribeBy {
                statisticsTracker.trackEvent(
                    StatisticsEvent.FlightsUnsubscribe,
                    StatisticsFavouritesParams(it)
                        .toMap()
                        .mapKeys { (str, _) -> StatisticsParam.CustomParam(str) }
                )
            }
    }

    /**
     * The Disposable returned by sendSubscriptionAdded is dropped here, so this event cannot be
     * cancelled by the caller.
     */
    fun sendToStatisticsDirectionAddedEvent(
        task: SubscriptionTask,
        directionSubscriptionStatData: DirectionSubscriptionStatData
    ) {
        val searchParams = directionSubscriptionStatData.searchParams
        // Same city rule as the other methods, applied on the calling thread; first() throws on an
        // empty segment list.
        val cityIatas =
            if (searchParams.type == ROUND_TRIP) {
                searchParams.segments.first().destination.let(::listOf)
            } else {
                searchParams.segments.map { it.destination }
            }
        sendSubscriptionAdded(
            cityIatas,
            searchParams.segments.first().origin,
            task.source,
            task.referenceScreen.orEmpty(),
            getDirectionSubscriptionType(directionSubscriptionStatData.flexibility),
            directionSubscriptionStatData.priceValue
        )
    }

    /**
     * Returns the subscription so the caller can dispose of it before the event is tracked.
     */
    fun sendToStatisticsFlexibleAddedEvent(
        cityIatas: List<String>,
        originIata: String,
        source: String,
        referenceScreen: String,
        price: Long
    ): Disposable {
        return sendSubscriptionAdded(
            cityIatas,
            originIata,
            source,
            referenceScreen,
            "Flexible",
            price
        )
    }

    /**
     * Shared add path that tracks FlightsSubscribe with the action "Add to Favourites". Price is
     * non-null here, unlike the removal path, so it is passed to the builder as is.
     */
    fun sendSubscriptionAdded(
        cityIatas: List<String>,
        originIata: String,
        source: String,
        referenceScreen: String,
        type: String,
        price: Long
    ): Disposable {
        return Single.fromCallable {
            val countries =
                cityIatas.map { iata: String -> placesRepository.getCountryForCityIataSync(iata).code }

            StatsFavouritesActionEvent.Builder()
                .source(source)
                .referringScreen(referenceScreen)
                .action("Add to Favourites")
                .departure(originIata)
                .type(type)
                .cities(cityIatas)
                .countries(countries)
                .price(price)
                .build()
        }
            .subscribeOn(Schedulers.io())
            .subscribeBy {
                statisticsTracker.trackEvent(
                    StatisticsEvent.FlightsSubscribe,
                    StatisticsFavouritesParams(it)
                        .toMap()
                        .mapKeys { (str, _) -> StatisticsParam.CustomParam(str) }
                )
            }
    }

    /**
     * Example: flexibility 3 gives "3days"; null, 0, 7 or any other value gives "default".
     */
    fun getDirectionSubscriptionType(flexibility: Int?): String {
        return if (flexibility == 3) DIRECTION_SUBCRIPTION_TYPE_3DAYS else DIRECTION_SUBCRIPTION_TYPE_DEFAULT
    }

    /**
     * A null isChecked counts as off, both for the action label and for followMinimalPrice.
     */
    fun sendToStatisticsToggleNotificationEvens(
        direction: DirectionSubscriptionDBModel,
        isChecked: Boolean?,
        task: SubscriptionTask
    ) {
        val action = if (isChecked == true) {
            "Alerts On"
        } else {
            "Alerts Off"
        }

        // The callable returns the builder rather than the built event; build() is called in the
        // subscriber, which then posts to the event bus from the io thread.
        Single.fromCallable {
            val searchParams = direction.parsedSearchParams
            val cities = if (searchParams.type == ROUND_TRIP) {
                searchParams.segments.first().destination.let(::listOf)
            } else {
                searchParams.segments.map { it.destination }
            }
            val countries =
                cities.map { placesRepository.getCountryForCityIataSync(it).code }

            StatsFavouritesActionEvent.Builder()
                .source(task.source)
                .referringScreen(task.referenceScreen)
                .action(action)
                .departure(searchParams.segments.first().origin)
                .cities(cities)
                .countries(countries)
                .price(direction.minPrice)
                .followMinimalPrice(isChecked == true)
                .followTicketPrice(direction.isTicketSubscriptionNotificationRequired)
        }
            .subscribeOn(Schedulers.io())
            .subscribeBy {
                eventBus.post(it.build())
            }
    }

    /**
     * Same flow as the general alert toggle but with ticket-alert labels. No follow flags are set
     * on this event.
     */
    fun sendToStatisticsToggleTicketNotificationEvens(
        direction: DirectionSubscriptionDBModel,
        isChecked: Boolean?,
        task: SubscriptionTask
    ) {
        val action = if (isChecked == true) {
            "Ticket Alerts On"
        } else {
            "Ticket Alerts Off"
        }

        // The builder is built and posted on the io thread, as in the toggle above.
        Single.fromCallable {
            val searchParams = direction.parsedSearchParams
            val cities = if (searchParams.type == ROUND_TRIP) {
                searchParams.segments.first().destination.let(::listOf)
            } else {
                searchParams.segments.map { it.destination }
            }
            val countries =
                cities.map { placesRepository.getCountryForCityIataSync(it).code }

            StatsFavouritesActionEvent.Builder()
                .source(task.source)
                .referringScreen(task.referenceScreen)
                .action(action)
                .departure(searchParams.segments.first().origin)
                .cities(cities)
                .countries(countries)
                .price(direction.minPrice)
        }
            .subscribeOn(Schedulers.io())
            .subscribeBy {
                eventBus.post(it.build())
            }
    }

    /**
     * Unlike the toggle methods, departure falls back to "" through firstOrNull, so an empty
     * segment list does not throw here.
     */
    fun sendToStatisticsUpdateAllTicketsEvens(
        direction: DirectionSubscriptionDBModel,
        source: String,
        referenceScreen: String
    ) {
        Single.fromCallable {
            val searchParams = direction.parsedSearchParams
            // Cities and countries come back as a pair in matching order, with the countries
            // looked up on this io thread.
            val (cities, countries) = getCitiesAndCountries(searchParams)

            StatsFavouritesActionEvent.Builder()
                .source(source)
                .referringScreen(referenceScreen)
                .action("Update All Tickets")
                .departure(searchParams.segments.firstOrNull()?.origin ?: "")
                .cities(cities)
                .countries(countries)
                .price(direction.minPrice)
                .followMinimalPrice(direction.isNotificationRequired)
                .followTicketPrice(direction.isTicketSubscriptionNotificationRequired)
        }
            .subscribeOn(Schedulers.io())
            .subscribeBy {
                eventBus.post(it.build())
            }
    }

    /**
     * Reports the start of a single ticket update, using the ticket's own search params and price.
     */
    fun sendSubscriptionTicketUpdateStarted(
        ticket: TicketSubscriptionDBData,
        source: String,
        referenceScreen: String
    ) {
        Single.fromCallable {
            // The price comes from the ticket itself rather than from a direction's minimum price.
            val searchParams = ticket.searchParams
            val (cities, countries) = getCitiesAndCountries(searchParams)

            StatsFavouritesActionEvent.Builder()
                .source(source)
                .referringScreen(referenceScreen)
                .action("Ticket Update")
                .departure(searchParams.segments.firstOrNull()?.origin ?: "")
                .cities(cities)
                .countries(countries)
                .price(ticket.price)
        }
            .subscribeOn(Schedulers.io())
            .subscribeBy {
                eventBus.post(it.build())
            }
    }

    /**
     * Reports the start of a direction update; it matches the update-all event except for the
     * action label and the missing follow flags.
     */
    fun sendSubscriptionDirectionUpdateStarted(
        direction: DirectionSubscriptionDBModel,
        source: String,
        referenceScreen: String
    ) {
        Single.fromCallable {
            val searchParams = direction.parsedSearchParams
            val (cities, countries) = getCitiesAndCountries(searchParams)

            StatsFavouritesActionEvent.Builder()
                .source(source)
                .referringScreen(referenceScreen)
                .action("Direction Update")
                .departure(searchParams.segments.firstOrNull()?.origin ?: "")
                .cities(cities)
                .countries(countries)
                .price(direction.minPrice)
        }
            .subscribeOn(Schedulers.io())
            .subscribeBy {
                eventBus.post(it.build())
            }
    }

    /**
     * Blocking call, used only from inside the io-scheduled callables above. For a round trip with
     * no segments the result is a single empty city [""], and a country lookup is still made for
     * it. Any other type with no segments yields two empty lists.
     */
    fun getCitiesAndCountries(searchParams: SearchParams): Pair<List<String>, List<String>> {
        val cities = if (searchParams.type == ROUND_TRIP) {
            searchParams.segments.firstOrNull()?.destination.orEmpty().let(::listOf)
        } else {
            searchParams.segments.map { it.destination }
        }
        val countries =
            cities.map { placesRepository.getCountryForCityIataSync(it).code }

        return cities to countries
    }

    companion object {
        // Search type whose cities are taken from the first segment's destination only
        private const val ROUND_TRIP = 0
        /**
         * Event type strings for direction subscriptions, chosen by getDirectionSubscriptionType;
         * flexible subscriptions send the literal "Flexible" instead.
         */
        private const val DIRECTION_SUBCRIPTION_TYPE_3DAYS = "3days"
        private const val DIRECTION_SUBCRIPTION_TYPE_DEFAULT = "default"
    }

}
