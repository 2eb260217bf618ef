package ru.cyvatix.screen.pricechart.di

import dagger.BindsInstance
import dagger.Component

import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.pricechart.PriceChartPresenter
import ru.cyvatix.screen.pricechart.model.PriceChartParams

/**
 * Dagger component scoped to MvpScope that builds the price chart presenter. It depends on
 * AppComponent and binds PriceChartParams through its factory, so the module can read the screen's
 * source.
 */
@MvpScope
@Component(modules = [PriceChartModule::class], dependencies = [AppComponent::class])
interface PriceChartComponent {
    val presenter: PriceChartPresenter

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance params: PriceChartParams): PriceChartComponent
    }
}
