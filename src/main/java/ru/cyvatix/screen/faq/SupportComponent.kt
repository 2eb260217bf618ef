package ru.cyvatix.screen.faq

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule

/**
 * Built per support view; the view module gives the router the activity of that view.
 */
@MvpScope
@Component(modules = [ViewModule::class], dependencies = [AppComponent::class])
interface SupportComponent {

    fun supportPresenter(): SupportPresenter

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        /**
         * Required, since the router reaches its activity through this view.
         */
        fun viewModule(viewModule: ViewModule): Builder
        fun build(): SupportComponent
    }
}
