/*
 * Mosby view contract that the loading presenter drives: progress, a title for the native assisted
 * type, a generic error, a price-change dialog and a payment-success display from a ticket model
 * and email.
 */
package ru.cyvatix.screen.assistedbooking.loading

import cyvatix.flights.booking.assisted.model.AssistedBookingType
import cyvatix.flights.booking.assisted.repository.model.BookingError
import cyvatix.flights.booking.assisted.repository.model.PaymentSuccessTicketModel
import com.hannesdorfmann.mosby.mvp.MvpView

interface AssistedBookingLoadingView : MvpView {
    fun showPriceChangedDialog(priceChange: BookingError.PriceChangedError.PriceChange)
    fun startProgress()
    fun setUpTitle(type: AssistedBookingType.NativeAssisted)
    fun showError()
    fun showPaymentSuccess(viewModel: PaymentSuccessTicketModel, email: String)
}
