/*
 * Dagger component in MvpScope, built from AppComponent and a ViewModule, that supplies a
 * DocumentsPresenter through getPassengersPresenter.
 */
package ru.cyvatix.screen.documents.dependencies

import dagger.Component

import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.documents.presenter.DocumentsPresenter

@MvpScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ViewModule::class]
)
interface DocumentsComponent {

    fun getPassengersPresenter(): DocumentsPresenter

    @Component.Builder
    interface Builder {

        /**
         * Must be set before build(), or the generated builder throws.
         */
        fun appComponent(appComponent: AppComponent): Builder

        fun viewModule(viewModule: ViewModule): Builder

        fun build(): DocumentsComponent
    }
}
