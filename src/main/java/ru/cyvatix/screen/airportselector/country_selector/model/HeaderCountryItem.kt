package ru.cyvatix.screen.airportselector.country_selector.model

/**
 * Title row above the country's cities that have prices.
 */
data class HeaderCountryItem(val title: String) : CountryItem
