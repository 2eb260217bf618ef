package ru.cyvatix.repositories.pricemap

import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import ru.cyvatix.api.places.PlacesService
import ru.cyvatix.api.places.entity.ClosestPlace

/**
 * The places nearest to a point of the price map, nearest first, named in the device language.
 */
class NearestPlacesRepository @Inject constructor(
    private val placesService: PlacesService
) {

    /**
     * The language is read at call time. limit is passed on unchecked.
     */
    fun getNearestPlaces(lat: Double, lon: Double, limit: Int): Single<List<ClosestPlace>> =
        placesService.nearestPlaces(lat, lon, limit, Locale.getDefault().language)
}
