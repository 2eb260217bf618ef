package com.calbelor.common.search

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.Sort
import com.calbelor.core.filters.filter.distance.DistanceFilter

/**
 * The target of the distance sort when it is the sort, else the target of the distance filter
 * when it is on; null otherwise.
 */
fun FiltersRepository.getActiveSortOrFilterDistanceTarget(): DistanceTarget? {
    (sort?.type as? Sort.Type.ByDistance)?.let { return it.distanceTarget }
    // A distance sort wins. The filter is checked only when the sort is something else or unset.
    val distanceFilter = filters?.distanceFilter ?: return null
    // Params of another type give no target, even when the filter is on.
    val params = distanceFilter.params as? DistanceFilter.Params ?: return null
    // isEnabled needs the available range, which the filter gets with the first results.
    return if (distanceFilter.availableDistanceRange != null && distanceFilter.isEnabled) {
        params.distanceTarget
    } else {
        null
    }
}

/**
 * Whether the hotels are sorted by reviews count or filtered by it.
 */
fun FiltersRepository.isActiveSortOrFilterReviewsCount(): Boolean =
    sort?.type == Sort.Type.ByReviewsCount || filters?.reviewsCountFilter?.isEnabled == true

/**
 * The distance to the nearest metro station is shown on the hotel cards unless another distance
 * target is active.
 */
fun FiltersRepository.shouldShowDistanceToMetroBadge(): Boolean {
    val target = getActiveSortOrFilterDistanceTarget()
    // With no active target the badge shows. A multiple-locations target shows it only for the
    // metro_station category, and any other target hides it.
    return target == null || (target as? DistanceTarget.MultipleLocations)?.category == METRO_STATION_CATEGORY
}

private const val METRO_STATION_CATEGORY = "metro_station"
