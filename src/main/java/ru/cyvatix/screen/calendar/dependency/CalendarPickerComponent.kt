/*
 * Dagger component in MvpScope that builds a CalendarPickerPresenter from AppComponent bindings
 * plus a FragmentModule; CalendarPickerFragment.createComponent sets both on the Builder before
 * build().
 */
package ru.cyvatix.screen.calendar.dependency

import dagger.Component
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.calendar.presenter.CalendarPickerPresenter

@MvpScope
@Component(
    dependencies = [AppComponent::class],
    modules = [FragmentModule::class]
)
interface CalendarPickerComponent {
    fun getCalendarPickerPresenter(): CalendarPickerPresenter

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): CalendarPickerComponent
    }
}
