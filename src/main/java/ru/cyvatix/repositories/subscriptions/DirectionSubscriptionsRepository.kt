/*
 * Manages direction subscriptions: it reads stored directions from the local database handler,
 * subscribes, unsubscribes and changes flexibility through the network service, then mirrors each
 * result into the database. Each add or remove request is tracked as a SubscriptionTask in the
 * tasks repository, and the task is removed once the outcome is known. Each outcome is announced
 * twice, once on the event bus and once on the relay returned by observe(). A pending-subscription
 * flag lets a caller defer subscribing to the current search until auth status emits 0. Network
 * work is subscribed on the io scheduler in fire-and-forget chains, so results reach callers only
 * through the relays and the bus.
 */
package ru.cyvatix.repositories.subscriptions

import android.annotation.SuppressLint
import android.app.Application

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Collections
import java.util.NoSuchElementException

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.HttpException

import ru.cyvatix.BusProvider
import ru.cyvatix.api.RetryRx2Func
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.api.subscriptions.params.SignatureParams
import ru.cyvatix.api.subscriptions.params.SubscriptionFlexibilityParams
import ru.cyvatix.api.subscriptions.params.subscribe.DirectionSubscribeParams
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.CoreDefined
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel
import ru.cyvatix.otto_events.subscriptions.BaseSubscriptionEvent
import ru.cyvatix.otto_events.subscriptions.DirectionEvent
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskDirectionUnsubscribingStartedEvent
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskFailedEvent
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskSucceedEvent
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.SubscriptionTask
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

import timber.log.Timber

@Singleton
open class DirectionSubscriptionsRepository @Inject constructor(
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val network: SubscriptionsService,
    private val deviceDataProvider: DeviceDataProvider,
    private val tasksRepository: SubscriptionTasksRepository,
    private val statistics: SubscriptionsStatistics,
    private val commonSubscriptionsRepository: CommonSubscriptionsRepository,
    private val database: SubscriptionsDBHandler,
    private val eventBus: BusProvider,
    private val profileStorage: ProfileStorage,
    application: Application,
) {
    /**
     * Resolved once at construction and sent with every subscribe request in
     * createDirectionSubscribeParams.
     */
    private val host = CoreDefined.getHost(application)
    /**
     * Synchronized because ids are added on the caller's thread and removed inside the network
     * chain on an io thread. Duplicates are kept: two overlapping changes for "abc" add two
     * entries, and the first completion removes only one, so the id still counts as changing until
     * the second completes.
     */
    private val changingOptionsDirectionIds = Collections.synchronizedList(ArrayList<String>())

    /**
     * A PublishRelay replays nothing and never terminates, so subscribers see only events emitted
     * after they subscribe, and a failed task does not end the stream.
     */
    private val relay: PublishRelay<BaseSubscriptionEvent> = PublishRelay.create()

    /**
     * observe all subscriptions stuff events here
     */
    fun observe(): Observable<BaseSubscriptionEvent> = relay

    private val addedDirectionsRelay: PublishRelay<DirectionEvent.Added> = PublishRelay.create()
    fun observeAddedDirections(): Observable<DirectionEvent.Added> = addedDirectionsRelay

    private val changedDirectionOptionsRelay: PublishRelay<DirectionEvent.DirectionOptionsChangesEvent> = PublishRelay.create()
    fun observeDirectionOptionsChanges(): Observable<DirectionEvent.DirectionOptionsChangesEvent> = changedDirectionOptionsRelay

    private val disposables = CompositeDisposable()

    /**
     * Cleared in flushPendingSubscription before subscribing, so one mark leads to at most one
     * automatic subscription.
     */
    private var currentDirectionIsPendingSubscription = false

    init {
        startObserveAuthStatus()
    }

    private fun startObserveAuthStatus() {
        // The subscription is held in disposables for the lifetime of this singleton, so the
        // pending flag is checked on every status emission.
        profileStorage.observeAuthStatus()
            .subscribeOn(Schedulers.io())
            .subscribeBy { status ->
                if (status == 0) {
                    flushPendingSubscription()
                }
            }.addTo(disposables)
    }

    /**
     * fromCallable defers the database read until subscription, and the caller chooses the
     * scheduler.
     */
    fun loadAllDirections(): Single<List<DirectionSubscriptionDBModel>> {
        return Single.fromCallable {
            loadDirectionsSync()
        }
    }

    fun loadDirection(directionId: String): Single<DirectionSubscriptionDBModel?> {
        return Single.fromCallable {
            loadDirectionSync(directionId)
        }
    }

    /**
     * Unlike loadDirectionBySearchParams, a missing row becomes a NoSuchElementException. The
     * parameters-based removeDirection relies on this to route a missing direction to
     * onRemoveDirectionError.
     */
    open fun loadDirection(searchParams: SearchParams): Single<DirectionSubscriptionDBModel> {
        return Single.fromCallable {
            val model = database.getDirectionBySearchParamsHash(searchParams.hashString)
            model ?: throw NoSuchElementException("There is no subscription for direction: $searchParams")
        }
    }

    fun loadDirectionBySearchParams(searchParams: SearchParams): Single<DirectionSubscriptionDBModel> {
        return Single.fromCallable {
            // RxJava 2 does not allow a null from fromCallable, so a missing row fails the Single
            // instead of emitting null.
            database.getDirectionBySearchParamsHash(searchParams.hashString)
        }
    }

    fun getDirectionSubscriptionSyncBy(searchParams: SearchParams): DirectionSubscriptionDBModel? {
        return database.getDirectionBySearchParamsHash(searchParams.hashString)
    }

    fun hasDirectionSubscription(searchParams: SearchParams): Single<Boolean> {
        return Single.fromCallable { hasDirectionSubscriptionSync(searchParams) }
    }

    fun hasDirectionSubscriptionSync(searchParams: SearchParams): Boolean {
        return getDirectionSubscriptionSyncBy(searchParams) != null
    }

    open fun addDirectionSubscription(
        params: SearchParams,
        source: String,
        referenceScreen: String,
        flexibility: Int? = null,
    ) {
        // Without current search data the subscription is created with a minimum price of 0.
        val minPrice = searchDataRepository.searchData?.minPrice ?: 0L

        addDirectionSubscription(
            params = params,
            minPrice = minPrice,
            source = source,
            referenceScreen = referenceScreen,
            flexibility = flexibility
        )
    }

    fun markCurrentDirectionAsPendingSubscription() {
        currentDirectionIsPendingSubscription = true
    }

    /**
     * Runs on the io thread that delivers the auth status.
     */
    private fun flushPendingSubscription() {
        if (currentDirectionIsPendingSubscription) {
            currentDirectionIsPendingSubscription = false

            // Uses whatever search parameters the repository holds at flush time, not the ones
            // current when the direction was marked.
            addDirectionSubscription(
                params = searchParamsRepository.searchParams,
                source = "waiting screen",
                referenceScreen = "waiting"
            )
        }
    }

    @SuppressLint("CheckResult")
    fun addDirectionSubscription(
        params: SearchParams,
        minPrice: Long,
        source: String,
        referenceScreen: String,
        flexibility: Int? = null,
    ) {
        // The task is keyed by the search parameters hash, because no direction id exists until
        // the server responds.
        val task = tasksRepository.createAndAddTask(SubscriptionTask.DIRECTION_SUBSCRIBING_TASK, params.hashString, source, referenceScreen)

        network.subscribeToRoute(createDirectionSubscribeParams(params, minPrice, flexibility))
            .retry(RetryRx2Func(3000, 1))
            .flatMap { response ->
                Single.fromCallable {
                    // The database write happens inside the io chain, so the stored model travels
                    // with the response to the success callback.
                    val model = database.addDirectionSubscription(response, params, minPrice)

                    response to model
                }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ (response, model) ->
                database.addDirectionSubscription(response, params, minPrice)

                val direction = response.info.direction!!

                statistics.sendToStatisticsDirectionAddedEvent(
                    task,
                    DirectionSubscriptionStatData.fromExtendedDirectionSubscriptionApiModel(direction)
                )

                // Observers of added directions receive the stored model rather than the raw
                // server response.
                addedDirectionsRelay.accept(DirectionEvent.Added(model))
                notifyTaskFinished(task)
            }, {
                // When the error shows that local subscriptions are out of sync with the server,
                // all subscriptions are re-fetched. The task is reported as finished if that
                // refresh succeeds, and as failed only if the refresh also fails.
                if (commonSubscriptionsRepository.subscriptionsNotSynchronizedWithServer(it)) {
                    commonSubscriptionsRepository.updateSubscriptions()
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            notifyTaskFinished(task)
                        }, {
                            notifyTaskFailed(it, task)
                        })
                } else {
                    notifyTaskFailed(it, task)
                }
            })
    }

    /**
     * On the add path, isChecked is true after success and false after failure; the removal path
     * sets the opposite values.
     */
    private fun notifyTaskFinished(task: SubscriptionTask) {
        task.isChecked = true
        // The bus is posted before the task is removed, and the relay only after, so relay
        // observers no longer find the task in the repository.
        eventBus.post(SubscriptionTaskSucceedEvent(task))
        tasksRepository.removeTask(task)
        relay.accept(SubscriptionTaskSucceedEvent(task))
    }

    private fun notifyTaskFailed(error: Throwable, task: SubscriptionTask) {
        task.isChecked = false
        eventBus.post(SubscriptionTaskFailedEvent(task, error))
        tasksRepository.removeTask(task)
        relay.accept(SubscriptionTaskFailedEvent(task, error))

        Timber.e(error, "Add direction subscription")
    }

    @SuppressLint("CheckResult")
    fun removeDirection(direction: DirectionSubscriptionDBModel, source: String, referenceScreen: String) {
        val directionId = direction.directionId
        // The task is keyed by the server direction id, whereas the parameters-based overload keys
        // it by the search parameters hash.
        val task = tasksRepository.createAndAddTask(SubscriptionTask.DIRECTION_UNSUBSCRIBING_TASK, directionId, source, referenceScreen)

        removeDirection(direction, task)
    }

    @SuppressLint("CheckResult")
    fun removeDirection(params: SearchParams, source: String, referenceScreen: String) {
        // The started event is emitted here before the database lookup, so observers see progress
        // at once. The private overload emits it again, so on this path observers receive it
        // twice.
        val task = SubscriptionTask(SubscriptionTask.DIRECTION_UNSUBSCRIBING_TASK, params.hashString, source, referenceScreen)
        tasksRepository.addTask(task)

        relay.accept(SubscriptionTaskDirectionUnsubscribingStartedEvent(task))

        // A lookup failure, including no stored direction, ends the task through the same error
        // handler as a failed network removal.
        loadDirection(params)
            .subscribeOn(Schedulers.io())
            .subscribe({ direction ->
                removeDirection(direction, task)
            }, { throwable: Throwable ->
                onRemoveDirectionError(throwable, task)
            })
    }

    @SuppressLint("CheckResult")
    fun changeFlexibilty(directionId: String, flexibility: Int, source: String, referringScreen: String) {
        // Added before the request starts, so isDirectionChangingFlexibility returns true for the
        // whole request.
        changingOptionsDirectionIds.add(directionId)

        changedDirectionOptionsRelay.accept(DirectionEvent.DirectionOptionsChangesEvent.Progress(directionId))

        network.updateFlexibility(
            deviceDataProvider.token,
            directionId,
            SubscriptionFlexibilityParams(flexibility)
        )
            .doOnEvent { error ->
                val model = if (error == null) database.updateDirectionSubscriptionFlexibility(directionId, flexibility) else null

                // doOnEvent runs on both completion and error, so the id is always released.
                // Success is emitted only when the request completed and the database update
                // returned a model; otherwise Error is emitted, with a null error when only the
                // database update produced nothing.
                changingOptionsDirectionIds.remove(directionId)
                changedDirectionOptionsRelay.accept(
                    if (model != null && error == null) {
                        // The flexibility change is reported to statistics as a direction-added
                        // event.
                        sendDirectionFlexibilityChangedStatisticEvent(model, source, referringScreen)
                        DirectionEvent.DirectionOptionsChangesEvent.Success(directionId, model)
                    } else {
                        DirectionEvent.DirectionOptionsChangesEvent.Error(directionId, error)
                    }
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = { Timber.e(it) })
    }

    fun isDirectionChangingFlexibility(directionId: String): Boolean {
        return directionId in changingOptionsDirectionIds
    }

    private fun sendDirectionFlexibilityChangedStatisticEvent(directionDB: DirectionSubscriptionDBModel, source: String, referringScreen: String) {
        val statData = DirectionSubscriptionStatData.fromDirectionSubscriptionDBModel(directionDB)

        // A fresh task is built only for statistics; it is not registered in the tasks repository.
        val task = SubscriptionTask(
            SubscriptionTask.DIRECTION_SUBSCRIBING_TASK,
            statData.searchParams.hashString,
            source,
            referringScreen,
        )

        statistics.sendToStatisticsDirectionAddedEvent(task, statData)
    }

    @SuppressLint("CheckResult")
    private fun removeDirection(direction: DirectionSubscriptionDBModel, task: SubscriptionTask) {
        relay.accept(SubscriptionTaskDirectionUnsubscribingStartedEvent(task))

        val token = deviceDataProvider.token

        // The same device token is sent both as the request token and inside the signature
        // parameters.
        network.removeDirectionSubscription(token, direction.directionId, SignatureParams(token))
            .onErrorResumeNext { throwable -> checkFor404Error(throwable) }
            .doOnComplete {
                // The local row is deleted only after the server call completes, including a 404
                // that checkFor404Error turned into completion, so a failed removal keeps the
                // local subscription.
                database.removeDirectionSubscription(direction.directionId)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                // On the removal path, isChecked is false after success and true after failure.
                task.isChecked = false
                eventBus.post(SubscriptionTaskSucceedEvent(task))
                relay.accept(SubscriptionTaskSucceedEvent(task))
                tasksRepository.removeTask(task)
                // Statistics are sent after the task is removed, using values from the model
                // passed in, since the database row is already gone.
                statistics.sendRemoveDirectionStatisticsEvent(
                    task,
                    direction.parsedSearchParams, direction.minPrice, direction.flexibility
                )
            }, { throwable: Throwable ->
                onRemoveDirectionError(throwable, task)
            })
    }

    private fun onRemoveDirectionError(error: Throwable, task: SubscriptionTask) {
        task.isChecked = true
        eventBus.post(SubscriptionTaskFailedEvent(task, error))
        tasksRepository.removeTask(task)
        relay.accept(SubscriptionTaskFailedEvent(task, error))

        Timber.e(error, "Remove direction subscription")
    }

    // A 404 means the subscription is already gone on the server, so treat it as success
    private fun checkFor404Error(throwable: Throwable): Completable {
        // For example, an HttpException with code 404 becomes completion and the removal counts as
        // successful; a 500 or any non-HTTP error is passed on unchanged.
        return if (throwable is HttpException && throwable.code() == RESPONSE_CODE_ALREADY_DELETED) {
            Completable.complete()
        } else Completable.error(throwable)
    }

    fun loadDirectionsSync(): List<DirectionSubscriptionDBModel> {
        return database.allDirections
    }

    fun loadDirectionSync(directionId: String): DirectionSubscriptionDBModel? {
        return database.getDirection(directionId)
    }

    private fun createDirectionSubscribeParams(params: SearchParams, minPrice: Long, flexibility: Int?): DirectionSubscribeParams {
        // The token, marker and host identify the device and app, and flexibility stays null
        // unless the caller supplied one.
        return DirectionSubscribeParams(
            deviceDataProvider.token,
            deviceDataProvider.getMarker(),
            host,
            params,
            minPrice,
            flexibility
        )
    }

    companion object {
        /**
         * Compared with the HTTP status of a failed removal in checkFor404Error.
         */
        const val RESPONSE_CODE_ALREADY_DELETED = 404
    }
}
