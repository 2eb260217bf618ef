/*
 * What the complex route presenter asks of its view: redraw the form from a whole model, show a
 * toast, or attach the view's listener.
 */
package ru.cyvatix.screen.searchform.openjaw.view

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawSearchFormViewModel

interface OpenJawMvpView : MvpView {
    fun updateView(viewModel: OpenJawSearchFormViewModel)
    fun showErrorToast(errorMessage: String)
    fun showNoInternetToast()
    fun setOpenJawSearchViewListener(listener: OpenJawView.OpenJawSearchViewListener)
}
