package ru.cyvatix.screen.airportselector.country_selector.model

/**
 * A city of the country with its lowest known price (an empty string when there is none).
 * Rows are equal by destination, so a city that the server priced and the local top list both
 * hold is listed once.
 */
data class CityCountryItem(
    val destinationIata: String,
    val cityName: String,
    val priceString: String
) : CountryItem {

    /**
     * Name and price are ignored, so two rows with the same code but different prices are equal.
     * hashCode must stay on the code alone to match.
     */
    override fun equals(other: Any?): Boolean =
        other is CityCountryItem && other.destinationIata == destinationIata

    override fun hashCode(): Int = destinationIata.hashCode()
}
