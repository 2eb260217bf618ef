/*
 * Builds a screen-scoped Dagger graph whose only exposed object is
 * AssistedPaymentSuccessfulPresenter. The factory binds the given activity provider as an instance
 * and takes a Dependencies object for the remaining inputs.
 */
package ru.cyvatix.screen.assistedbooking.loading.payment

import cyvatix.common.di.scope.ScreenScope
import dagger.BindsInstance
import dagger.Component
import ru.cyvatix.BusProvider
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.screen.afterbuy.BuyReviewInteractor
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider

@ScreenScope
@Component(dependencies = [AssistedPaymentSuccessfulComponent.Dependencies::class])
interface AssistedPaymentSuccessfulComponent {
    val presenter: AssistedPaymentSuccessfulPresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance activityProvider: BaseActivityProvider,
            dependencies: Dependencies
        ): AssistedPaymentSuccessfulComponent
    }

    /**
     * Any object with these three getters can serve here; the payment-success view passes the
     * hosting activity's assistedBookingComponent.
     */
    interface Dependencies {
        val hotelsSearchInteractor: HotelsSearchInteractor
        val buyReviewInteractor: BuyReviewInteractor
        val busProvider: BusProvider
    }
}
