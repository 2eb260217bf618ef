/*
 * Builds the Dagger graph for the assisted booking feature from AppComponent plus the launch
 * parameters, and injects the activity. By extending five child-screen Dependencies interfaces,
 * the same component is handed to those screens as their source of shared objects.
 */
package ru.cyvatix.screen.assistedbooking.di

import cyvatix.common.di.scope.FeatureScope
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import dagger.BindsInstance
import dagger.Component
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.assistedbooking.AssistedBookingActivity
import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepComponent
import ru.cyvatix.screen.assistedbooking.firststep.ticketinfo.bottomsheet.AssistedTicketBottomSheetComponent
import ru.cyvatix.screen.assistedbooking.loading.AssistedBookingLoadingComponent
import ru.cyvatix.screen.assistedbooking.loading.payment.AssistedPaymentSuccessfulComponent
import ru.cyvatix.screen.assistedbooking.payment.PaymentComponent

@Component(modules = [AssistedBookingModule::class], dependencies = [AppComponent::class])
@FeatureScope
interface AssistedBookingComponent :
    AssistedBookingFirstStepComponent.Dependencies,
    PaymentComponent.Dependencies,
    AssistedBookingLoadingComponent.Dependencies,
    AssistedPaymentSuccessfulComponent.Dependencies,
    AssistedTicketBottomSheetComponent.Dependencies {

    fun inject(assistedBookingActivity: AssistedBookingActivity)

    @Component.Factory
    interface Factory {
        // The init params are bound here, so the module can pick a repository from them when the
        // graph is created.
        fun create(
            @BindsInstance assistedBookingInitParams: AssistedBookingInitParams,
            component: AppComponent
        ): AssistedBookingComponent
    }
}
