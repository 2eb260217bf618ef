package ru.cyvatix.screen.common.repository

import io.reactivex.Observable
import java.util.Locale
import ru.cyvatix.api.places.PlacesService
import ru.cyvatix.api.places.entity.AutocompleteItem

/**
 * Places near the user: the server locates the caller (GeoIP) and returns the places nearest to
 * that city, nearest first.
 */
class LocationSearchRepository(private val placesService: PlacesService) {

    /**
     * A missing nearestPlaces list gives an empty list, not an error. The language sent is the
     * device's, e.g. "ru".
     */
    fun observeNearestPlaces(): Observable<List<AutocompleteItem>> =
        placesService.whereAmI(Locale.getDefault().language)
            .map<List<AutocompleteItem>> { closest -> closest.nearestPlaces.orEmpty().map { it.toAutocompleteItem() } }
            .toObservable()
}
