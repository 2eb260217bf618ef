/*
 * Dagger component in MvpScope that is built from an AppComponent through its factory and then
 * injects dependencies into OnboardingFragment.
 */
package ru.cyvatix.screen.onboarding.di

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.onboarding.OnboardingFragment

@MvpScope
@Component(dependencies = [AppComponent::class])
interface OnboardingComponent {
    fun inject(fragment: OnboardingFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): OnboardingComponent
    }
}
