package ru.cyvatix.screen.auth.di

import dagger.BindsInstance
import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.auth.LoginPresenter

/**
 * Built per login screen; the referring screen (who asked for the login) is bound for the
 * presenter's statistics.
 */
@MvpScope
@Component(dependencies = [AppComponent::class], modules = [FragmentModule::class, LoginModule::class])
interface LoginComponent {

    /**
     * A new presenter is built from each component. The component is meant to be built once per
     * login screen.
     */
    val loginPresenter: LoginPresenter

    @Component.Builder
    interface Builder {
        fun loginModule(loginModule: LoginModule): Builder

        /**
         * Bound as an unqualified String. Any other unqualified String binding in this graph would
         * be a duplicate binding and fail to compile.
         */
        @BindsInstance
        fun referringScreen(referringScreen: String): Builder

        fun fragmentModule(fragmentModule: FragmentModule): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): LoginComponent
    }
}
