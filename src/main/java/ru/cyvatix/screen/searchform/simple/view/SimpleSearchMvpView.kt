/*
 * Calls a Mosby presenter can make on the simple search form view: render a form model, show an
 * error or no-internet toast, register the view's listener and swap the two places.
 */
package ru.cyvatix.screen.searchform.simple.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel

interface SimpleSearchMvpView : MvpView {
    fun updateView(viewModel: SimpleSearchFormViewModel)
    fun showErrorToast(errorMessage: String)
    fun showNoInternetToast()
    fun setSimpleSearchViewListener(listener: SimpleSearchView.SimpleSearchViewListener)
    fun switchSimpleSearchDirections(departurePlace: PlaceAutocompleteItem, arrivalPlace: PlaceAutocompleteItem)
}
