/*
 * Dagger component in MvpScope that builds AppInfoPresenter from FragmentModule and the bindings
 * exposed by AppComponent; both must be given to the builder before build().
 */
package ru.cyvatix.screen.appinfo

import dagger.Component

import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

@Component(
        modules = [FragmentModule::class],
        dependencies = [AppComponent::class]
)
@MvpScope
interface AppInfoComponent {

    val providePresenter: AppInfoPresenter

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): AppInfoComponent
    }
}
