/*
 * Holds one ticket's prices, currency, passenger count, airline code and segments as a first-step
 * item. Because both prices are var, totalPrice adds their current values on each call.
 */
package ru.cyvatix.screen.assistedbooking.firststep.ticketinfo

import ru.cyvatix.screen.assistedbooking.firststep.AssistedBookingFirstStepItem

class AssistedTicketViewModel(
    var tariffPrice: Double,
    var extraBaggagePrice: Double,
    val currency:String,
    val passengersCount: Int,
    val airlineCode: String,
    val segmentViewModels: List<AssistedSegmentViewModel>
): AssistedBookingFirstStepItem {

    fun totalPrice() = tariffPrice + extraBaggagePrice
}
