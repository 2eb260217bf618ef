/*
 * Flattens search targeting parameters into a map with short keys. Text values are lowercased,
 * each date is expanded into year, month and day prefix patterns, and the trip type becomes a
 * lowercase token.
 */
package cyvatix.flights.ads.core.targeting.mediabanner

import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

object MediaBannerTargetingParamsMapper {

    /**
     * Null place parts and a null return date stay in the map as null values rather than being
     * dropped. Lowercasing uses the device's default locale, so that locale's case rules apply.
     */
    fun map(params: MediaBannerTargetingParams): Map<String, Any?> =
        mapOf(
            "adt" to params.adults,
            "cld" to params.children,
            "td" to params.daysCount,
            "ddate" to params.departureDate.mapDate(),
            "dest_airpt" to params.destination.airport?.lowercase(Locale.getDefault()),
            "dest_city" to params.destination.city?.lowercase(Locale.getDefault()),
            "dest_ctry" to params.destination.country?.lowercase(Locale.getDefault()),
            "host" to params.host.lowercase(Locale.getDefault()),
            "inf" to params.infants,
            "orgn_airpt" to params.origin.airport?.lowercase(Locale.getDefault()),
            "orgn_city" to params.origin.city?.lowercase(Locale.getDefault()),
            "orgn_ctry" to params.origin.country?.lowercase(Locale.getDefault()),
            "rdate" to params.returnDate?.mapDate(),
            "trp_cls" to params.tripClass,
            "trp_type" to params.tripType.mapTripType()
        )

    /**
     * The when is exhaustive, so any new TripType value needs a token here before the code
     * compiles.
     */
    fun MediaBannerTargetingParams.TripType.mapTripType(): String =
        when (this) {
            MediaBannerTargetingParams.TripType.ONE_WAY -> "oneway"
            MediaBannerTargetingParams.TripType.MULTI_WAY -> "multiway"
            MediaBannerTargetingParams.TripType.ROUND_TRIP -> "roundtrip"
        }

    /**
     * The asterisk is not a pattern letter, so the formatter copies it literally. For 2024-03-05
     * this gives "2024*", "202403*" and "20240305*".
     */
    fun LocalDate.mapDate(): List<String> =
        listOf(
            "yyyy*",
            "yyyyMM*",
            "yyyyMMdd*"
        ).map { format(DateTimeFormatter.ofPattern(it)) }
}
