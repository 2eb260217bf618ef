/*
 * Builds the flight info screen's dependency graph under MvpScope on top of AppComponent. The
 * flight, trip class and baggage info go in through FlightInfoModule, are held by the module, and
 * are passed to FlightInfoPresenterNew along with an injected FlightInfoInteractor.
 */
package ru.cyvatix.screen.flightinfo.di

import dagger.Component
import dagger.Provides
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.dependencies.scope.MvpScope
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.flightinfo.FlightInfoInteractor
import ru.cyvatix.screen.flightinfo.FlightInfoPresenter
import ru.cyvatix.screen.flightinfo.experemental.FlightInfoPresenterNew

@MvpScope
@Component(
    dependencies = [AppComponent::class],
    modules = [FlightInfoComponent.FlightInfoModule::class]
)
interface FlightInfoComponent {
    fun flightInfoPresenter(): FlightInfoPresenter

    fun flightInfoPresenterNew(): FlightInfoPresenterNew

    @dagger.Module
    class FlightInfoModule(
        val flight: Flight,
        val tripClass: String,
        val baggageInfo: BaggageInfo
    ) {
        /**
         * Each call builds a new presenter from the module's fixed flight data; this method is not
         * itself scoped.
         */
        @Provides
        fun provideFligntInfoPresenterNew(
            flightInfoInteractor: FlightInfoInteractor
        ) = FlightInfoPresenterNew(flight, tripClass, baggageInfo, flightInfoInteractor)
    }

    /**
     * appComponent and flightInfoModule must both be supplied before build(), because the module
     * has no default constructor.
     */
    @Component.Builder
    interface Builder {

        fun appComponent(appComponent: AppComponent): Builder

        fun flightInfoModule(module: FlightInfoModule): Builder

        fun build(): FlightInfoComponent
    }
}
