/*
 * Dagger subcomponent in screen scope that builds its bindings from ResultsMapModule and exposes
 * the map presenter and value provider.
 */
package com.calbelor.ui.screen.search.map

import cyvatix.common.di.scope.ScreenScope

import com.ixdelia.utils.resources.ValueProvider

import dagger.Subcomponent

@ScreenScope
@Subcomponent(
    modules = [
        ResultsMapModule::class
    ]
)
internal interface ResultsMapComponent {

    fun presenter(): ResultsMapPresenter
    fun valueProvider(): ValueProvider
}
