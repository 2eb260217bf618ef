/*
 * Turns a distance in whole meters into a localized string with a unit symbol: kilometers for the
 * metric system, miles otherwise, or rounded meters for metric distances under 1000. The format
 * patterns and symbols are read from resources once, at construction, into the public fields. The
 * private helpers fill a converted number and a symbol into those patterns using the default
 * locale. Only UnitSystem.METRIC counts as metric, so every other value gives miles.
 */
package com.calbelor.utils

import android.content.res.Resources
import cyvatix.common.util.DistanceUtils
import com.ixdelia.utils.distance.UnitSystem
import java.util.Locale

class DistanceFormatter(resources: Resources) {

    /**
     * Kilometers and miles share kmMilesFormat, which takes the converted number first and the
     * unit symbol second.
     */
    private fun formatToKms(meters: Int): String {
        return String.format(
            Locale.getDefault(),
            kmMilesFormat,
            DistanceUtils.metersToKms(meters),
            kilometersSymbol
        )
    }

    private fun formatToMiles(meters: Int): String {
        return String.format(
            Locale.getDefault(),
            kmMilesFormat,
            DistanceUtils.metersToMiles(meters),
            milesSymbol
        )
    }

    //region Restrict format only to meters
    private fun formatToMeters(meters: Int): String =
        String.format(Locale.getDefault(), metersFormat, meters, metersSymbol)
    //endregion

    fun formatShort(meters: Int, unitSystem: UnitSystem): String {
        // Unlike the method below, this never switches to meters, so a metric 300 m is shown in
        // kilometers.
        return if (unitSystem.isMetricUnitSystem()) {
            formatToKms(meters)
        } else {
            formatToMiles(meters)
        }
    }

    /**
     * Formats distance in meters rounded to ten meters when it's under 1 km in the metric system,
     * otherwise formats it in kms or miles
     * @see DistanceUtils.roundToTenMeters
     * @return string representing the distance with its unit symbol
     */
    fun formatShortWithFirstKmScaledToMeters(meters: Int, unitSystem: UnitSystem): String {
        // The metric check comes first, so a metric 999 m is rounded with roundToTenMeters and
        // shown in meters, while 1000 m goes to kilometers. Imperial distances always go to miles,
        // whatever their size.
        return if (unitSystem.isMetricUnitSystem() && meters < 1000) {
            formatToMeters(DistanceUtils.roundToTenMeters(meters))
        } else if (unitSystem.isMetricUnitSystem()) {
            formatToKms(meters)
        } else {
            formatToMiles(meters)
        }
    }

    @JvmField val metersFormat: String = resources.getString(R.string.hl_meters_format)
    @JvmField val kmMilesFormat: String = resources.getString(R.string.hl_km_miles_format)
    @JvmField val kilometersSymbol: String = resources.getString(R.string.hl_kilometers_symbol)
    @JvmField val milesSymbol: String = resources.getString(R.string.hl_miles_symbol)
    @JvmField val metersSymbol: String = resources.getString(R.string.hl_meters_symbol)

    private inline fun UnitSystem.isMetricUnitSystem(): Boolean =
        this == UnitSystem.METRIC
}
