/*
 * Dagger component that builds the price calendar presenter from app-wide bindings in AppComponent
 * and screen bindings in PriceCalendarModule. Both must be given to the builder before build(),
 * and the presenter is kept once per component under MvpScope.
 */
package ru.cyvatix.screen.pricecalendar.di

import dagger.Component

import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.pricecalendar.PriceCalendarPresenter

@MvpScope
@Component(
        dependencies = [
            AppComponent::class
        ],
        modules = [
            PriceCalendarModule::class
        ]
)
interface PriceCalendarComponent {

    fun presenter(): PriceCalendarPresenter

    @Component.Builder
    interface Builder {

        fun priceCalendarModule(priceCalendarModule: PriceCalendarModule): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): PriceCalendarComponent
    }
}
