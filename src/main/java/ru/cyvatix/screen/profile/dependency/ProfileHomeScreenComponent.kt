/*
 * Dagger component in MvpScope that supplies the profile home-screen presenter from ViewModule,
 * ProfileModule and bindings exported by AppComponent.
 */
package ru.cyvatix.screen.profile.dependency

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.profile.presenter.ProfileHomeScreenPresenter

@MvpScope
@Component(
    modules = [ViewModule::class,
        ProfileModule::class],
    dependencies = [AppComponent::class]
)
interface ProfileHomeScreenComponent {
    fun getProfileMainViewPresenter(): ProfileHomeScreenPresenter

    /**
     * All three inputs are passed in by the caller. appComponent must be set, because Dagger
     * checks component dependencies in build().
     */
    @Component.Builder
    interface Builder {
        fun build(): ProfileHomeScreenComponent

        fun appComponent(appComponent: AppComponent): Builder
        fun viewModule(viewModule: ViewModule): Builder
        fun profileModule(profileModule: ProfileModule): Builder
    }
}
