/*
 * Pairs country list items with a count of cities with prices.
 */
package ru.cyvatix.screen.airportselector.country_selector.model

data class CountryModel(
        val countryItems: List<CountryItem>,
        val citiesWithPricesCount: Int
)
