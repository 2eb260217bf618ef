/*
 * Builds the loading screen's presenter. The fragment calls the factory with the init params, an
 * activity provider and the host component as Dependencies, then reads getPresenter. Every getter
 * in Dependencies becomes an object the graph can inject into the presenter and its helpers.
 */
package ru.cyvatix.screen.assistedbooking.loading

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.AssistedBookingRepository
import dagger.BindsInstance
import dagger.Component
import ru.cyvatix.repositories.buy.BuyRepository
import ru.cyvatix.screen.assistedbooking.statistics.AssistedStatistics
import ru.cyvatix.screen.auth.AuthRouter
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData

/**
 * Graph of the loading screen; the init params and the activity provider are bound per screen,
 * everything else comes from the host's assisted booking component through Dependencies.
 */
@ScreenScope
@Component(dependencies = [AssistedBookingLoadingComponent.Dependencies::class])
interface AssistedBookingLoadingComponent {

    fun getPresenter(): AssistedBookingLoadingPresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance initParams: AssistedBookingInitParams,
            @BindsInstance activityProvider: BaseActivityProvider,
            dependencies: Dependencies
        ): AssistedBookingLoadingComponent
    }

    /**
     * The object passed as dependencies must expose each of these getters. The fragment passes the
     * activity's assistedBookingComponent.
     */
    interface Dependencies {
        val appRouter: AppRouter
        val authRouter: AuthRouter
        val buyRepository: BuyRepository
        val assistedBookingRepository: AssistedBookingRepository
        val browserStatisticsInteractor: BrowserStatisticsInteractor
        val assistedStatistics: AssistedStatistics
        val buyStatsPersistentData: BuyStatisticsPersistentData
    }
}
