/*
 * Dagger component for the document details screen, in MvpScope and built from AppComponent and a
 * ViewModule; it only supplies the DocumentDetailsPresenter.
 */
package ru.cyvatix.screen.documents.dependencies

import dagger.Component

import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.documents.presenter.DocumentDetailsPresenter

@MvpScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ViewModule::class]
)
interface DocumentDetailsComponent {

    fun getDocumentDetailsPresenter(): DocumentDetailsPresenter

    @Component.Builder
    interface Builder {
        /**
         * Required before build(); the generated component throws without it.
         */
        fun appComponent(appComponent: AppComponent): Builder

        fun viewModule(viewModule: ViewModule): Builder

        fun build(): DocumentDetailsComponent
    }
}
