/*
 * Builds ticket-subscription list items with a derived status, and merges the ticket-subscription
 * event streams into one stream of ticket events. Each stored ticket goes through toListItem,
 * which gets its segments, route, actuality and flight dates from the common repository. The
 * status checks run in a fixed priority order. Removal is handed to the ticket subscriptions
 * repository, whose observed events then report its start, success and failure.
 */
package ru.cyvatix.screen.subscriptionsall.domain.mapping

import io.reactivex.Observable
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskFailedEvent
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskSucceedEvent
import ru.cyvatix.otto_events.subscriptions.SubscriptionTaskTicketUnsubscribingStartedEvent
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository
import ru.cyvatix.screen.results.viewmodel.SegmentViewModelBuilder
import ru.cyvatix.screen.subscriptionsall.domain.mapping.events.TicketEvent
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket
import ru.cyvatix.subscriptions.SubscriptionTask
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AllSubscriptionsTicketsRepository @Inject constructor(
    private val commonRepository: AllSubscriptionsCommonRepository,
    private val segmentViewModelBuilder: SegmentViewModelBuilder,
    private val subscriptionTasksRepository: SubscriptionTasksRepository,
    private val subscriptionsUpdateRepository: SubscriptionsUpdateRepository,
    private val ticketSubscriptionsRepository: TicketSubscriptionsRepository
) {

    fun getTicketEventsObservable(): Observable<TicketEvent> {
        // Three of the merged sources subscribe to observe() separately, and merge interleaves
        // events in arrival order; an error from any one source ends the merged stream.
        return Observable.merge(
            listOf(
                getRemovingTicketsIdsObservable(),
                getRemovedTicketsIdsSuccessObservable(),
                getRemovedTicketsIdsErrorObservable(),
                getAddedTicketsIdsObservable()
            )
        )
    }

    fun loadTicketSubscriptions(): List<SubscriptionsTicket> {
        // Maps every stored ticket in order, so an empty store gives an empty list.
        return ticketSubscriptionsRepository.allTicketsSync.toListItems()
    }

    fun toListItem(ticketDb: TicketSubscriptionDBData): SubscriptionsTicket {
        val subscriptionSegments = commonRepository.getSubscriptionSegments(ticketDb.searchParams.segments)
        val tripRoute = commonRepository.getTripRoute(subscriptionSegments)
        // Actuality depends only on the date of the first search segment, through
        // getSubscriptionDate.
        val actual = commonRepository.isActual(getSubscriptionDate(ticketDb))
        // createdAt must parse as an ISO date-time; otherwise parse throws and the whole list load
        // fails.
        val date = LocalDateTime.parse(ticketDb.createdAt, DateTimeFormatter.ISO_DATE_TIME)
        val flightDates = commonRepository.getFlightDates(ticketDb.searchParams.segments)
        return SubscriptionsTicket(
            subscriptionSegments,
            tripRoute,
            actual,
            date,
            flightDates,
            ticketDb,
            ticketDb.proposal.segments.map { segmentViewModelBuilder.mapFrom(it) },
            getTicketSubscriptionStatus(ticketDb)
        )
    }

    fun List<TicketSubscriptionDBData>.toListItems() = map { toListItem(it) }

    fun getTicketSubscriptionStatus(ticket: TicketSubscriptionDBData): SubscriptionStatus {
        // The first matching branch wins, so a ticket with a pending unsubscribing task shows
        // Removing even if it is also outdated or has an unknown price.
        return when {
            subscriptionTasksRepository.hasSubscriptionTask(
                ticket.ticketId,
                SubscriptionTask.TICKET_UNSUBSCRIBING_TASK
            ) -> SubscriptionStatus.Removing
            // Updating applies only while a search is running and this ticket's search params
            // equal the ones being updated.
            subscriptionsUpdateRepository.isSearching && ticket.searchParams == subscriptionsUpdateRepository.updatingSearchParams() -> SubscriptionStatus.Updating
            ticket.isDisappearedFromResults -> SubscriptionStatus.DisappearedFromResult
            !commonRepository.isActual(getSubscriptionDate(ticket)) -> SubscriptionStatus.Outdated
            commonRepository.isPriceUnknown(ticket.price) -> SubscriptionStatus.UnknownPrice
            else -> {
                // A ticket that passes every check carries its creation time, parsed the same way
                // as in toListItem.
                val date = LocalDateTime.parse(ticket.createdAt, DateTimeFormatter.ISO_DATE_TIME)
                SubscriptionStatus.Updated(date)
            }
        }
    }

    /**
     * Reads only the first segment, so a ticket with no segments throws, and its date must be in
     * yyyy-MM-dd form.
     */
    fun getSubscriptionDate(dmModel: TicketSubscriptionDBData): LocalDate =
        LocalDate.parse(dmModel.searchParams.segments[0].date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))

    fun removeTicket(ticket: SubscriptionsTicket) {
        ticketSubscriptionsRepository.removeTicket(ticket.ticketDbModel, "favourites", "favourites")
    }

    fun getRemovingTicketsIdsObservable(): Observable<TicketEvent> =
        ticketSubscriptionsRepository.observe()
            .filter {
                // Drops started events of other task types and reports the id of the subscription
                // task.
                it is SubscriptionTaskTicketUnsubscribingStartedEvent
                        && it.subscriptionTask.taskType == SubscriptionTask.TICKET_UNSUBSCRIBING_TASK
            }.map {
                TicketEvent.RemovingStart(it.subscriptionTask.id)
            }

    fun getRemovedTicketsIdsSuccessObservable(): Observable<TicketEvent> =
        ticketSubscriptionsRepository.observe()
            .filter {
                // Same filter as the removing stream, but for success events.
                it is SubscriptionTaskSucceedEvent
                        && it.subscriptionTask.taskType == SubscriptionTask.TICKET_UNSUBSCRIBING_TASK
            }.map {
                TicketEvent.RemovingSuccess(it.subscriptionTask.id)
            }

    fun getRemovedTicketsIdsErrorObservable(): Observable<TicketEvent> =
        ticketSubscriptionsRepository.observe()
            .filter {
                // Same filter again, for failure events.
                it is SubscriptionTaskFailedEvent
                        && it.subscriptionTask.taskType == SubscriptionTask.TICKET_UNSUBSCRIBING_TASK
            }.map {
                TicketEvent.RemovingError(it.subscriptionTask.id)
            }

    fun getAddedTicketsIdsObservable(): Observable<TicketEvent> =
        ticketSubscriptionsRepository.observeAddedTickets()
            .map {
                // Each value from observeAddedTickets is wrapped unchanged as Added.
                TicketEvent.Added(it)
            }
}
