/*
 * Creates the airport picker's header, message and progress rows. Each text is read from the app's
 * resources at call time, and every call returns a new item.
 */
package ru.cyvatix.screen.airportselector.repository

import android.app.Application
import ru.cyvatix.api.places.entity.AutocompleteItem
import ru.cyvatix.base.R
import javax.inject.Inject

/**
 * The airport picker's rows that are not places, with their texts.
 */
class AutocompleteItemsRepository @Inject constructor(private val application: Application) {

    fun historyHeader(): AutocompleteItem = header(R.string.airports_picker_title_history)

    fun locationHeader(): AutocompleteItem = header(R.string.airports_picker_title_nearby_locations)

    fun closestAirportsHeader(): AutocompleteItem = header(R.string.airports_picker_label_directions)

    fun emptyResultsItem(): AutocompleteItem = message(R.string.airports_picker_label_no_results)

    fun noInternetFooter(): AutocompleteItem = message(R.string.search_toast_no_internet_connection)

    fun locationErrorItem(): AutocompleteItem = message(R.string.airports_picker_label_gps_unavailable)

    fun emptyLocationsItem(): AutocompleteItem = message(R.string.airports_picker_label_no_near_airports)

    /**
     * The footer carries no text. SelectAirportAdapter shows a spinner for it.
     */
    fun progressBarFooter(): AutocompleteItem = AutocompleteProgressItem()

    /**
     * Headers become AutocompleteHeaderItem and messages become AutocompleteMessageItem.
     * SelectAirportAdapter renders these as start-aligned titles and centered notices.
     */
    private fun header(titleRes: Int) = AutocompleteHeaderItem(application.getString(titleRes))

    private fun message(messageRes: Int) = AutocompleteMessageItem(application.getString(messageRes))
}
