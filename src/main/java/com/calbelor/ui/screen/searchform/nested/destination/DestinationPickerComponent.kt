/*
 * Dagger subcomponent that exposes the destination picker's presenter and the search form router.
 */
package com.calbelor.ui.screen.searchform.nested.destination

import com.calbelor.ui.screen.searchform.nested.SearchFormRouter
import dagger.Subcomponent

@Subcomponent
interface DestinationPickerComponent {

    fun presenter(): DestinationPickerPresenter

    fun router(): SearchFormRouter
}
