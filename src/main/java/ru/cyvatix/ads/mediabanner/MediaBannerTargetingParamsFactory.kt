/*
 * Turns search params into media-banner targeting: the first segment's origin and destination
 * places, trip class, passenger counts, dates, trip type and the default locale's country. Places
 * are resolved through synchronous repository lookups. Segment dates go through LocalDate.parse,
 * so they must be ISO dates.
 */
package ru.cyvatix.ads.mediabanner

import cyvatix.flights.ads.core.targeting.mediabanner.MediaBannerTargetingParams
import com.ixdelia.utils.kotlin.DateUtils
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.LocalDate
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.screen.common.repository.PlacesRepository

@Singleton
class MediaBannerTargetingParamsFactory @Inject constructor(private val placesRepository: PlacesRepository) {

    fun create(searchParams: SearchParams): MediaBannerTargetingParams {
        val firstSegment = searchParams.segments.first()
        // A return date exists only with two or more segments and is taken from the last one;
        // daysCount is derived from it, and otherwise both stay null.
        val lastSegment = searchParams.segments.takeIf { it.size > 1 }?.last()

        val departureDate = LocalDate.parse(firstSegment.date)
        val returnDate = lastSegment?.date?.let(LocalDate::parse)

        return MediaBannerTargetingParams(
            origin = createPlace(placesRepository.getPlaceForIataSync(firstSegment.origin)),
            destination = createPlace(placesRepository.getPlaceForIataSync(firstSegment.destination)),
            tripClass = searchParams.tripClass,
            adults = searchParams.passengers.adults,
            children = searchParams.passengers.children,
            infants = searchParams.passengers.infants,
            departureDate = departureDate,
            returnDate = returnDate,
            daysCount = returnDate?.let { DateUtils.daysBetween(departureDate, it).toString() },
            host = Locale.getDefault().country,
            tripType = createTripType(searchParams)
        )
    }

    fun createTripType(searchParams: SearchParams): MediaBannerTargetingParams.TripType {
        // Any non-simple search is MULTI_WAY whatever its segment count; a simple search is
        // ONE_WAY with one segment and ROUND_TRIP otherwise.
        return when {
            searchParams.type != SearchParams.TYPE_SIMPLE -> MediaBannerTargetingParams.TripType.MULTI_WAY
            searchParams.segments.size == 1 -> MediaBannerTargetingParams.TripType.ONE_WAY
            else -> MediaBannerTargetingParams.TripType.ROUND_TRIP
        }
    }

    /**
     * The airport code is kept only when the item's type is exactly "airport"; for any other type
     * it is null.
     */
    fun createPlace(autocompleteItem: PlaceAutocompleteItem): MediaBannerTargetingParams.Place {
        return MediaBannerTargetingParams.Place(
            airport = autocompleteItem.code.takeIf { autocompleteItem.type == "airport" },
            city = autocompleteItem.cityCode,
            country = autocompleteItem.countryCode
        )
    }
}
