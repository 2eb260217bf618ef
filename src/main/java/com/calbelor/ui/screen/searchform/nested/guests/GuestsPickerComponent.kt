/*
 * Dagger subcomponent that gives the guests picker its presenter and the search form data
 * interactor.
 */
package com.calbelor.ui.screen.searchform.nested.guests

import com.calbelor.ui.screen.searchform.nested.interactor.SearchFormDataInteractor
import dagger.Subcomponent

@Subcomponent
interface GuestsPickerComponent {

    fun presenter(): GuestsPickerPresenter

    fun dataInteractor(): SearchFormDataInteractor
}
