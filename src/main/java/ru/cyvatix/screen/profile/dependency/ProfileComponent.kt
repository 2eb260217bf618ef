/*
 * Dagger component in MvpScope that builds on AppComponent plus FragmentModule. It hands out the
 * profile and header presenters and injects fields into ProfileFragment and ProfileHeader.
 */
package ru.cyvatix.screen.profile.dependency

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.profile.presenter.ProfileHeaderPresenter
import ru.cyvatix.screen.profile.presenter.ProfilePresenter
import ru.cyvatix.screen.profile.view.ProfileFragment
import ru.cyvatix.screen.profile.view.header.ProfileHeader

@MvpScope
@Component(modules = [FragmentModule::class], dependencies = [AppComponent::class])
interface ProfileComponent {

    fun getProfilePresenter(): ProfilePresenter
    fun getProfileHeaderPresenter(): ProfileHeaderPresenter

    fun inject(profileFragment: ProfileFragment)
    fun inject(profileHeader: ProfileHeader)

    /**
     * appComponent is a component dependency, so Dagger's generated builder requires it before
     * build(). Each built component keeps its own scoped instances.
     */
    @Component.Builder
    interface Builder {
        fun build(): ProfileComponent
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
    }
}
