/*
 * Keeps ticket subscriptions in step between the server, the local database and the app's
 * listeners. Adding or removing a ticket first registers a SubscriptionTask with
 * subscriptionTasksRepository. It then runs the network call on the io scheduler and updates the
 * database through SubscriptionsDBHandler. On success or failure it sets task.checked, posts the
 * outcome both to eventBus and to the Rx relay, and removes the task. The query helpers only read
 * the database, either synchronously or wrapped in a Single.
 */
package ru.cyvatix.repositories.subscriptions

import android.annotation.SuppressLint

import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.core.featureflags.FeatureFlagsRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException

import ru.cyvatix.BusProvider
import ru.cyvatix.api.subscriptions.SubscriptionsConstants
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.api.subscriptions.objects.SubscriptionsApiModel
import ru.cyvatix.api.subscriptions.objects.response.ItemSubscriptionCreatedResponse
import ru.cyvatix.api.subscriptions.params.SignatureParams
import ru.cyvatix.api.subscriptions.params.subscribe.TicketSubscribeParams
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.otto_events.subscriptions.BaseSubscriptionEvent
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskFailedEvent
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskSucceedEvent
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskTicketUnsubscribingStartedEvent
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.SubscriptionTask
import ru.cyvatix.subscriptions.SubscriptionsDBHandler
import ru.cyvatix.subscriptions.model.AddTicketSubscriptionModel

import timber.log.Timber

/**
 * As a singleton, one pair of relays is shared by every observer in the app, so events from any
 * caller reach all of them.
 */
@Singleton
class TicketSubscriptionsRepository @Inject constructor(
        private val appPreferences: AppPreferences,
        private val eventBus: BusProvider,
        featureFlags: FeatureFlagsRepository,
        private val commonSubscriptionsRepository: CommonSubscriptionsRepository,
        private val deviceDataProvider: DeviceDataProvider,
        private val searchDataRepository: SearchDataRepository,
        private val subscriptionsDBHandler: SubscriptionsDBHandler,
        private val subscriptionsService: SubscriptionsService,
        private val subscriptionsStatistics: SubscriptionsStatistics,
        private val subscriptionTasksRepository: SubscriptionTasksRepository
) {

    /**
     * Carries the same task events that go to eventBus, for Rx observers; a PublishRelay does not
     * replay, so an observer that subscribes late misses earlier events.
     */
    private val relay = PublishRelay.create<BaseSubscriptionEvent>()
    /**
     * Emits the stored record only after a direct successful add; the resync path in
     * addTicketSubscription finishes without emitting here.
     */
    private val addedTicketsRelay = PublishRelay.create<TicketSubscriptionDBData>()

    /**
     * Deferred: the full ticket list is loaded and counted each time the Single is subscribed, on
     * whatever scheduler the caller picks.
     */
    val subscriptionsCount: Single<Int>
        get() = Single.fromCallable { subscriptionsDBHandler.allTickets.size }

    fun observe(): Observable<BaseSubscriptionEvent> {
        return relay
    }

    fun observeAddedTickets(): Observable<TicketSubscriptionDBData> {
        return addedTicketsRelay
    }

    /**
     * Reads the database on the calling thread.
     */
    val allTicketsSync: List<TicketSubscriptionDBData>
        get() = subscriptionsDBHandler.allTickets

    /**
     * Fire and forget: the Disposable is dropped. The task is registered before the request
     * starts, so it is pending while the network call runs.
     */
    @SuppressLint("CheckResult")
    fun addTicketSubscription(
        model: AddTicketSubscriptionModel,
        source: String,
        referenceScreen: String
    ) {
        // Task type 1: adding a ticket subscription
        val task =
            subscriptionTasksRepository.createAndAddTask(
                SubscriptionTask.TICKET_SUBSCRIBING_TASK,
                model.proposalId,
                source,
                referenceScreen
            )
        // addTicket performs the server call and then the database insert, and both run on the io
        // scheduler.
        addTicket(model)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { (subscriptionResponse, newTicket) ->
                    searchDataRepository.setProposalIsInFavouritesFlag(model.proposalId)
                    // Here checked true marks the ticket as subscribed once the request succeeds.
                    task.checked = true
                    subscriptionsStatistics.sendToStatisticsTicketAddedEvent(task, subscriptionResponse)

                    subscriptionTasksRepository.removeTask(task)
                    eventBus.post(SubscriptionTaskSucceedEvent(task))
                    relay.accept(SubscriptionTaskSucceedEvent(task))
                    addedTicketsRelay.accept(newTicket)
                },
                { error ->
                    if (commonSubscriptionsRepository.subscriptionsNotSynchronizedWithServer(error)) {
                        // When the error shows the local list is out of step with the server, the
                        // whole list is refetched and stored. If that works, the add counts as a
                        // success, but no statistics event is sent and nothing is emitted on
                        // addedTicketsRelay.
                        updateSubscriptions()
                            .ignoreElement()
                            .subscribeOn(Schedulers.io())
                            .subscribe({
                                task.checked = true

                                eventBus.post(SubscriptionTaskSucceedEvent(task))
                                subscriptionTasksRepository.removeTask(task)
                                relay.accept(SubscriptionTaskSucceedEvent(task))
                            }, {
                                onAddTicketError(it, task)
                            })
                    } else {
                        onAddTicketError(error, task)
                    }
                }
            )
    }

    /**
     * Shared failure path; setting checked to false returns the task to the not-subscribed state
     * before listeners are told.
     */
    private fun onAddTicketError(error: Throwable, task: SubscriptionTask) {
        task.checked = false

        eventBus.post(SubscriptionTaskFailedEvent(task, error))
        subscriptionTasksRepository.removeTask(task)
        relay.accept(SubscriptionTaskFailedEvent(task, error))

        Timber.tag("Subscribe to ticket").e(error)
    }

    /**
     * Scans every stored ticket and matches proposalHash against proposal.generateId for the
     * search's passengers. Each match is removed separately with its own task. With no match,
     * nothing is posted at all.
     */
    @SuppressLint("CheckResult")
    fun removeTicket(proposal: Proposal, searchParams: SearchParams, source: String, referenceScreen: String) {
        Observable.fromCallable { allTicketsSync }
            .flatMapIterable { v -> v }
            .filter { subscriptionDBData ->
                subscriptionDBData.proposalHash == proposal.generateId(searchParams.passengers)
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { ticketSubscriptionDBData -> removeTicket(ticketSubscriptionDBData, source, referenceScreen) },
                { t -> Timber.e(t) }
            )
    }

    /**
     * Returns the Disposable so the caller can cancel the request; the started event goes only to
     * the relay, not to eventBus.
     */
    fun removeTicket(
            ticket: TicketSubscriptionDBData,
            source: String,
            referenceScreen: String
    ): Disposable {
        // Task type 2: removing a ticket subscription
        val task =
                subscriptionTasksRepository.createAndAddTask(
                    SubscriptionTask.TICKET_UNSUBSCRIBING_TASK,
                    ticket.ticketId,
                    source,
                    referenceScreen
                )
        relay.accept(SubscriptionTaskTicketUnsubscribingStartedEvent(task))

        // A 404 is turned into completion by checkFor404Error, so the local record is deleted
        // either way. doOnComplete deletes it before the success callback below runs.
        return subscriptionsService.removeTicketSubscriptionV6(
            deviceDataProvider.token,
            ticket.ticketId,
            SignatureParams(deviceDataProvider.token)
        )
            .onErrorResumeNext { checkFor404Error(it) }
            .doOnComplete { subscriptionsDBHandler.removeTicketSubscription(ticket) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Clears the favourites flag using the proposal's sign, which is the key the
                    // flag is stored under here.
                    searchDataRepository.removeProposalIsInFavouritesFlag(ticket.proposal.sign)

                    // For unsubscribing, checked false means the ticket is no longer subscribed.
                    task.checked = false

                    eventBus.post(SubscriptionTaskSucceedEvent(task))
                    subscriptionTasksRepository.removeTask(task)
                    relay.accept(SubscriptionTaskSucceedEvent(task))
                    subscriptionsStatistics.sendRemoveTicketStatisticsEvent(
                        task,
                        ticket.searchParams,
                        ticket.proposal.bestPrice,
                        true,
                        true
                    )
                },
                { e ->
                    task.checked = true
                    // On failure checked stays true, meaning the subscription is still held, and
                    // the database record is left in place.
                    eventBus.post(SubscriptionTaskFailedEvent(task, e))
                    subscriptionTasksRepository.removeTask(task)
                    relay.accept(SubscriptionTaskFailedEvent(task, e))
                    Timber.tag("Unsubscribe from ticket").e(e)
                }
            )
    }

    /**
     * Deferred wrapper; the database query runs when the Single is subscribed.
     */
    fun hasTicketSubscriptions(searchParams: SearchParams): Single<Boolean> {
        return Single.fromCallable { hasTicketSubscriptionsSync(searchParams) }
    }

    /**
     * True when at least one stored ticket matches these search params.
     */
    fun hasTicketSubscriptionsSync(searchParams: SearchParams): Boolean {
        return getTicketsBySearchParams(searchParams).isNotEmpty()
    }

    fun hasTicketSubscription(ticketSign: String): Single<Boolean> {
        return Single.fromCallable { hasTicketSubscriptionSync(ticketSign) }
    }

    fun hasTicketSubscriptionSync(ticketSign: String): Boolean {
        return subscriptionsDBHandler.hasTicketWithSign(ticketSign)
    }

    // A 404 means the subscription is already gone on the server, so it counts as success
    private fun checkFor404Error(err: Throwable): Completable {
        // Any other HTTP code, or any non-HTTP error, passes through unchanged and reaches the
        // failure callback.
        return if (err is HttpException && err.code() == SubscriptionsConstants.NO_SUCH_ID_STATUS_CODE) {
            Completable.complete()
        } else {
            Completable.error(err)
        }
    }

    /**
     * The insert sits in fromCallable inside flatMap, so it runs only after the server confirms.
     * An exception from the insert fails the whole Single.
     */
    private fun addTicket(
            subscriptionModel: AddTicketSubscriptionModel
    ): Single<Pair<ItemSubscriptionCreatedResponse, TicketSubscriptionDBData>> {
        val params = createSubscribeParams(subscriptionModel)
        return subscriptionsService.subscribeToTicket(params)
            .flatMap { response ->
                Single.fromCallable {
                    val newTicket = subscriptionsDBHandler.addTicketSubscription(response, subscriptionModel)
                    response to newTicket
                }
            }
    }

    /**
     * Combines the device token and marker with the search params, proposal and minimum price from
     * the model.
     */
    private fun createSubscribeParams(subscriptionModel: AddTicketSubscriptionModel): TicketSubscribeParams {
        return TicketSubscribeParams(
            deviceDataProvider.token,
            deviceDataProvider.getMarker(),
            subscriptionModel.searchParams,
            subscriptionModel.proposal,
            subscriptionModel.minPrice
        )
    }

    /**
     * Maps a null result from the handler to an empty list, so callers can test isNotEmpty
     * directly.
     */
    fun getTicketsBySearchParams(searchParams: SearchParams): List<TicketSubscriptionDBData> {
        return subscriptionsDBHandler.getTicketsBySearchParams(searchParams) ?: emptyList()
    }

    /**
     * doOnSuccess replaces all stored subscriptions and marks subscribed proposals before the
     * value is emitted. This means a subscriber sees the local state already updated.
     */
    private fun updateSubscriptions(): Single<SubscriptionsApiModel> {
        return subscriptionsService.getSubscriptions(
            deviceDataProvider.token,
            deviceDataProvider.host,
            appPreferences.currency.get()
        )
            .doOnSuccess { subscriptions ->
                subscriptionsDBHandler.updateAllSubscriptions(subscriptions)
                searchDataRepository.markSubscribedProposals(subscriptions)
            }
    }
}
