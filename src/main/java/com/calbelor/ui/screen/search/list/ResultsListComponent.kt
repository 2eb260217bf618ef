/*
 * Dagger subcomponent, scoped to the screen, that gives the results list presenter and search
 * router.
 */
package com.calbelor.ui.screen.search.list

import cyvatix.common.di.scope.ScreenScope
import com.calbelor.ui.screen.search.SearchRouter
import dagger.Subcomponent

@ScreenScope
@Subcomponent
interface ResultsListComponent {
    fun presenter(): ResultsListPresenter
    fun router(): SearchRouter
}
