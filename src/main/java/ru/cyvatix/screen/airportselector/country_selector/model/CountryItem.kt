package ru.cyvatix.screen.airportselector.country_selector.model

/**
 * A row of the country selector list.
 */
interface CountryItem
