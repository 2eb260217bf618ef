/*
 * Contract between the airport picker's presenter and its view. The presenter replaces the rows
 * with or without animation, hides the keyboard, and shows a loading error or a progress dialog.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.api.places.entity.AutocompleteItem

interface SelectAirportMvpView : MvpView {
    fun hideKeyboard()
    fun updateItemsWithAnimation(autocompleteItems: List<AutocompleteItem>, appearWithMovableAnimation: Boolean)
    fun updateItemsWithoutAnimation(autocompleteItems: List<AutocompleteItem>, text: String)
    fun showErrorLoadingToast(throwable: Throwable)
    fun showProgressDialog()
}
