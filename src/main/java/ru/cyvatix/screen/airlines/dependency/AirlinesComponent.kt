/*
 * Dagger component in MvpScope that builds AirlinesPresenter from what AppComponent exposes plus
 * ViewModule bindings; the builder takes both before build.
 */
package ru.cyvatix.screen.airlines.dependency

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.airlines.presenter.AirlinesPresenter

@Component(dependencies = [AppComponent::class], modules = [ViewModule::class])
@MvpScope
interface AirlinesComponent {

    fun airlinesPresenter(): AirlinesPresenter

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        fun viewModule(viewModule: ViewModule): Builder

        fun build(): AirlinesComponent
    }
}
