/*
 * Declares the operations the presenter calls on the payment view: binding data, progress,
 * success, errors, preauth alerts and the price-change dialog.
 */
package ru.cyvatix.screen.assistedbooking.payment

import cyvatix.flights.booking.assisted.repository.model.BookingError
import cyvatix.flights.booking.assisted.repository.model.PaymentSuccessTicketModel

import com.hannesdorfmann.mosby.mvp.MvpView

interface PaymentView : MvpView {
    fun setData(paymentModel: PaymentFragment.PaymentViewModel)
    fun showProgress()
    fun hideProgress()
    /**
     * errorTitleRes is a string resource id, while errorMessage is already resolved text.
     */
    fun showPaymentError(errorMessage: String, errorTitleRes: Int)
    fun showPreauthAlert(message: String)
    fun showPaymentSuccess(successTicketModel: PaymentSuccessTicketModel, email: String)
    fun showErrorView()
    fun showPriceChangedDialog(priceChange: BookingError.PriceChangedError.PriceChange)
}
