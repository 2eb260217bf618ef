/*
 * Sends assisted-booking statistics events for the loading screen through AssistedStatistics.
 * sendAssistedInitiatedEvent first stores the given price, which may be null, in
 * BuyStatisticsPersistentData and then sends BuyTicketClicked. The left event carries the caller's
 * reason and referring screen.
 */
package ru.cyvatix.screen.assistedbooking.loading

import cyvatix.common.di.scope.ScreenScope
import javax.inject.Inject
import ru.cyvatix.screen.assistedbooking.statistics.AssistedStatistics
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData
import ru.cyvatix.statistics.event.AsStatisticsEvent
import ru.cyvatix.statistics.event.AssistedStatisticsEvent

@ScreenScope
class AssistedBookingLoadingStatisticsInteractor @Inject constructor(
    private val assistedStatistics: AssistedStatistics,
    private val buyStatsPersistentData: BuyStatisticsPersistentData,
) {

    fun sendAssistedInitiatedEvent(price: Long?) {
        buyStatsPersistentData.price = price
        assistedStatistics.sendEvent(AsStatisticsEvent.BuyTicketClicked)
    }

    fun sendAssistedLeftEvent(reason: String, refScreen: String) {
        assistedStatistics.sendEvent(AssistedStatisticsEvent.Left(reason, refScreen))
    }
}
