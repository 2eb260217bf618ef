/*
 * A Dagger component for the history screen in MvpScope. It draws its bindings from AppComponent
 * and ViewModule, which are both handed to the Builder before build(), and it exposes the history
 * presenter and build info.
 */
package ru.cyvatix.screen.history.dependencies

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule
import ru.cyvatix.screen.history.presenter.HistoryPresenter
import ru.cyvatix.utils.AppBuildInfo

@MvpScope
@Component(dependencies = [AppComponent::class], modules = [ViewModule::class])
interface HistoryViewComponent {
    fun getAppBuildInfo(): AppBuildInfo

    fun getHistoryPresenter(): HistoryPresenter

    @Component.Builder
    interface Builder {
        fun build(): HistoryViewComponent
        fun appComponent(appComponent: AppComponent): Builder
        fun viewModule(viewModule: ViewModule): Builder
    }
}
