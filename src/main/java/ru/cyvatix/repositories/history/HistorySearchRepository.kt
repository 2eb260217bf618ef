package ru.cyvatix.repositories.history

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import ru.cyvatix.api.places.entity.AutocompleteItem
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.db.objects.DatabasePlaceData
import ru.cyvatix.screen.common.repository.PlacesRepository

/**
 * The places the user picked in the airport picker, newest first (at most [MAX_HISTORY_SIZE]),
 * kept as JSON in shared preferences. Picked places the local database lacks (found on the
 * server) are added to its additional table, so later lookups by code find them offline.
 */
class HistorySearchRepository(
    private val placesRepository: PlacesRepository,
    private val sharedPreferences: SharedPreferences
) {

    private val gson = Gson()
    private val listType = object : TypeToken<List<PlaceAutocompleteItem>>() {}.type

    fun getPlaceByCityIata(iata: String): Single<PlaceAutocompleteItem> = placesRepository.getCityForIata(iata)

    /** Adds the place to the additional places table unless the database already knows its code. */
    fun addPlaceToDatabase(place: PlaceAutocompleteItem, inSearchableOnly: Boolean) {
        val code = place.code ?: return
        // Uses the code as the query text and blocks the calling thread. A lookup error counts as
        // unknown, so the place is added.
        val known = placesRepository.getAutocompletePlaces(arrayOf(place.type), code, inSearchableOnly)
            .onErrorReturnItem(emptyList())
            .blockingGet()
            .any { it.code == code && it.type == place.type }
        if (!known) placesRepository.addPlaceToAdditionalDb(place.toDatabasePlaceData())
    }

    /**
     * Synchronized so two picks can't both read the old list and one of them get lost.
     */
    @Synchronized
    fun addPlaceToHistory(place: PlaceAutocompleteItem) {
        // Empty places are never stored.
        if (place.isEmpty) return
        // A place with the same code and type moves to the front instead of appearing twice.
        val history = loadHistory().filterNot { it.code == place.code && it.type == place.type }
        // With 10 entries already stored, a new place pushes out the oldest.
        val updated = (listOf(place) + history).take(MAX_HISTORY_SIZE)
        sharedPreferences.edit().putString(KEY_HISTORY, gson.toJson(updated, listType)).apply()
    }

    /** The history entries of the given types (searchable ones only when asked). */
    fun observeAirportPickerHistory(placeTypes: Array<String>, inSearchableOnly: Boolean): Single<List<AutocompleteItem>> =
        Single.fromCallable {
            loadHistory()
                .filter { it.type in placeTypes }
                .filter { !inSearchableOnly || it.isSearchable }
        }

    fun clearHistory() {
        sharedPreferences.edit().remove(KEY_HISTORY).apply()
    }

    /**
     * A missing key or unreadable JSON reads as an empty history instead of failing.
     */
    private fun loadHistory(): List<PlaceAutocompleteItem> =
        sharedPreferences.getString(KEY_HISTORY, null)
            ?.let { json -> runCatching { gson.fromJson<List<PlaceAutocompleteItem>>(json, listType) }.getOrNull() }
            .orEmpty()

    /**
     * indexStrings is name, code and city name lower-cased and joined by spaces. Null parts are
     * skipped.
     */
    private fun PlaceAutocompleteItem.toDatabasePlaceData() = DatabasePlaceData(
        code = code,
        type = type,
        name = name,
        cityCode = cityCode,
        cityName = cityName,
        countryCode = countryCode,
        countryName = countryName,
        stateCode = stateCode,
        mainAirportName = mainAirportName,
        latitude = coordinates?.lat,
        longitude = coordinates?.lon,
        weight = weight,
        searchable = isSearchable,
        indexStrings = listOfNotNull(name, code, cityName).joinToString(" ") { it.toLowerCase() }
    )

    private companion object {
        const val KEY_HISTORY = "airport_picker_history"
        const val MAX_HISTORY_SIZE = 10
    }
}
