/*
 * Dagger component for the searching screen, assembled from a FragmentModule, the app-wide
 * AppComponent and SearchingDependencies. The Builder must be given all three before build() is
 * called. It exposes the searching presenter, the plane image cache, the feature flags repository
 * and the app name.
 */
package ru.cyvatix.screen.searching

import com.ixdelia.core.featureflags.FeatureFlagsRepository
import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.repositories.plane.PlaneImageCacher

@MvpScope
@Component(modules = [FragmentModule::class], dependencies = [AppComponent::class, SearchingDependencies::class])
interface SearchingComponent {

    val searchingPresenter: SearchingPresenter

    val planeImageCacher: PlaneImageCacher

    val featureFlagsRepository: FeatureFlagsRepository

    @Component.Builder
    interface Builder {

        fun build(): SearchingComponent

        fun fragmentModule(fragmentModule: FragmentModule): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun searchingDependencies(searchingDependencies: SearchingDependencies): Builder
    }

    fun appName(): String
}
