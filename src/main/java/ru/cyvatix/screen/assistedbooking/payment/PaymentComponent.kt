/*
 * Dagger component for the assisted-booking payment screen that builds its PaymentPresenter within
 * ScreenScope. The factory binds the booking parameters, init data, init params and activity
 * provider of the current flow as instances. The Dependencies interface supplies the longer-lived
 * services that the presenter graph, including PaymentInteractor, is injected with.
 */
package ru.cyvatix.screen.assistedbooking.payment

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.navigation.AppRouter
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.model.AssistedBookingParams
import cyvatix.flights.booking.assisted.repository.AssistedBookingRepository
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import com.ixdelia.utils.resources.StringProvider
import dagger.BindsInstance
import dagger.Component
import ru.cyvatix.preferences.DevSettings
import ru.cyvatix.screen.assistedbooking.AssistedBookingDataStore
import ru.cyvatix.screen.assistedbooking.statistics.AssistedStatistics
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

@ScreenScope
@Component(dependencies = [PaymentComponent.Dependencies::class])
interface PaymentComponent {

    /**
     * Built through this component, so its constructor dependencies must be found among the bound
     * instances and the Dependencies members.
     */
    val presenter: PaymentPresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance assistedBookingParams: AssistedBookingParams,
            @BindsInstance assistedBookingInitData: AssistedBookingInitData,
            @BindsInstance assistedBookingInitParams: AssistedBookingInitParams,
            @BindsInstance activityProvider: BaseActivityProvider,
            dependencies: PaymentComponent.Dependencies
        ): PaymentComponent
    }

    /**
     * Provided by the parent graph rather than by this component; a missing member leaves the
     * graph unable to compile.
     */
    interface Dependencies {
        val appRouter: AppRouter
        val assistedBookingDataStore: AssistedBookingDataStore
        val assistedStatistics: AssistedStatistics
        val assistedBookingRepository: AssistedBookingRepository
        val stringProvider: StringProvider
        val devSettings: DevSettings
    }
}
