package ru.cyvatix.screen.airportselector.country_selector

import android.app.Application
import ru.cyvatix.api.min_prices.`object`.Price
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.base.R
import ru.cyvatix.screen.airportselector.country_selector.model.CityCountryItem
import ru.cyvatix.screen.airportselector.country_selector.model.CountryItem
import ru.cyvatix.screen.airportselector.country_selector.model.HeaderCountryItem
import ru.cyvatix.screen.common.repository.PlacesRepository
import ru.cyvatix.utils.PriceUtil
import javax.inject.Inject

/**
 * Builds the rows of the country selector: the cities with the country's latest prices under a
 * title, cheapest first, and the country's other top cities without a price.
 */
class CountrySelectorAdapterComposer @Inject constructor(
    private val application: Application,
    private val placesRepository: PlacesRepository
) {

    /**
     * A title row followed by one row per priced city; no prices give no rows at all.
     */
    fun composeCountryItems(prices: List<Price>): List<CountryItem> {
        // With no prices there is no title row either.
        if (prices.isEmpty()) return emptyList()
        val startsFrom = application.getString(R.string.country_cities_starts_from)
        // Cheapest first. sortedBy is stable, so equal prices keep their input order. The text is
        // "<starts from> <formatted price>".
        val cities = prices
            .sortedBy { it.value }
            .map { price ->
                CityCountryItem(
                    destinationIata = price.destination,
                    cityName = cityName(price.destination),
                    priceString = "$startsFrom ${PriceUtil.formatPriceWithCurrency(price.value)}"
                )
            }
        // The title row always comes first.
        return listOf<CountryItem>(HeaderCountryItem(application.getString(R.string.country_cities_header))) + cities
    }

    /**
     * Autocomplete rows have no price. A null code or name becomes an empty string.
     */
    fun composeFromAutocompleteCountryItems(places: List<PlaceAutocompleteItem>): List<CountryItem> =
        places.map { place ->
            CityCountryItem(
                destinationIata = place.code.orEmpty(),
                cityName = place.name.orEmpty(),
                priceString = ""
            )
        }

    /**
     * The city's name, or its code when the places database doesn't know it.
     */
    private fun cityName(iata: String): String =
        try {
            placesRepository.getCityNameForIataSync(iata)
        } catch (e: Exception) {
            // Any failure of the lookup falls back to showing the code.
            iata
        }
}
