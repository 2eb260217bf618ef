package com.calbelor.core.filters.kotlin

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.sdk.model.GodHotel

/**
 * From the nearest to the farthest hotel's distance to the target, in meters; hotels whose
 * distance is unknown are left out, and with none known the range is 0..0.
 */
fun List<GodHotel>.distanceRangeTo(distanceTarget: DistanceTarget): ClosedFloatingPointRange<Double> {
    // Starting min at MAX_VALUE lets the first known distance replace it. If none is known, min
    // stays above max.
    var min = Double.MAX_VALUE
    var max = 0.0
    for (godHotel in this) {
        val distance = distanceTarget.distanceTo(godHotel.hotel) ?: continue
        min = min.coerceAtMost(distance)
        max = max.coerceAtLeast(distance)
    }
    // For example, distances 300, unknown and 1200 give 300.0..1200.0.
    return if (min > max) 0.0..0.0 else min..max
}
