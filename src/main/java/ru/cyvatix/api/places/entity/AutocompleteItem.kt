package ru.cyvatix.api.places.entity

/**
 * A row of the place picker: a place itself ([PlaceAutocompleteItem]), an airport close to a city
 * that has none, or the "anywhere" entry that opens the explore screen from the origin city.
 */
abstract class AutocompleteItem {

    /**
     * An airport offered for a city without its own; distanceString tells how far it is.
     */
    data class ClosestPlaceItem(
        val airport: PlaceAutocompleteItem,
        val cityName: String,
        val cityCode: String,
        val distanceString: String
    ) : AutocompleteItem()

    /**
     * "Anywhere": explore destinations from the origin city.
     */
    data class AnywhereItem(val originCity: PlaceAutocompleteItem) : AutocompleteItem()
}
