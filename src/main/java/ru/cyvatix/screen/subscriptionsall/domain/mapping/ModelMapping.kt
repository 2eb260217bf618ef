/*
 * Converts subscription directions into offer directions, copying most fields and looking up the
 * origin city name by its IATA code. Both the depart and return dates must be in yyyy-MM-dd form,
 * or parse throws.
 */
package ru.cyvatix.screen.subscriptionsall.domain.mapping

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.screen.offers.domain.OffersDirection
import ru.cyvatix.screen.subscriptionsall.domain.Direction

fun List<Direction>.toOffers(placesRepository: PlacesRepository): List<OffersDirection> = map {
    val format = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    OffersDirection(
        it.origin,
        placesRepository.getCityNameForIataSync(it.origin),
        it.destination,
        it.destinationName,
        LocalDate.parse(it.departDate, format),
        LocalDate.parse(it.returnDate, format),
        it.price,
        it.isDirect,
        it.tripClass
    )
}
