/*
 * Helpers for the all-subscriptions screen that split items into actual and outdated lists and
 * sort each one with SubscriptionsSorting. They then join the two lists with a
 * ShowOutdatedSubscriptionsListItem marker between them. Other helpers map search Segments to
 * SubscriptionSegments, looking up place names synchronously through PlacesRepository. They also
 * take flight dates from the first and last segment and build a TripRoute whose points depend on
 * whether the trip is simple or complex.
 */
package ru.cyvatix.screen.subscriptionsall.domain.mapping

import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDate
import ru.cyvatix.core.search.params.Segment
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.screen.subscriptionsall.domain.SubscriptionsSorting
import ru.cyvatix.screen.subscriptionsall.model.FlightDates
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionSegment
import ru.cyvatix.screen.subscriptionsall.model.TripPoint
import ru.cyvatix.screen.subscriptionsall.model.TripRoute
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.ShowOutdatedSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionListItem

@Singleton
class AllSubscriptionsCommonRepository @Inject constructor(
    private val placesRepository: PlacesRepository
) {

    fun toActualAndOutdatedSortedLists(
        items: List<SubscriptionListItem>
    ): Pair<List<AllSubscriptionsListItem>, List<AllSubscriptionsListItem>> {
        val actual = mutableListOf<SubscriptionListItem>()
        val outdated = mutableListOf<SubscriptionListItem>()
        // Each item lands in exactly one list and keeps its input order, which the stable sorts
        // later preserve for ties.
        items.forEach { item ->
            if (item.isActual) actual.add(item)
            else outdated.add(item)
        }
        return SubscriptionsSorting.groupAndSortSubscriptionItems(actual) to
            SubscriptionsSorting.groupAndSortSubscriptionItems(outdated)
    }

    fun concatSubscriptionItems(
        actualList: List<AllSubscriptionsListItem>,
        outdatedList: List<AllSubscriptionsListItem>
    ): List<AllSubscriptionsListItem> {
        // The marker and the outdated items are appended only when something is outdated, so an
        // empty outdatedList returns just the actual items.
        return actualList + if (outdatedList.isNotEmpty()) listOf(ShowOutdatedSubscriptionsListItem) + outdatedList
        else emptyList()
    }

    fun getSubscriptionSegments(segments: List<Segment>): List<SubscriptionSegment> {
        return segments.map {
            SubscriptionSegment(
                origin = it.origin,
                originType = it.originTypeString,
                originName = getSegmentPointName(it.origin, it.originType),
                destination = it.destination,
                destinationType = it.destinationTypeString,
                destinationName = getSegmentPointName(it.destination, it.destinationType)
            )
        }
    }

    /**
     * Being after yesterday means today or later, so a subscription dated today still counts as
     * actual. A null date is never actual.
     */
    fun isActual(date: LocalDate?): Boolean = date?.isAfter(LocalDate.now().minusDays(1)) ?: false

    fun getSegmentPointName(point: String, pointType: Int): String {
        // Point type 2 is an airport, anything else is resolved as a city
        return if (pointType == Segment.TYPE_AIRPORT) placesRepository.getAirportForIataSync(point).name.orEmpty()
        else placesRepository.getCityNameForIataSync(point)
    }

    /**
     * An empty list gives null for both dates. A single segment gives the same date as start and
     * end.
     */
    fun getFlightDates(segments: List<Segment>): FlightDates = FlightDates(startDate = segments.firstOrNull()?.date, endDate = segments.lastOrNull()?.date)

    /**
     * Builds a trip route from the subscription segments.
     *
     * There are 4 cases basically we can create a trip:
     * 1. A-B - go
     * 2. A-B + B-A - back/forth
     * 3. A-B + B-C + C-A - circular
     * 4. A-B + B-C + C-D + D-E ... - complex (any combinations above)
     *
     * Cases 1 and 2 give a simple trip with its origin and destination only, the others give a complex one,
     * where a segment that doesn't start at the previous destination adds a transit point.
     */
    fun getTripRoute(segments: List<SubscriptionSegment>): TripRoute {
        // With two segments, the trip is simple only if the second segment exactly reverses the
        // first: A-B then B-A is simple, while A-B then B-C is complex. Zero or one segment is
        // simple, and three or more are always complex.
        val isComplex = if (segments.size == 2) {
            segments[0].origin != segments[1].destination || segments[0].destination != segments[1].origin
        } else {
            segments.size > 2
        }
        val points = if (isComplex) getComplexTripPoints(segments) else getSimpleTripPoints(segments)

        return TripRoute(points, isComplex)
    }

    fun getComplexTripPoints(segments: List<SubscriptionSegment>): List<TripPoint> {
        val points = mutableListOf<TripPoint>()

        var prevDestination: String? = null
        segments.forEach { segment ->
            when {
                // Trace A-B, B-C, D-E. The first segment adds A and B. B-C continues from B, so
                // only C is added. D-E breaks the chain, so D is added marked as a new start,
                // followed by E.
                prevDestination == null -> points.addAll(listOf(TripPoint.fromOrigin(segment), TripPoint.fromDestination(segment)))
                prevDestination == segment.origin -> points.add(TripPoint.fromDestination(segment))
                else -> points.addAll(listOf(TripPoint.fromOrigin(segment, newStart = true), TripPoint.fromDestination(segment)))
            }
            prevDestination = segment.destination
        }

        return points
    }

    fun getSimpleTripPoints(segments: List<SubscriptionSegment>): List<TripPoint> {
        val firstSegment = segments.firstOrNull()
        // Only the first segment is used, so the round trip A-B, B-A yields just the points A and
        // B.
        return if (firstSegment != null) listOf(TripPoint.fromOrigin(firstSegment), TripPoint.fromDestination(firstSegment)) else emptyList()
    }

    /**
     * Any non-positive value, including 0, counts as unknown.
     */
    fun isPriceUnknown(price: Long): Boolean = price <= 0
}
