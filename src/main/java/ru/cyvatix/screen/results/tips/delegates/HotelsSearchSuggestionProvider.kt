/*
 * Builds a hotel-search suggestion for the destination city of a simple search. PlacesRepository
 * turns the first segment's destination code into a city with coordinates.
 */
package ru.cyvatix.screen.results.tips.delegates

import javax.inject.Inject
import ru.cyvatix.repositories.searching.SearchParamsRepository
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.screen.results.tips.model.ResultsSuggestion.HotelsSeacrhSuggestion

class HotelsSearchSuggestionProvider @Inject constructor(
    private val searchParamsRepository: SearchParamsRepository,
    private val placesRepository: PlacesRepository
) : SuggestionProvider<HotelsSeacrhSuggestion> {
    override fun getSuggestion(): HotelsSeacrhSuggestion? {
        // Complex searches get no suggestion, so only the first segment is used below.
        if (searchParamsRepository.isComplexSearch()) return null

        // first() throws if the segment list is empty.
        val destinationIata = searchParamsRepository.searchParams.segments.first().destination
        val cityToSearchFor = placesRepository.getCityForIataSync(destinationIata)
        val coordinates = cityToSearchFor.coordinates
        // Without coordinates there is no suggestion; a missing city name becomes an empty string.
        return if (coordinates != null) {
            HotelsSeacrhSuggestion(
                cityName = cityToSearchFor.name.orEmpty(),
                latitude = coordinates.lat,
                longitude = coordinates.lon
            )
        } else {
            null
        }
    }
}
