/*
 * Converts distances between meters, kilometers and miles, truncating toward zero when producing
 * whole meters.
 */
package cyvatix.common.util

import kotlin.math.ceil

object DistanceUtils {
  const val METERS_IN_KM = 1000.0
  const val METERS_IN_MILE = 1609.344

  fun roundToTenMeters(meters: Int): Int {
    // Rounds up to the next multiple of ten, e.g. 123 becomes 130.
    return (ceil((meters / 10.0f)) * 10.0f).toInt()
  }

  fun kmsToMeters(kms: Double): Int {
    return (kms * METERS_IN_KM).toInt()
  }

  fun metersToKms(meters: Int): Double {
    return meters / METERS_IN_KM
  }

  fun metersToMiles(meters: Int): Double {
    return meters / METERS_IN_MILE
  }

  fun milesToMeters(miles: Double): Int {
    return (miles * METERS_IN_MILE).toInt()
  }
}
