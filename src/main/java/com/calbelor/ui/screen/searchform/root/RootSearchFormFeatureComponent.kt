/*
 * Dagger component for the root search form, built by its factory from the dependencies interface.
 * It exposes the presenter together with the A/B test repository, search preferences and build
 * info.
 */
package com.calbelor.ui.screen.searchform.root

import cyvatix.common.di.scope.FeatureScope
import com.calbelor.sdk.SearchPreferences
import com.ixdelia.utils.BuildInfo
import dagger.Component
import ru.cyvatix.abtests.AbTestRepository

/**
 * Bindings in the same scope, such as the presenter, are created once per component instance.
 */
@FeatureScope
@Component(
    dependencies = [RootSearchFormFeatureDependencies::class],
)
interface RootSearchFormFeatureComponent {
    @Component.Factory
    interface Factory {
        fun create(dependencies: RootSearchFormFeatureDependencies): RootSearchFormFeatureComponent
    }

    fun presenter(): RootSearchFormPresenter

    fun abTestRepository(): AbTestRepository

    fun searchPreferences(): SearchPreferences

    fun buildInfo(): BuildInfo
}
