/*
 * Dagger component that assembles the information screen's presenter, drawing app-wide bindings
 * from AppComponent and view and profile-screen bindings from ViewModule and ProfileModule, each
 * passed in through the builder before build().
 */
package ru.cyvatix.screen.information

import dagger.Component

import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.profile.dependency.ProfileModule

@Component(
    dependencies = [AppComponent::class],
    modules = [ViewModule::class, ProfileModule::class]
)
@MvpScope
interface InformationComponent {

    val presenter: InformationPresenter

    @Component.Builder
    interface Builder {

        fun build(): InformationComponent

        fun appComponent(appComponent: AppComponent): Builder

        fun viewModule(viewModule: ViewModule): Builder

        fun profileModule(profileModule: ProfileModule): Builder
    }
}
