/*
 * Keeps hotels within a chosen distance of a target, clamping that distance to the range measured
 * from the hotel list to the target. The hotels, the range and the params must be set before use,
 * or checkNotNull throws. Snapshot restore and reset both go through setParams.
 */
package com.calbelor.core.filters.filter.distance

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.kotlin.distanceRangeTo
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithParams
import java.io.Serializable
import kotlin.ranges.ClosedFloatingPointRange

class DistanceFilter : SerializableFilterWithParams<GodHotel, DistanceFilter.Params>() {

    var hotels: List<GodHotel>? = null

    var availableDistanceRange: ClosedFloatingPointRange<Double>? = null

    override val tag: String = "DISTANCE_FILTER"

    override val snapshotType: Class<Params> = Params::class.java

    override val isEnabled: Boolean get() {
        if (state != Filter.State.AVAILABLE) {
            return false
        }
        val params = checkNotNull(params)
        val availableDistanceRange = checkNotNull(availableDistanceRange)
        // The filter counts as enabled only when the distance is strictly below the range end, so
        // a distance at the maximum reports it as off.
        return params.distance < availableDistanceRange.endInclusive
    }

    override fun match(item: GodHotel): Double {
        val params = checkNotNull(params)
        val distance = params.distanceTarget.distanceTo(item.hotel)
        // A hotel whose distance to the target cannot be computed never matches.
        return if (distance != null && distance <= params.distance) 1.0 else 0.0
    }

    override fun reset() {
        if (params == null) {
            params = initialParams
        } else {
            // No distance is passed, so setParams falls back to the range end for the initial
            // target.
            val initialDistanceTarget = checkNotNull(initialParams).distanceTarget
            setParams(distanceTarget = initialDistanceTarget)
        }
    }

    fun setParams(
        distance: Double? = null,
        distanceTarget: DistanceTarget = checkNotNull(params).distanceTarget
    ) {
        // The range is recomputed from hotels only when the target changes; otherwise the stored
        // range is reused.
        if (checkNotNull(params).distanceTarget != distanceTarget) {
            availableDistanceRange = checkNotNull(hotels).distanceRangeTo(distanceTarget)
        }
        val range = checkNotNull(availableDistanceRange)
        // Example: with range 0.5..12.0, a requested 3.0 is kept, while 20.0 or null becomes 12.0.
        val faceValue = if (distance == null || distance !in range) {
            range.endInclusive
        } else {
            distance
        }
        params = Params(faceValue, distanceTarget)
    }

    override fun restoreStateFromSnapshot(snapshot: Params) {
        setParams(snapshot.distance, snapshot.distanceTarget)
    }

    fun isInitialState(): Boolean =
        params == initialParams

    override fun canBeRestoredFromSnapshot(snapshot: Params): Boolean = true

    data class Params(
        val distance: Double,
        val distanceTarget: DistanceTarget
    ) : Serializable
}
