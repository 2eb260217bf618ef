/*
 * Dagger component in MvpScope that injects a RateDialog from AppComponent's bindings plus
 * FragmentModule; its builder takes both the AppComponent and a FragmentModule instance before
 * build() creates it.
 */
package ru.cyvatix.ui.dialogs.apprate.di

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.ui.dialogs.apprate.RateDialog

@MvpScope
@Component(dependencies = [AppComponent::class], modules = [FragmentModule::class])
interface RateDialogComponent {

    fun inject(dialog: RateDialog)

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun fragmentModule(module: FragmentModule): Builder
        fun build(): RateDialogComponent
    }
}
