/*
 * Turns stored flexible subscriptions into list items for the all-subscriptions screen. The stored
 * models are loaded synchronously, and each one becomes an item with a single
 * origin-to-destination segment, a trip route built from that segment, an "actual" flag, a
 * creation time and a status. Point names, route, actuality and price checks go to
 * AllSubscriptionsCommonRepository; removing and updating state comes from
 * FlexibleSubscriptionsRepository. Two constructor parameters share the
 * AllSubscriptionsCommonRepository type, and each is used by different methods.
 */
package ru.cyvatix.screen.subscriptionsall.domain.mapping

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

import ru.cyvatix.screen.subscriptions.repository.FlexibleSubscriptionsRepository
import ru.cyvatix.screen.subscriptionsall.model.FlightDates
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionSegment
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.TripRoute
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionFlexibleListItem
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel

@Singleton
class AllSubscriptionsFlexibleRepository @Inject constructor(
    val commonRepository: AllSubscriptionsCommonRepository,
    val flexibleSubscriptionsRepository: FlexibleSubscriptionsRepository,
    val allSubscriptionsCommonRepository: AllSubscriptionsCommonRepository
) {

    /**
     * The load is synchronous, so the caller's thread waits for the whole read and mapping.
     */
    fun loadFlexibleSubscription(): List<SubscriptionFlexibleListItem> =
        toListItems(flexibleSubscriptionsRepository.loadFlexibleSubscriptionsSync())

    /**
     * The segment list is built once and reused for both the segments and the route, so they
     * always agree.
     */
    fun toListItem(subscriptionDb: FlexibleSubscriptionDatabaseModel): SubscriptionFlexibleListItem {
        val subscriptionSegment = getSubscriptionSegments(subscriptionDb)
        // actualUntil is parsed with an offset pattern but kept only as a LocalDate, so time and
        // offset are dropped; a value that does not match throws. Flight dates are always null for
        // flexible items.
        return SubscriptionFlexibleListItem(
            isActual = commonRepository.isActual(LocalDate.parse(subscriptionDb.actualUntil, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZZZZ"))),
            segments = subscriptionSegment,
            tripRoute = commonRepository.getTripRoute(subscriptionSegment),
            createdDate = LocalDateTime.parse(subscriptionDb.createdAt, DateTimeFormatter.ISO_DATE_TIME),
            flightDates = FlightDates(null, null),
            flexibleDbModel = subscriptionDb,
            status = getFlexibleSubscriptionStatus(subscriptionDb)
        )
    }

    /**
     * Keeps input order; a parse failure in any element aborts the whole list.
     */
    fun toListItems(subscriptions: List<FlexibleSubscriptionDatabaseModel>) =
        subscriptions.map { toListItem(it) }

    /**
     * Always yields exactly one segment; names are looked up with the numeric type from
     * convertFlexibleSegmentPointType.
     */
    fun getSubscriptionSegments(subscription: FlexibleSubscriptionDatabaseModel) =
        listOf(
            SubscriptionSegment(
                origin = subscription.origin,
                originType = subscription.originType,
                originName = commonRepository.getSegmentPointName(
                    subscription.origin,
                    convertFlexibleSegmentPointType(subscription.originType)
                ),
                destination = subscription.destination,
                destinationType = subscription.destinationType,
                destinationName = commonRepository.getSegmentPointName(
                    subscription.destination,
                    convertFlexibleSegmentPointType(subscription.destinationType)
                )
            )
        )

    // "city" maps to point type 1, anything else to 2
    fun convertFlexibleSegmentPointType(pointType: String?): Int =
        if (pointType == "city") 1 else 2

    /**
     * Branches are checked in order, so the first match wins: a subscription being removed shows
     * Removing even when it is also outdated or has an unknown price.
     */
    fun getFlexibleSubscriptionStatus(flexibleSubscription: FlexibleSubscriptionDatabaseModel): SubscriptionStatus =
        when {
            flexibleSubscriptionsRepository.isSubscriptionRemoving(flexibleSubscription) -> SubscriptionStatus.Removing
            flexibleSubscriptionsRepository.isSubscriptionUpdating(flexibleSubscription) -> SubscriptionStatus.Updating
            // Parses actualUntil the same way as toListItem, so both agree on whether a
            // subscription is still actual.
            !allSubscriptionsCommonRepository.isActual(
                LocalDate.parse(
                    flexibleSubscription.actualUntil,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZZZZ")
                )
            ) -> SubscriptionStatus.Outdated
            // Reached only by actual subscriptions that are neither removing nor updating;
            // otherwise Updated is stamped with the current time at mapping.
            allSubscriptionsCommonRepository.isPriceUnknown(flexibleSubscription.price) -> SubscriptionStatus.UnknownPrice
            else -> SubscriptionStatus.Updated(updatedTime = LocalDateTime.now())
        }
}
