/*
 * Holds the state of a screen that lists direction, ticket and, when a feature flag is on,
 * flexible subscriptions, and turns user actions into repository, statistics and search calls.
 * State lives in a BehaviorRelay that starts at Initial. A load reads every item from the database
 * on the io scheduler and publishes Success or ReceivingDataError on the ui scheduler. Events from
 * five repository streams are merged and applied one at a time to the current Success items
 * through the mediator. Error-type events also fire a separate relay. The subscribe and load
 * methods return Disposables that the caller owns.
 */
package ru.cyvatix.screen.subscriptionsall.domain

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import kotlin.reflect.KClass
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.constants.Currencies
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel
import ru.cyvatix.otto_events.subscriptions.DirectionEvent
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.subscriptions.AllSubscriptionsEvent
import ru.cyvatix.repositories.subscriptions.SubscriptionsOutdatedRemovingEvent
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateEvent
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.screen.offers.domain.OffersDirection
import ru.cyvatix.screen.subscriptions.repository.FlexibleSubscriptionsRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsDirectionsRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsFlexibleRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsTicketsRepository
import ru.cyvatix.screen.subscriptionsall.domain.mapping.toOffers
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.FlexibleSubscriptionEvent
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.TicketEvent
import ru.cyvatix.screen.subscriptionsall.domain.modification.SubscriptionEventsMediator
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.HasActualityListItem
import ru.cyvatix.screen.subscriptionsall.model.items.HasStatus
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionFlexibleListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket
import ru.cyvatix.search.SearchManager
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AllSubscriptionsInteractor @Inject constructor(
    private val profileStorage: ProfileStorage,
    private val commonSubscriptionsRepository: AllSubscriptionsCommonRepository,
    private val subscriptionsUpdateRepository: SubscriptionsUpdateRepository,
    private val allDirectionsRepository: AllSubscriptionsDirectionsRepository,
    private val allTicketsRepository: AllSubscriptionsTicketsRepository,
    private val allFlexibleSubscriptionRepository: AllSubscriptionsFlexibleRepository,
    private val flexibleSubscriptionsFlexibleRepository: FlexibleSubscriptionsRepository,
    private val eventsMediator: SubscriptionEventsMediator,
    private val rxSchedulers: RxSchedulers,
    private val featureFlags: FeatureFlagsRepository,
    private val subscriptionsStatistics: SubscriptionsStatistics,
    private val outdatedSubscriptionsRepository: OutdatedSubscriptionsRepository,
    private val placesRepository: PlacesRepository,
    private val searchManager: SearchManager,
    private val appPreferences: AppPreferences
) {

    /**
     * The default value keeps the relay from ever being empty, which the requireNotNull in state
     * depends on.
     */
    private val stateRelay = BehaviorRelay.createDefault<AllSubscriptionsState>(AllSubscriptionsState.Initial)
    /**
     * A PublishRelay does not replay, so only observers subscribed when an error event arrives are
     * notified.
     */
    private val errorsRelay = PublishRelay.create<Unit>()

    /**
     * Reads the latest state synchronously; event handling and outdated removal both decide their
     * behaviour from this value.
     */
    val state get() = requireNotNull(stateRelay.value)
    val stateObservable: Observable<AllSubscriptionsState> = stateRelay
    val errorsObservable: Observable<Unit> = errorsRelay

    fun subscribeOnAuthStatus(): Disposable {
        return profileStorage.observeAuthStatus().subscribeBy { authStatus ->
                when (authStatus) {
                    // Statuses 1 and 2 move the screen to NotAuth. The disposed Disposable is only
                    // the value of this branch and is discarded.
                    1, 2 -> {
                        stateRelay.accept(AllSubscriptionsState.NotAuth)
                        Disposables.disposed()
                    }
                    // Every emission of 0 starts another full load, and the returned Disposable is
                    // not kept.
                    0 -> {
                        loadSubscriptions()
                    }
                    else -> {
                        // Do nothing.
                    }
                }
            }
    }

    /**
     * concatMapSingle waits for each event's new state to be published before taking the next one,
     * so the mediator always works on the result of the previous event. While state is not
     * Success, an event leaves the items untouched and the current state is emitted again. An
     * error from any source ends the whole merged stream, so later events are no longer applied.
     */
    fun subscribeOnSubscriptionEvents(): Disposable = Observable.merge(
        listOf(
            allTicketsRepository.getTicketEventsObservable(),
            allDirectionsRepository.getDirectionEventsObservable(),
            flexibleSubscriptionsFlexibleRepository.subscriptionsEventsObservable,
            subscriptionsUpdateRepository.updateEventsObservable,
            outdatedSubscriptionsRepository.outdatedRemovingObservable
        )
    ).concatMapSingle { event ->
        if (event::class in ERROR_EVENTS) errorsRelay.accept(Unit)
        ((state as? AllSubscriptionsState.Success)?.items?.let {
            // The mediator produces the new item list asynchronously, and it is wrapped back into
            // Success.
            eventsMediator.applyEventToItems(it, event).map { newItems -> AllSubscriptionsState.Success(newItems) }
        } ?: Single.just(state))
            .observeOn(rxSchedulers.ui())
            .doOnSuccess { newState -> stateRelay.accept(newState) }
    }.subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.ui())
        .subscribeBy(
            onNext = { },
            onError = {
                Timber.e(it)
                stateRelay.accept(AllSubscriptionsState.ReceivingDataError)
            }
        )

    /**
     * There is no intermediate loading state, so the previous state stays visible until the read
     * finishes or fails.
     */
    fun loadSubscriptions(): Disposable = createAllSubscriptionsList()
        .subscribeOn(rxSchedulers.io())
        .observeOn(rxSchedulers.ui())
        .subscribeBy(
            onSuccess = { newState ->
                stateRelay.accept(AllSubscriptionsState.Success(newState))
            },
            onError = {
                Timber.e(it)
                stateRelay.accept(AllSubscriptionsState.ReceivingDataError)
            }
        )


    /**
     * The read runs on whatever thread subscribes, because this Single has no scheduler of its
     * own. An exception thrown inside the callable is delivered as onError.
     */
    fun createAllSubscriptionsList() = Single.fromCallable {
        val (subs, outdateSubs) = getAndSortSubscriptionsFromDb()
        commonSubscriptionsRepository.concatSubscriptionItems(subs, outdateSubs)
    }

    /**
     * The common repository returns the pair as actual items first and outdated items second.
     */
    private fun getAndSortSubscriptionsFromDb(): Pair<List<AllSubscriptionsListItem>, List<AllSubscriptionsListItem>> {
        val directions = allDirectionsRepository.loadDirectionSubscriptions()
        val tickets = allTicketsRepository.loadTicketSubscriptions()
        // With the flag off, flexible subscriptions are left out of both lists entirely.
        val flexibleSubscriptions = if (featureFlags.isEnabled(FeatureFlag.FLEXIBLE_SUBSCRIPTION)) {
            allFlexibleSubscriptionRepository.loadFlexibleSubscription()
        } else {
            emptyList()
        }
        // Items are collected as directions, then tickets, then flexible ones, and the common
        // repository sorts them afterwards.
        val items = arrayListOf<SubscriptionListItem>().also {
            it.addAll(directions)
            it.addAll(tickets)
            it.addAll(flexibleSubscriptions)
        }
        return commonSubscriptionsRepository.toActualAndOutdatedSortedLists(items)
    }

    /**
     * A logged-out user gets an already disposed Disposable, so callers always receive a non-null
     * handle.
     */
    fun reloadSubscriptions() = when {
        profileStorage.isLoggedIn() -> loadSubscriptions()
        else -> Disposables.disposed()
    }

    fun removeTicketSubscription(ticket: SubscriptionsTicket) =
        allTicketsRepository.removeTicket(ticket)

    /**
     * The same "favourites" literal is passed for both of the repository's string arguments.
     */
    fun removeDirectionSubscription(direction: SubscriptionsDirection) =
        allDirectionsRepository.removeDirection(direction, "favourites", "favourites")

    /**
     * The removal is subscribed immediately on io. Its errors are only logged, and the returned
     * Disposable lets the caller cancel it.
     */
    fun removeFlexibleSubscription(flexibleListItem: SubscriptionFlexibleListItem) =
        flexibleSubscriptionsFlexibleRepository.removeSubscription(
            flexibleListItem.flexibleDbModel.id,
            "favourites",
            "favourites"
        )
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(onError = { Timber.e(it) })

    /**
     * The statistics event is sent before the search starts. The ticket's searchParams are used as
     * they are.
     */
    fun updateTicketSubscription(ticket: SubscriptionsTicket) {
        subscriptionsStatistics.sendSubscriptionTicketUpdateStarted(
            ticket.ticketDbModel,
            "favourites",
            "favourites"
        )
        subscriptionsUpdateRepository.startSearch(ticket.ticketDbModel.searchParams)
    }

    /**
     * Unlike the ticket case, the direction's search parameters come from its parsedSearchParams.
     */
    fun updateDirectionSubscription(direction: SubscriptionsDirection) {
        subscriptionsStatistics.sendSubscriptionDirectionUpdateStarted(
            direction.directionDbModel,
            "favourites",
            "favourites"
        )
        subscriptionsUpdateRepository.startSearch(direction.directionDbModel.parsedSearchParams)
    }

    /**
     * The update follows the same pattern as flexible removal: subscribed at once on io, errors
     * only logged.
     */
    fun updateFlexibleSubscription(flexibleListItem: SubscriptionFlexibleListItem) =
        flexibleSubscriptionsFlexibleRepository.updateSubscription(flexibleListItem.flexibleDbModel)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeBy(onError = { Timber.e(it) })

    /**
     * Nothing is scheduled here, so the caller decides the threads. The loaded prices are mapped
     * to offers with placesRepository.
     */
    fun loadOffersFor(flexibleSubscription: FlexibleSubscriptionDatabaseModel): Single<List<OffersDirection>> {
        return flexibleSubscriptionsFlexibleRepository.loadPrices(flexibleSubscription)
            .map { it.toOffers(placesRepository) }
    }

    /**
     * The method does nothing when the screen has no Success items. It also does nothing when any
     * outdated item is already in Removing status. For example, items containing one non-actual
     * item with status Removing complete at once without a second call to removeOutdated.
     */
    fun removeOutdatedSubscriptions(): Completable {
        val items = (state as? AllSubscriptionsState.Success)?.items ?: return Completable.complete()
        val isDeleting = items.any { (it is HasActualityListItem && !it.isActual) && (it is HasStatus && it.status == SubscriptionStatus.Removing) }
        return if (isDeleting) {
            Completable.complete()
        } else {
            outdatedSubscriptionsRepository.removeOutdated()
        }
    }

    /**
     * Only segments, passengers and trip class are kept from the stored parameters. The source is
     * forced to Subscriptions and the currency to the default currency.
     */
    fun startSearch(direction: DirectionSubscriptionDBModel) {
        val params = with(direction.parsedSearchParams) {
            SearchParams.Builder()
                .segments(segments)
                .source(SearchSource.Subscriptions.searchParamsSource)
                .passengers(passengers)
                .tripClass(tripClass)
                .currency(Currencies.getDefaultCurrency())
                .build()
        }
        searchManager.prepareAndStartSearch(params, SearchSource.Subscriptions)
    }

    /**
     * The offer's isDirect flag is passed to the search manager together with the built
     * parameters.
     */
    fun startSearchForOffer(direction: OffersDirection) {
        searchManager.prepareAndStartSearch(
            buildSearchParams(direction),
            SearchSource.AnywhereAllPrices(".subscription"),
            direction.isDirect
        )
    }

    /**
     * The trip class, passenger counts and source are fixed, and the currency comes from the
     * user's preference. The depart date is formatted with ISO_DATE for the outbound segment.
     */
    private fun buildSearchParams(direction: OffersDirection): SearchParams {
        var builder = SearchParams.Builder()
            .tripClass("Y")
            .passengers(Passengers(1, 0, 0))
            .currency(appPreferences.currency.get())
            .source(".subscription")
            .addSegment(
                direction.origin,
                direction.destination,
                direction.departDate.format(DateTimeFormatter.ISO_DATE)
            )

        // A non-null returnDate adds a second segment with origin and destination swapped, which
        // makes a two-segment round trip. Without it the search has a single segment.
        if (direction.returnDate != null) {
            builder = builder.addSegment(
                direction.destination,
                direction.origin,
                direction.returnDate.format(DateTimeFormatter.ISO_DATE)
            )
        }
        return builder.build()
    }

    companion object {
        /**
         * Membership is tested with the event's exact KClass, so a subclass of one of these events
         * would not trigger errorsRelay.
         */
        val ERROR_EVENTS: List<KClass<out AllSubscriptionsEvent>> = listOf(
            DirectionEvent.RemovingError::class,
            TicketEvent.RemovingError::class,
            FlexibleSubscriptionEvent.RemovingError::class,
            FlexibleSubscriptionEvent.UpdateError::class,
            SubscriptionsUpdateEvent.UpdateError::class,
            SubscriptionsOutdatedRemovingEvent.RemovingError::class
        )
    }
}
