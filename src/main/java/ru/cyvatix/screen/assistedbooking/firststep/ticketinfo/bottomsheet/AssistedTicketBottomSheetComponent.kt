/*
 * Dagger component for the ticket bottom sheet. Its factory binds the parsed booking data and
 * params as instances and takes a Dependencies provider for the planes repository and remote
 * config. From these it builds the screen-scoped graph behind the exposed presenter.
 */
package ru.cyvatix.screen.assistedbooking.firststep.ticketinfo.bottomsheet

import cyvatix.common.di.scope.ScreenScope
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import dagger.BindsInstance
import dagger.Component
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.repositories.plane.PlanesRepository

@ScreenScope
@Component(dependencies = [AssistedTicketBottomSheetComponent.Dependencies::class])
interface AssistedTicketBottomSheetComponent {

    val presenter: AssistedTicketBottomSheetPresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance assistedBookingInitData: AssistedBookingInitData,
            @BindsInstance assistedBookingInitParams: AssistedBookingInitParams,
            dependencies: Dependencies
        ): AssistedTicketBottomSheetComponent
    }

    /**
     * The fragment satisfies this with the hosting activity's assistedBookingComponent.
     */
    interface Dependencies {
        val planesRepository: PlanesRepository
        val remoteConfigRepository: AsRemoteConfigRepository
    }
}
