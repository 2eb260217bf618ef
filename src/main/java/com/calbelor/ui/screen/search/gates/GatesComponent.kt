/*
 * Dagger graph in feature scope that is built from GatesDependencies and provides the gates
 * screen's GatesPresenter.
 */
package com.calbelor.ui.screen.search.gates

import cyvatix.common.di.scope.FeatureScope
import dagger.Component

@FeatureScope
@Component(dependencies = [GatesDependencies::class])
internal interface GatesComponent {

    fun presenter(): GatesPresenter

    @Component.Factory
    interface Factory {
        fun create(dependencies: GatesDependencies): GatesComponent
    }
}
