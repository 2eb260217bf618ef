/*
 * Runs the assisted-booking payment screen. It loads the payment model into the view, starts
 * payment when the user taps buy or accepts a price change, and turns each booking outcome into a
 * view update or a navigation step. Interactor results run on an IO thread and are delivered on
 * the main thread to processBookingResult, which shows success, opens the 3DS overlay through the
 * router, or shows a preauth alert. Failures go through handleError and processPaymentError. When
 * the 3DS overlay closes, a router event triggers a booking check whose result goes back into the
 * same path. The success result and the failure flag live in fields, so saveState and restoreState
 * can carry them across recreation and viewCreated can replay them.
 */
package ru.cyvatix.screen.assistedbooking.payment

import android.os.Bundle

import cyvatix.common.di.scope.ScreenScope
import cyvatix.flights.booking.assisted.model.AssistedBookingType
import cyvatix.flights.booking.assisted.repository.model.BookingError
import cyvatix.flights.booking.assisted.repository.model.BookingResult

import com.ixdelia.utils.resources.StringProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.CompositeException
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.serialization.json.Json

import retrofit2.HttpException

import ru.cyvatix.base.R
import ru.cyvatix.mvp.util.BasePresenter
import ru.cyvatix.screen.assistedbooking.payment.view.CreditCardView

import timber.log.Timber

@ScreenScope
class PaymentPresenter @Inject constructor(
    private val interactor: PaymentInteractor,
    private val statisticsInteractor: PaymentStatisticsInteractor,
    private val stringProvider: StringProvider,
    private val router: PaymentRouter
) : BasePresenter<PaymentView>() {

    /**
     * Last successful booking, kept so viewCreated can show the success screen again and saveState
     * can store it as JSON.
     */
    private var bookingResult: BookingResult.Success? = null
    /**
     * Set by processPaymentError and cleared by onBookingSuccess or errorViewClosed; while true,
     * viewCreated shows the error view.
     */
    private var bookingFailed: Boolean = false

    /**
     * Stored outcomes are replayed before anything is subscribed, so restoreState has to run first
     * to matter. If both a success and the failure flag are set, the error view is shown after the
     * success screen. A failure to load the payment model navigates back.
     */
    fun viewCreated() {
        bookingResult?.let {
            view.hideProgress()
            view.showPaymentSuccess(it.successTicketModel, interactor.getContacts().email)
        }
        if (bookingFailed) {
            view.hideProgress()
            view.showErrorView()
        }
        interactor.loadPaymentModel()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::setData, { router.goBack() })
            .addTo(disposables)

        // Once the 3DS browser is closed, check how the booking ended
        router.observeBrowserClosedEvent()
            .flatMapMaybe {
                // Errors from the booking check are shown here and then swallowed by
                // onErrorComplete, so the outer subscription stays alive for later overlay
                // closings; an empty result emits nothing downstream.
                interactor.scheduleBookingEnsure()
                    .toMaybe()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { processPaymentError(it) }
                    .onErrorComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { processBookingResult(it) },
                { processPaymentError(it) }
            )
            .addTo(disposables)
    }

    /**
     * Progress stays visible through the 3DS, preauth and price-change paths; only success,
     * payment errors and closing from the price dialog hide it.
     */
    fun onBuyClicked(creditCardData: CreditCardView.CreditCardModel) {
        view.showProgress()
        startPayment(creditCardData)
    }

    /**
     * Retries the payment with the price change the user accepted in the dialog, passed on to the
     * interactor.
     */
    fun agreePriceChange(creditCardData: CreditCardView.CreditCardModel, priceChange: BookingError.PriceChangedError.PriceChange) {
        view.showProgress()
        startPayment(creditCardData, priceChange)
    }

    fun paymentAgreementClicked() {
        router.showPaymentAgreementScreen(interactor.getLegalUrl())
    }

    /**
     * Stores the document number on the interactor, then calls router.goBack.
     */
    fun editDocument(documentNumber: String) {
        interactor.setDocumentNumberToEdit(documentNumber)
        router.goBack()
    }

    fun editBaggage() {
        interactor.setNeedToEditBaggage(true)
        router.goBack()
    }

    /**
     * The success is written as a JSON string with its kotlinx serializer; when there is no
     * success the key is left out, so restoreState gets null for it.
     */
    fun saveState(bundle: Bundle) {
        bookingResult?.let {
            bundle.putString(
                PAYMENT_STATE_SUCCESS,
                Json.stringify(BookingResult.Success.serializer(), it)
            )
        }
        bundle.putBoolean(PAYMENT_STATE_FAILED, bookingFailed)
    }

    /**
     * A missing success key leaves bookingResult unchanged, and a missing failure key reads as
     * false.
     */
    fun restoreState(bundle: Bundle) {
        bundle.getString(PAYMENT_STATE_SUCCESS, null)?.let {
            bookingResult = Json.parse(BookingResult.Success.serializer(), it)
        }
        bookingFailed = bundle.getBoolean(PAYMENT_STATE_FAILED)
    }

    /**
     * Clears the flag so a later viewCreated does not show the error view again.
     */
    fun errorViewClosed() {
        bookingFailed = false
    }

    /**
     * Hides progress, because the price-change dialog path leaves it shown, then finishes the
     * activity.
     */
    fun closeAssistedButtonClickedFromDialog() {
        statisticsInteractor.sendAssistedLeftEvent(
            "price change",
            "assisted booking price change alert"
        )
        view.hideProgress()
        router.closeAssisted()
    }

    /**
     * Sends the leave event with the result-screen reason, then finishes the activity.
     */
    fun closeAssistedFromResults() {
        statisticsInteractor.sendAssistedLeftEvent(
            "result",
            "assisted booking result"
        )
        router.closeAssisted()
    }

    /**
     * agreedPriceChange is null on the first attempt and set only when agreePriceChange retries.
     */
    private fun startPayment(
        creditCardData: CreditCardView.CreditCardModel,
        agreedPriceChange: BookingError.PriceChangedError.PriceChange? = null
    ) {
        interactor.startPaymentProcess(creditCardData, agreedPriceChange)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ processBookingResult(it) }, { handleError(it) })
            .addTo(disposables)
    }

    private fun handleError(error: Throwable) {
        var err = error
        // Only the first error inside a CompositeException is inspected, so a price change that is
        // not first in the list is handled as a generic payment error.
        if (err is CompositeException) {
            err = err.exceptions.first()
        }
        // A price change is not treated as a failure: bookingFailed is untouched and progress
        // stays shown while the dialog asks for agreement.
        if (err is BookingError.PriceChangedError) {
            view.showPriceChangedDialog(err.priceChange)
        } else {
            processPaymentError(err)
        }
    }

    private fun processBookingResult(result: BookingResult) {
        when (result) {
            is BookingResult.Success -> {
                onBookingSuccess(result)
            }
            is BookingResult.RequiredThreeDS -> {
                onRequire3DS(result.url, result.postParams)
            }
            is BookingResult.Preauth -> {
                // Preauth is handled only for the tickets-assisted type, which shows an alert; any
                // other type throws with the type name in the message.
                if (interactor.assistedBookingInitParams.assisted ==
                    AssistedBookingType.NativeAssisted.TicketsAssisted
                ) {
                    showPreauthAlert(stringProvider.getString(R.string.assisted_tickets_preauth_message))
                } else {
                    throw RuntimeException(
                        "Preauth status not expected for " +
                            interactor.assistedBookingInitParams.assisted.name
                    )
                }
            }
        }
    }

    /**
     * Opens the secure browser overlay; viewCreated reacts when this overlay closes.
     */
    private fun onRequire3DS(url: String, postParams: Map<String, String>?) {
        router.show3DSBrowser(url, postParams, BROWSER_REDIRECT_URL_3DS)
    }

    /**
     * Clears the failure flag and stores the result, so saveState and viewCreated both reflect the
     * success.
     */
    private fun onBookingSuccess(result: BookingResult.Success) {
        statisticsInteractor.sendPaymentSuccessEvent()
        bookingFailed = false
        interactor.markBookingAsFinished(true)
        bookingResult = result
        view.hideProgress()
        view.showPaymentSuccess(result.successTicketModel, interactor.getContacts().email)
    }

    private fun showPreauthAlert(message: String) {
        view.showPreauthAlert(message)
    }

    private fun processPaymentError(exception: Throwable) {
        // Only BookingError and HttpException carry a code. For example, an HttpException with
        // status 500 gives the code "500", which matches no case below, so it maps to the default
        // message and the booking-error title.
        val errorCode = when (exception) {
            is BookingError -> exception.errorCode
            is HttpException -> exception.code().toString()
            else -> null
        }
        val serverMessage = when (exception) {
            is BookingError -> exception.errorMessage
            is HttpException -> exception.message()
            else -> null
        }

        bookingFailed = true
        interactor.markBookingAsFinished(false)
        Timber.e(exception)
        view.hideProgress()
        val errorTitleRes: Int = getErrorTitleByCode(errorCode)
        val errorMessageRes: Int = getErrorMessageByCode(errorCode)
        // A non-empty server message takes priority; a null or empty one falls back to the
        // localized message for the code.
        if (serverMessage?.isNotEmpty() == true) {
            view.showPaymentError(serverMessage, errorTitleRes)
        } else {
            view.showPaymentError(stringProvider.getString(errorMessageRes), errorTitleRes)
        }
    }

    /**
     * Null or unknown codes map to the default message, and PAYMENT_DECLINED, TOKEN_RETRIEVE_ERROR
     * and PAYMENT_AUTHORIZATION_ERROR share one payment message.
     */
    private fun getErrorMessageByCode(errorCode: String?) = when (errorCode) {
        "PAYMENT_DECLINED" -> R.string.payment_error_message
        "PASSENGER_ERROR" -> R.string.passenger_error_message
        "CONTACTS_ERROR" -> R.string.contacts_error_message
        "NOT_AVAILABLE_ERROR" -> R.string.not_available_error_message
        "TOKEN_RETRIEVE_ERROR" -> R.string.payment_error_message
        "SERVER_VALIDATION_ERROR" -> R.string.validation_error_message
        "DATA_FORMAT_ERROR" -> R.string.data_format_error_message
        "PAYMENT_AUTHORIZATION_ERROR" -> R.string.payment_error_message
        else -> R.string.default_error_message
    }

    /**
     * The three payment codes get the purchase title; every other code, including null, gets the
     * booking title.
     */
    private fun getErrorTitleByCode(errorCode: String?) = when (errorCode) {
        "PAYMENT_DECLINED",
        "TOKEN_RETRIEVE_ERROR",
        "PAYMENT_AUTHORIZATION_ERROR" -> R.string.ticket_purchase_error
        else -> R.string.ticket_booking_error
    }

    /**
     * The redirect URL is passed to the 3DS browser, and the two keys hold the saved state in the
     * Bundle.
     */
    companion object {
        private const val BROWSER_REDIRECT_URL_3DS = "http://www.flight-search.example/assisted_3ds.html"
        private const val PAYMENT_STATE_SUCCESS = "PAYMENT_STATE_SUCCESS"
        private const val PAYMENT_STATE_FAILED = "PAYMENT_STATE_FAILED"
    }
}
