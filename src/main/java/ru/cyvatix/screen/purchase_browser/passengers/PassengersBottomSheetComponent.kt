/*
 * Dagger component for the passengers bottom sheet, scoped with MvpScope, that builds on
 * AppComponent plus FragmentModule, hands out the presenter and injects the fragment.
 */
package ru.cyvatix.screen.purchase_browser.passengers

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

@Component(
    dependencies = [AppComponent::class],
    modules = [FragmentModule::class]
)
@MvpScope
interface PassengersBottomSheetComponent {

    fun passengersBottomSheetPresenter(): PassengersBottomSheetPresenter

    fun inject(passengersFragment: PassengersBottomSheetFragment)

    /**
     * Dagger's generated builder checks at build() that the AppComponent dependency was supplied.
     */
    @Component.Builder
    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder

        fun fragmentModule(fragmentModule: FragmentModule): Builder

        fun build(): PassengersBottomSheetComponent
    }
}
