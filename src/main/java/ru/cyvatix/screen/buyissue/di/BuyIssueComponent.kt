/*
 * Dagger component in MvpScope that takes its bindings from AppComponent and injects
 * BuyIssueFragment; it is built through Factory.create with an AppComponent instance.
 */
package ru.cyvatix.screen.buyissue.di

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.buyissue.BuyIssueFragment

@MvpScope
@Component(dependencies = [AppComponent::class])
interface BuyIssueComponent {
    fun inject(fragment: BuyIssueFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent): BuyIssueComponent
    }
}
