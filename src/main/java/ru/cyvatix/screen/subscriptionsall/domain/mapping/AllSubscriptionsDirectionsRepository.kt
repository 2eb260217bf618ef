/*
 * Turns stored direction subscriptions into list items with a display status, and merges the
 * removal, addition and options-change events for those directions into one stream. Each item's
 * status is worked out in a fixed order of precedence from pending unsubscribe tasks, any running
 * search and the subscription's first flight date. Three of the removal event streams come from
 * the same task-event source and are told apart by event class and task type.
 */
package ru.cyvatix.screen.subscriptionsall.domain.mapping

import io.reactivex.Observable
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.core.search.CyvatixSearchStatus
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.db.objects.subscriptions.DirectionSubscriptionDBModel
import ru.cyvatix.otto_events.subscriptions.DirectionEvent
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskDirectionUnsubscribingStartedEvent
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskFailedEvent
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskSucceedEvent
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionOptionsStatus
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection
import ru.cyvatix.search.SearchManager
import ru.cyvatix.subscriptions.SubscriptionTask
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps no mutable state of its own, so every result depends on the injected repositories at the
 * moment of the call.
 */
@Singleton
class AllSubscriptionsDirectionsRepository @Inject constructor(
    private val allSubscriptionsCommonRepository: AllSubscriptionsCommonRepository,
    private val subscriptionsUpdateRepository: SubscriptionsUpdateRepository,
    private val subscriptionTasksRepository: SubscriptionTasksRepository,
    private val directionSubscriptionsRepository: DirectionSubscriptionsRepository,
    private val searchManager: SearchManager,
    private val searchParamsRepository: SearchParamsRepository,
) {

    /**
     * Events from all five sources are interleaved in the order they are emitted.
     */
    fun getDirectionEventsObservable(): Observable<DirectionEvent> {
        return Observable.merge(
            listOf(
                getRemovingDirectionsIdsObservable(),
                getRemovedDirectionsIdsSuccessObservable(),
                getRemovedDirectionsIdsErrorObservable(),
                directionSubscriptionsRepository.observeAddedDirections(),
                directionSubscriptionsRepository.observeDirectionOptionsChanges(),
            )
        )
    }

    /**
     * Loads synchronously, so callers should not run this on a thread that must not block.
     */
    fun loadDirectionSubscriptions(): List<SubscriptionsDirection> {
        return directionSubscriptionsRepository.loadDirectionsSync()
            .toListItems()
    }

    private fun List<DirectionSubscriptionDBModel>.toListItems(): List<SubscriptionsDirection> {
        return map { toListItem(it) }
    }

    /**
     * Options show as Updating only while a flexibility change for this direction id is in
     * progress. createdAt must be ISO date-time text, or parsing throws and the whole list load
     * fails.
     */
    fun toListItem(dbModel: DirectionSubscriptionDBModel): SubscriptionsDirection {
        val subscriptionSegments = allSubscriptionsCommonRepository.getSubscriptionSegments(dbModel.parsedSearchParams.segments)
        val optionsStatus =
            if (directionSubscriptionsRepository.isDirectionChangingFlexibility(dbModel.directionId)) {
                SubscriptionOptionsStatus.Updating
            } else {
                SubscriptionOptionsStatus.Updated
            }
        return SubscriptionsDirection(
            segments = subscriptionSegments,
            tripRoute = allSubscriptionsCommonRepository.getTripRoute(subscriptionSegments),
            isActual = allSubscriptionsCommonRepository.isActual(getSubscriptionDate(dbModel)),
            createdDate = LocalDateTime.parse(dbModel.createdAt, DateTimeFormatter.ISO_DATE_TIME),
            flightDates = allSubscriptionsCommonRepository.getFlightDates(dbModel.parsedSearchParams.segments),
            directionDbModel = dbModel,
            status = getDirectionSubscriptionStatus(dbModel),
            optionsStatus = optionsStatus
        )
    }

    /**
     * Precedence is Removing, then Updating, then Outdated, then UnknownPrice, then Updated. For
     * example, a direction with a pending unsubscribe task returns Removing even while a search
     * with identical params is running.
     */
    fun getDirectionSubscriptionStatus(direction: DirectionSubscriptionDBModel): SubscriptionStatus {
        // Task type 12 is the unsubscribe task
        val directionIsRemoving =
            subscriptionTasksRepository.hasSubscriptionTask(direction.directionId, SubscriptionTask.DIRECTION_UNSUBSCRIBING_TASK)

        if (directionIsRemoving) return SubscriptionStatus.Removing

        // The main search only marks this direction as updating when its segments, passengers and
        // trip class match. The subscription-update search below uses full equality of the params
        // instead.
        val isSearchingSameParams = searchManager.searchStatus == CyvatixSearchStatus.SEARCHING &&
            isSearchParamsEquals(direction.parsedSearchParams, searchParamsRepository.searchParams)

        val comingSubscriptionIsSearching =
            subscriptionsUpdateRepository.isSearching() &&
                direction.parsedSearchParams == subscriptionsUpdateRepository.updatingSearchParams()

        when {
            // Being outdated or having an unknown price is only checked when no matching search is
            // running.
            comingSubscriptionIsSearching || isSearchingSameParams -> return SubscriptionStatus.Updating
            else -> when {
                allSubscriptionsCommonRepository.isActual(getSubscriptionDate(direction)).not() ->
                    return SubscriptionStatus.Outdated
                allSubscriptionsCommonRepository.isPriceUnknown(direction.minPrice) ->
                    return SubscriptionStatus.UnknownPrice
                else -> return SubscriptionStatus.Updated(
                    LocalDateTime.parse(direction.createdAt, DateTimeFormatter.ISO_DATE_TIME)
                )
            }
        }
    }

    /**
     * Any other SearchParams fields are ignored, so params that differ only there still count as
     * equal.
     */
    private fun isSearchParamsEquals(first: SearchParams, second: SearchParams): Boolean =
        first.segments == second.segments &&
            first.passengers == second.passengers &&
            first.tripClass == second.tripClass

    /**
     * Uses only the first segment's date, which must be yyyy-MM-dd text. A direction with an empty
     * segments list throws here.
     */
    private fun getSubscriptionDate(dmModel: DirectionSubscriptionDBModel): LocalDate =
        LocalDate.parse(dmModel.parsedSearchParams.segments[0].date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))

    /**
     * Passes on the stored DB model held by the list item, not the item itself.
     */
    fun removeDirection(direction: SubscriptionsDirection, source: String, referenceScreen: String) {
        directionSubscriptionsRepository.removeDirection(direction.directionDbModel, source, referenceScreen)
    }

    /**
     * Unlike the success and error streams, this one does not check the task type, because the
     * event class alone marks an unsubscribe start.
     */
    fun getRemovingDirectionsIdsObservable(): Observable<DirectionEvent> {
        return directionSubscriptionsRepository
            .observe()
            .filter { it is SubscriptionTaskDirectionUnsubscribingStartedEvent }
            .map {
                // The subscription task's id is emitted as the direction id.
                DirectionEvent.RemovingStart(directionId = it.subscriptionTask.id)
            }
    }

    /**
     * Successes of tasks of any other type are dropped.
     */
    fun getRemovedDirectionsIdsSuccessObservable(): Observable<DirectionEvent> =
        directionSubscriptionsRepository.observe()
            .filter { it is SubscriptionTaskSucceedEvent && it.subscriptionTask.taskType == SubscriptionTask.DIRECTION_UNSUBSCRIBING_TASK }
            .map { DirectionEvent.RemovingSuccess(directionId = it.subscriptionTask.id) }

    /**
     * Failures of tasks of any other type are dropped, so only failed unsubscriptions reach the
     * merged stream.
     */
    fun getRemovedDirectionsIdsErrorObservable(): Observable<DirectionEvent> {
        return directionSubscriptionsRepository.observe()
            .filter { it is SubscriptionTaskFailedEvent && it.subscriptionTask.taskType == SubscriptionTask.DIRECTION_UNSUBSCRIBING_TASK }
            .map { DirectionEvent.RemovingError(directionId = it.subscriptionTask.id) }
    }
}
