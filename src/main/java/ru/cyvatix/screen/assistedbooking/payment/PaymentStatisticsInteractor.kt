/*
 * Turns payment-screen actions into AssistedStatisticsEvent values and hands them to
 * AssistedStatistics.
 */
package ru.cyvatix.screen.assistedbooking.payment

import cyvatix.common.di.scope.ScreenScope

import javax.inject.Inject

import ru.cyvatix.screen.assistedbooking.statistics.AssistedStatistics
import ru.cyvatix.statistics.event.AssistedStatisticsEvent

@ScreenScope
class PaymentStatisticsInteractor @Inject constructor(
    private val assistedStatistics: AssistedStatistics
) {

    fun sendPaymentSuccessEvent() {
        assistedStatistics.sendEvent(AssistedStatisticsEvent.PaymentSuccess)
    }

    /**
     * reason and refScreen go unchanged into the Left event.
     */
    fun sendAssistedLeftEvent(reason: String, refScreen: String) {
        assistedStatistics.sendEvent(AssistedStatisticsEvent.Left(reason, refScreen))
    }
}
