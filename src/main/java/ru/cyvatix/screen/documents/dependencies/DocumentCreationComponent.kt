/*
 * Dagger component for the document creation screen, scoped to MvpScope and built on AppComponent
 * plus a FragmentModule. It hands out the presenter and fills the fragment's injected fields.
 */
package ru.cyvatix.screen.documents.dependencies

import dagger.Component

import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.documents.presenter.DocumentCreationPresenter
import ru.cyvatix.screen.documents.view.DocumentCreationFragment

@MvpScope
@Component(
    dependencies = [AppComponent::class],
    modules = [FragmentModule::class]
)
interface DocumentCreationComponent {

    fun getPresenter(): DocumentCreationPresenter

    fun inject(fragment: DocumentCreationFragment)

    @Component.Builder
    interface Builder {
        // Required: the generated build() throws if no AppComponent was given.
        fun appComponent(appComponent: AppComponent): Builder

        fun fragmentModule(fragmentModule: FragmentModule): Builder

        fun build(): DocumentCreationComponent
    }
}
