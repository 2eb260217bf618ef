/*
 * Turns a UnitSystem and a distance in meters into localized text from string resources. METRIC
 * maps to kilometer labels and NON_METRIC to mile labels. getString and getShortString resolve the
 * ids chosen by getStringRes and getShortStringRes through the held Resources, and formatDistance
 * picks a pattern and label by system and size.
 */
package com.ixdelia.utils.distance

import android.content.res.Resources
import androidx.annotation.StringRes
import cyvatix.common.util.DistanceUtils
import com.ixdelia.utils.R

class UnitSystemFormatter(private val resources: Resources) {

    /**
     * Exposed as static fields for Java callers. As formatDistance uses them, the two patterns
     * take a number and then a unit label as format arguments.
     */
    companion object {
        @JvmField
        val PATTERN_INT = R.string.unit_system_pattern_int
        @JvmField
        val PATTERN_DOUBLE = R.string.unit_system_pattern_double

        @JvmField
        val MILES = R.string.unit_system_miles
        @JvmField
        val KILOMETERS = R.string.unit_system_kilometers
        @JvmField
        val MILES_SHORT = R.string.unit_system_miles_short
        @JvmField
        val KILOMETERS_SHORT = R.string.unit_system_kilometers_short
        @JvmField
        val METERS_SHORT = R.string.unit_system_meters_short
    }

    @StringRes
    fun getStringRes(unitSystem: UnitSystem) = when (unitSystem) {
        UnitSystem.METRIC -> KILOMETERS
        UnitSystem.NON_METRIC -> MILES
    }

    @StringRes
    fun getShortStringRes(unitSystem: UnitSystem) = when (unitSystem) {
        UnitSystem.METRIC -> KILOMETERS_SHORT
        UnitSystem.NON_METRIC -> MILES_SHORT
    }

    fun getString(unitSystem: UnitSystem): String = resources.getString(getStringRes(unitSystem))

    fun getShortString(unitSystem: UnitSystem): String = resources.getString(getShortStringRes(unitSystem))

    /**
     * Metric distances under 1000 are rounded by DistanceUtils.roundToTenMeters and shown with the
     * meters label. Other metric distances are converted to kilometers, and non-metric ones are
     * always converted to miles. Both of those use PATTERN_DOUBLE with the short label. For
     * example, 999 metric takes the first branch and 1000 takes the second.
     */
    fun formatDistance(unitSystem: UnitSystem, meters: Int): String = when {
        unitSystem.isMetricUnitSystem && meters < 1000.0 -> resources.getString(PATTERN_INT,
                DistanceUtils.roundToTenMeters(meters), resources.getString(METERS_SHORT))
        unitSystem.isMetricUnitSystem -> resources.getString(PATTERN_DOUBLE,
                DistanceUtils.metersToKms(meters), getShortString(unitSystem))
        else -> resources.getString(PATTERN_DOUBLE, DistanceUtils.metersToMiles(meters),
                getShortString(unitSystem))
    }

    /**
     * Branches are checked in order, so the under-1000 case must stay before the general metric
     * case.
     */
    private val UnitSystem.isMetricUnitSystem
        get() = this == UnitSystem.METRIC
}
