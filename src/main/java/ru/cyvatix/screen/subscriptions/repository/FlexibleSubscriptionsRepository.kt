/*
 * Manages flexible price-alert subscriptions across the remote subscriptions API, the local DAO
 * and the minimum-price calendar service. Create, remove and update calls return Completables
 * that, on success, write the local table, push a FlexibleSubscriptionEvent to one shared relay
 * and, for create and remove, send statistics. Remove and update add the subscription id to an
 * in-progress list and emit a start event as soon as they are called. The matching success or
 * error event and the id's removal from that list happen only when the returned Completable
 * terminates. Price loading turns a subscription's stored months and durations into calendar
 * search parameters, then maps the returned offers to Direction items sorted cheapest first.
 */
package ru.cyvatix.screen.subscriptions.repository

import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDate
import org.threeten.bp.Year
import ru.cyvatix.api.min_prices.MinPricesService
import ru.cyvatix.api.min_prices.`object`.PriceCalendarItem
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.api.subscriptions.flexible.request.FlexibleSubscriptionParams
import ru.cyvatix.api.subscriptions.flexible.request.FlexibleSubscriptionRequestBody
import ru.cyvatix.api.subscriptions.flexible.request.Price
import ru.cyvatix.api.subscriptions.flexible.request.PriceInfoUpdate
import ru.cyvatix.api.subscriptions.flexible.request.SearchInfo
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.screen.subscriptionsall.domain.Direction
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.FlexibleSubscriptionEvent
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.FlexibleSubscriptionsDao
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel
import ru.cyvatix.utils.DateUtils

/**
 * A singleton, so every caller shares the in-progress id lists and the event relay.
 */
@Singleton
class FlexibleSubscriptionsRepository @Inject constructor(
    private val deviceDataProvider: DeviceDataProvider,
    private val subscriptionsService: SubscriptionsService,
    private val flexibleSubscriptionsDao: FlexibleSubscriptionsDao,
    private val minPricesService: MinPricesService,
    private val placesRepository: PlacesRepository,
    private val rxSchedulers: RxSchedulers,
    private val statistics: SubscriptionsStatistics
) {

    /**
     * Ids whose removal request is in flight, wrapped as a synchronized list because the terminal
     * callbacks may run on another thread. Being a list, starting the same removal twice stores
     * the id twice, and it stays marked until both calls have finished.
     */
    private val removingSubscriptionsIds = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Ids whose price update is in flight, managed the same way as the removal list.
     */
    private val updatingSubscriptionsIds = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Orders offers by price, breaking ties by departure date; offers of 120, 100 and 100 come out
     * as the two 100 offers first, the earlier departure leading.
     */
    private val offersComparator = compareBy<PriceCalendarItem> { it.value }
        .then(compareBy { it.departDate })
    /**
     * A PublishRelay replays nothing, so subscribers see only events sent after they subscribe,
     * and it never terminates.
     */
    private val subscriptionsEventsRelay = PublishRelay.create<FlexibleSubscriptionEvent>()

    val subscriptionsEventsObservable: Observable<FlexibleSubscriptionEvent>
        get() = subscriptionsEventsRelay

    /**
     * Reads the DAO directly on the calling thread, with no scheduler switch.
     */
    fun loadFlexibleSubscriptionsSync(): List<FlexibleSubscriptionDatabaseModel> {
        return flexibleSubscriptionsDao.all
    }

    fun createSubscription(params: FlexibleSubscriptionParams,
                           source: String,
                           referenceScreen: String): Completable {
        val requestBody = FlexibleSubscriptionRequestBody(
            deviceDataProvider.token,
            deviceDataProvider.getMarker(),
            deviceDataProvider.host,
            params)
        // If the API call fails, nothing is stored and no Added event or statistics are sent; the
        // response itself is dropped by ignoreElement.
        return subscriptionsService.subscribeToFlexibleParams(requestBody)
            .doOnSuccess { response ->
                val addedPriceAlert =
                    FlexibleSubscriptionDatabaseModel.fromApiModel(response.info.flexibleSubscription)
                flexibleSubscriptionsDao.add(addedPriceAlert)
                subscriptionsEventsRelay.accept(FlexibleSubscriptionEvent.Added(addedPriceAlert))
                statistics.sendToStatisticsFlexibleAddedEvent(listOf<String>(addedPriceAlert.destination),
                    addedPriceAlert.origin,
                    source,
                    referenceScreen,
                    addedPriceAlert.price)
            }
            .ignoreElement()
    }

    fun removeSubscription(subscriptionId: String,
                           source: String,
                           referenceScreen: String): Completable {
        // The marking and start event happen when this method is called, not on subscription, so a
        // caller that never subscribes leaves the id marked as removing.
        removingSubscriptionsIds.add(subscriptionId)
        subscriptionsEventsRelay.accept(FlexibleSubscriptionEvent.RemovingStart(subscriptionId))

        return subscriptionsService.removeFlexibleSubscription(deviceDataProvider.token, subscriptionId)
            .doOnComplete {
                // The stored row is read before deletion because the statistics need its origin,
                // destination and price; if no row matches, statistics are skipped but the delete
                // still runs.
                val subscriptionToDelete = flexibleSubscriptionsDao.all.find {
                    it.id == subscriptionId
                }
                if (subscriptionToDelete != null) {
                    statistics.sendRemoveFlexibleStatisticsEvent(listOf(subscriptionToDelete.destination),
                        source,
                        referenceScreen,
                        subscriptionToDelete.origin,
                        subscriptionToDelete.price)
                }
                flexibleSubscriptionsDao.remove(subscriptionId)
            }.doOnEvent { e ->
                removingSubscriptionsIds.remove(subscriptionId)
                if (e == null) {
                    subscriptionsEventsRelay.accept(FlexibleSubscriptionEvent.RemovingSuccess(subscriptionId))
                } else {
                    subscriptionsEventsRelay.accept(FlexibleSubscriptionEvent.RemovingError(subscriptionId))
                }
            }
    }

    fun isSubscriptionRemoving(subscription: FlexibleSubscriptionDatabaseModel): Boolean {
        return removingSubscriptionsIds.contains(subscription.id)
    }

    fun updateSubscription(subscription: FlexibleSubscriptionDatabaseModel): Completable {
        val subscriptionId = subscription.id
        // Marked eagerly, like removal, so the id stays in the updating list until the returned
        // Completable is subscribed and terminates.
        updatingSubscriptionsIds.add(subscriptionId)
        subscriptionsEventsRelay.accept(FlexibleSubscriptionEvent.UpdateStart(subscriptionId))

        // Steps run in order: fetch calendar offers, store the cheapest price locally, then send
        // it to the server. The local write is not undone if the server call fails.
        return loadOffers(subscription.destination, getAnywhereSearchParamsFor(subscription))
            .flatMap { prices -> updateSubscriptionPriceInDatabase(subscription, prices) }
            .flatMap { (first, second) -> updateSubscriptionPriceOnServer(first.id, second).toSingleDefault(first) }
            .doOnEvent { model, e ->
                updatingSubscriptionsIds.remove(subscriptionId)
                if (e == null) {
                    subscriptionsEventsRelay.accept(FlexibleSubscriptionEvent.UpdateSuccess(model))
                } else {
                    subscriptionsEventsRelay.accept(FlexibleSubscriptionEvent.UpdateError(subscriptionId))
                }
            }
            .ignoreElement()
    }

    fun isSubscriptionUpdating(subscription: FlexibleSubscriptionDatabaseModel): Boolean {
        return updatingSubscriptionsIds.contains(subscription.id)
    }

    fun loadPrices(subscription: FlexibleSubscriptionDatabaseModel): Single<List<Direction>> {
        // A country without a code is passed on as an empty string. subscribeOn places the whole
        // chain, including this lookup, on the io scheduler.
        return placesRepository.getCountryForCityIata(subscription.destination)
            .flatMap { country ->
                loadDirectionsPrices(
                    subscription.destination,
                    getAnywhereSearchParamsFor(subscription),
                    subscription.origin,
                    country.countryCode ?: "",
                    !subscription.isOneWay
                )
            }.subscribeOn(rxSchedulers.io())
    }

    private fun getAnywhereSearchParamsFor(subscription: FlexibleSubscriptionDatabaseModel): OffersSearchParams {
        val origin = subscription.origin
        // Months are stored as comma-separated names; "March, July" gives two trimmed names, each
        // resolved to a date. A null months value stays null.
        val months = subscription.months?.split(",")?.map { month -> getActualDate(month.trim()) }
        // Stored durations are lowered by one via decreaseDuration before searching; a null
        // duration stays null.
        val minDuration = subscription.durationMin?.toInt()?.decreaseDuration()
        val maxDuration = subscription.durationMax?.toInt()?.decreaseDuration()
        val oneWay = subscription.isOneWay
        // onlyDirect is always false here, and noUkVisa keeps its false default.
        return OffersSearchParams(origin, months, minDuration, maxDuration, oneWay, false)
    }

    // Resolves a month name to the first day of its nearest occurrence, not earlier than the current month
    private fun getActualDate(monthName: String): String {
        val actualYear = Year.now()
        // The name is parsed with US English month names, so other spellings fail. The parsed date
        // lands on the first of that month before its year is replaced with the current one.
        val parsedDate = LocalDate.parse(
            DateUtils.convertDateFromTo(
                monthName,
                SimpleDateFormat("MMMM", Locale.US),
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            )
        ).withYear(actualYear.value)

        // With today in May, "May" keeps this year because it equals the first of the current
        // month, while "March" falls before it and moves to next year.
        val actualDate = parsedDate.takeIf { it >= LocalDate.now().withDayOfMonth(1) }
            ?: parsedDate.plusYears(1)

        return actualDate.toString()
    }

    private fun updateSubscriptionPriceInDatabase(subscription: FlexibleSubscriptionDatabaseModel,
                                                  prices: List<PriceCalendarItem>): Single<Pair<FlexibleSubscriptionDatabaseModel, PriceCalendarItem>> {
        return Single.fromCallable {
                // minBy returns null for an empty list, so checkNotNull throws; fromCallable turns
                // that into an error, which updateSubscription reports as UpdateError.
                val bestOffer = prices.minBy { it.value }

                checkNotNull(bestOffer) { "offers are empty" }

                // Mutates the passed-in model, so callers holding that same instance see the new
                // price even before the server call finishes.
                subscription.price = bestOffer.value.toLong()
                flexibleSubscriptionsDao.createOrUpdate(subscription)
                subscription to bestOffer
        }
    }

    /**
     * Sends the best offer's price and dates; a one-way offer's missing return date is sent as an
     * empty string.
     */
    private fun updateSubscriptionPriceOnServer(subscriptionId: String,
                                                bestOffer: PriceCalendarItem): Completable {
        return subscriptionsService.updateFlexibleSubscriptionPrice(deviceDataProvider.token,
            subscriptionId,
            PriceInfoUpdate(
                deviceDataProvider.host,
                deviceDataProvider.token,
                deviceDataProvider.getMarker(),
                Price(bestOffer.value.toLong()),
                SearchInfo(bestOffer.departDate, bestOffer.returnDate.orEmpty())
            )
        )
    }

    private fun loadOffers(destinationIata: String,
                           searchParams: OffersSearchParams): Single<List<PriceCalendarItem>> {
        // Every argument comes from OffersSearchParams except the fixed 0 and null values.
        return minPricesService.getCalendarPrices(
            searchParams.originIata,
            destinationIata,
            searchParams.onlyDirect,
            0,
            searchParams.oneWay,
            searchParams.departMonths,
            null,
            searchParams.maxTripDuration,
            searchParams.minTripDuration,
            noUkVisa = searchParams.noUkVisa
        )
    }

    /**
     * Offers and the destination place are fetched in parallel with zipWith, so if either fails,
     * the whole Single fails.
     */
    private fun loadDirectionsPrices(destinationIata: String,
                                     searchParams: OffersSearchParams,
                                     originSityIata: String,
                                     countryCode: String,
                                     isTwoWays: Boolean): Single<List<Direction>> {
        return loadOffers(destinationIata, searchParams)
            .zipWith(
                placesRepository.getPlaceByIata(destinationIata),
                BiFunction<List<PriceCalendarItem>, PlaceAutocompleteItem, OffersForPlace> { responseOffers: List<PriceCalendarItem>, place: PlaceAutocompleteItem ->
                    OffersForPlace(
                        responseOffers,
                        place
                    )
                })
            .map { offersForPlace ->
                offersForPlace.responseOffers.asSequence()
                    .sortedWith(offersComparator)
                    .mapIndexed { i, response ->
                        Direction(countryCode,
                            response.numberOfChanges == 0,
                            response.value.toLong(),
                            null,
                            originSityIata,
                            destinationIata,
                            offersForPlace.place.cityName ?: "",
                            offersForPlace.place.countryName ?: "",
                            "Y",
                            isTwoWays,
                            response.departDate,
                            response.returnDate,
                            i == 0,
                            response.returnDate?.let { DateUtils.getDaysBetween(response.departDate, it, true) }
                        )
                    }
                    .toList()
            }
    }

    /**
     * Search inputs derived from a stored subscription; nullable months and durations stay null
     * when the subscription has none.
     */
    private data class OffersSearchParams(
        val originIata: String,
        val departMonths: List<String>?,
        val minTripDuration: Int?,
        val maxTripDuration: Int?,
        val oneWay: Boolean,
        val onlyDirect: Boolean,
        val noUkVisa: Boolean = false
    )

    /**
     * Pairs the offer list with the place so the zip result can be mapped in one step.
     */
    private data class OffersForPlace(
        val responseOffers: List<PriceCalendarItem>,
        val place: PlaceAutocompleteItem
    )

    /**
     * Lowers a duration by one without going below zero: 5 becomes 4, 1 becomes 0, and 0 or any
     * negative value gives 0.
     */
    private fun Int.decreaseDuration() = if (this > 0) this - 1 else 0
}
