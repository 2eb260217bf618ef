/*
 * Sets up the distance filter from the search destination and the hotel list. A target is chosen
 * from the destination data and the seasons per city, and the hotels' distance span to that target
 * becomes the available range. A starting distance is then picked inside that span. The filter
 * receives the range, the starting params and the hotels, and is available only when the span has
 * nonzero width.
 */
package com.calbelor.core.filters.filter.initializer

import cyvatix.common.util.DistanceUtils
import com.calbelor.api.model.City
import com.calbelor.api.model.Season
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.filter.distance.DefaultDistanceTargetSelector
import com.calbelor.core.filters.filter.distance.DistanceFilter
import com.calbelor.core.filters.kotlin.distanceRangeTo
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.params.DestinationData
import com.ixdelia.filters.base.Filter.State
import com.ixdelia.utils.distance.UnitSystem
import kotlin.ranges.ClosedFloatingPointRange

object DistanceFilterInitializer {

    const val INITIAL_USER_LOCATION_MILES = 3.0
    const val INITIAL_USER_LOCATION_KMS = 5.0
    /**
     * Fewest hotels that must lie within the default radius for that radius to be used as the
     * starting distance.
     */
    const val INITIAL_MIN_HOTEL_COUNT = 10

    fun init(
        filter: DistanceFilter,
        profilePreferences: ProfilePreferences,
        destinationData: DestinationData,
        seasonsInCities: Map<City, List<Season>>,
        hotels: List<GodHotel>
    ) {
        val distanceTarget = DefaultDistanceTargetSelector().select(destinationData, seasonsInCities)
        val availableDistanceRange = hotels.distanceRangeTo(distanceTarget)
        val initialDistance = initialDistance(
            distanceTarget,
            availableDistanceRange,
            hotels,
            profilePreferences.unitSystem.get()
        )

        filter.availableDistanceRange = availableDistanceRange
        filter.initialParams = DistanceFilter.Params(initialDistance, distanceTarget)
        filter.hotels = hotels

        filter.state = if (availableDistanceRange.start < availableDistanceRange.endInclusive) {
            State.AVAILABLE
        } else {
            State.NOT_AVAILABLE
        }
    }

    /**
     * Single-location targets get a default radius of 5 km for METRIC, or 3 miles for any other
     * unit system, converted to meters by DistanceUtils. That radius is kept only if it falls
     * inside the available range and still leaves at least INITIAL_MIN_HOTEL_COUNT hotels; every
     * other case, including all other target kinds, starts at the range's upper end. Example: a
     * range of 300..20000 with only seven hotels inside 5 km starts at 20000.
     */
    private fun initialDistance(
        distanceTarget: DistanceTarget,
        availableDistanceRange: ClosedFloatingPointRange<Double>,
        items: List<GodHotel>,
        unitSystem: UnitSystem
    ): Double {
        val defaultDistance =
            when (distanceTarget) {
                is DistanceTarget.SingleLocation.UserLocation,
                is DistanceTarget.SingleLocation.MapPoint,
                is DistanceTarget.SingleLocation.Airport,
                is DistanceTarget.SingleLocation.Poi,
                is DistanceTarget.SingleLocation.Hotel -> initialDistanceForUserLocationTarget(unitSystem)
                else -> null
            }

        return if (
            defaultDistance != null &&
            availableDistanceRange.contains(defaultDistance) &&
            items.checkDistanceFilterRemainsEnoughHotels(distanceTarget, defaultDistance)
        ) {
            defaultDistance
        } else {
            availableDistanceRange.endInclusive
        }
    }

    private fun initialDistanceForUserLocationTarget(unitSystem: UnitSystem): Double =
        when (unitSystem) {
            UnitSystem.METRIC -> DistanceUtils.kmsToMeters(INITIAL_USER_LOCATION_KMS)
            else -> DistanceUtils.milesToMeters(INITIAL_USER_LOCATION_MILES)
        }.toDouble()

    /**
     * Counts hotels whose distance to the target is known and not greater than the given distance,
     * and returns true as soon as the count reaches INITIAL_MIN_HOTEL_COUNT. Hotels with no
     * distance are skipped. An empty list, or a list that never reaches the count, gives false.
     */
    private fun List<GodHotel>.checkDistanceFilterRemainsEnoughHotels(
        distanceTarget: DistanceTarget,
        distance: Double
    ): Boolean {
        if (isEmpty()) {
            return false
        }
        var count = 0
        for (godHotel in this) {
            val hotelDistanceToTarget = distanceTarget.distanceTo(godHotel.hotel)
            if (hotelDistanceToTarget != null && hotelDistanceToTarget <= distance) {
                count++
                if (count == INITIAL_MIN_HOTEL_COUNT) {
                    return true
                }
            }
        }
        return false
    }
}
