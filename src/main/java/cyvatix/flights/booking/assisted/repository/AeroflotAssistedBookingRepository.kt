/*
 * Wraps the Aeroflot assisted-booking endpoints in Rx Singles that load offer data, book a ticket
 * and re-check a booking. Booking first exchanges the card for a token through the Aeroflot
 * payment API. It then sends that token with tariff prices, passengers and contacts to the booking
 * endpoint. Booking and confirmation both pass the reply through the inherited mapServerErrors
 * transformer and then bookingResult, which yields a BookingResult or throws a BookingError.
 */
package cyvatix.flights.booking.assisted.repository

import cyvatix.flights.booking.assisted.api.AeroflotApi
import cyvatix.flights.booking.assisted.api.AssistedBookingApi
import cyvatix.flights.booking.assisted.api.model.AeroflotBookingRequest
import cyvatix.flights.booking.assisted.api.model.AeroflotBookingResponse
import cyvatix.flights.booking.assisted.api.model.AeroflotEnsureBookingRequest
import cyvatix.flights.booking.assisted.api.model.OfferPrices
import cyvatix.flights.booking.assisted.api.model.Payment
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.model.AssistedBookingParams
import cyvatix.flights.booking.assisted.model.AssistedBookingPaymentParams
import cyvatix.flights.booking.assisted.repository.mapper.AssistedBookingInitDataMapper
import cyvatix.flights.booking.assisted.repository.mapper.ContactInfoMapper
import cyvatix.flights.booking.assisted.repository.mapper.PassengersDetailsMapper
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.repository.model.BookingError
import cyvatix.flights.booking.assisted.repository.model.BookingResult
import cyvatix.flights.booking.assisted.repository.util.RedirectUrlProvider
import io.reactivex.Single
import java.util.Locale
import kotlin.math.roundToLong

internal class AeroflotAssistedBookingRepository(
    private val aeroflotApi: AeroflotApi,
    private val assistedBookingApi: AssistedBookingApi
) : AssistedBookingRepository() {

    /**
     * The currency is upper-cased with an English locale so the result does not depend on the
     * device locale's casing rules, such as Turkish dotted i.
     */
    override fun bookingInfo(initParams: AssistedBookingInitParams): Single<AssistedBookingInitData> =
        with(initParams) {
            assistedBookingApi.aeroflotAssistedBookingInfo(
                searchId = searchId,
                uuid = searchId,
                proposalId = proposalId,
                currency = currency.toUpperCase(Locale.ENGLISH),
                marker = marker
            ).map { with(AssistedBookingInitDataMapper) { it.asInitData() } }
        }

    override fun bookTicket(
        initParams: AssistedBookingInitParams,
        initData: AssistedBookingInitData,
        bookingParams: AssistedBookingParams,
        paymentParams: AssistedBookingPaymentParams
    ): Single<BookingResult> {
        // Card tokenisation runs first. If it fails, the booking call is never made and the error
        // still passes through mapServerErrors.
        return paymentToken(paymentParams.paymentCard)
            .flatMap { token ->
                assistedBookingApi.bookAeroflotTicket(
                    body = with(bookingParams) {
                        // Prices come from the tariff whose id equals selectedTariffId. If none
                        // matches, first throws inside flatMap and the Single fails. Only
                        // totalAmount is rounded: 10.456 becomes 1045.6, rounds to 1046, then
                        // gives 10.46. Base and taxes amounts are sent unchanged.
                        AeroflotBookingRequest(
                            searchId = initParams.searchId,
                            proposalId = initParams.proposalId,
                            offerId = selectedTariffId,
                            offerPrices = initData.tariffs
                                .first { it.id == selectedTariffId }
                                .paymentInfo
                                .details
                                .map { OfferPrices(it.key, it.value.totalAmount.roundPrice(), it.value.baseAmount, it.value.taxesAmount) },
                            termUrl = RedirectUrlProvider.redirectUrl(
                                searchId = initParams.searchId,
                                proposalId = initParams.proposalId,
                                assisted = initParams.assisted.name,
                                clickId = initData.clickId
                            ),
                            passengersDetails = with(PassengersDetailsMapper) { passengers.map { it.asPassengersDetails() } },
                            clickFuzzyId = initData.clickId.toString(),
                            contacts = with(ContactInfoMapper) { contacts.asContactInfo() },
                            payment = Payment(
                                token = token,
                                cardHolderName = paymentParams.paymentCard.cardholderName
                            )
                        )
                    },
                    searchId = initParams.searchId,
                    uuid = initParams.searchId,
                    clickFuzzyId = initData.clickId.toString()
                )
            }
            .compose(mapServerErrors())
            .map { bookingResult(it, initParams, initData) }
    }

    override fun confirmBooking(
        initParams: AssistedBookingInitParams,
        initData: AssistedBookingInitData
    ): Single<BookingResult> {
        // Sends only the search and proposal ids held in initData. The reply follows the same
        // bookingResult rules, so it can return RequiredThreeDS again or throw.
        return assistedBookingApi.ensureAeroflotBooking(
            AeroflotEnsureBookingRequest(
                searchId = initData.searchId,
                proposalId = initData.proposalId
            )
        )
            .compose(mapServerErrors())
            .map { bookingResult(it, initParams, initData) }
    }

    /**
     * A response with errorCode 0 yields its token; any other code fails the Single.
     */
    fun paymentToken(creditCardData: AssistedBookingPaymentParams.PaymentCard): Single<String> {
        return aeroflotApi.pay(
            cardNumber = creditCardData.number,
            expirationDate = creditCardData.expirationDate,
            cvc = creditCardData.securityCode,
            cardholderName = creditCardData.cardholderName
        ).doOnSuccess { response ->
            // A non-zero error code means the card payment was rejected
            if (response.errorCode != 0) {
                // Throwing inside doOnSuccess makes the Single emit this error instead of the
                // response, so map never runs.
                throw BookingError.ServerError(response.errorCode.toString(), response.errorMessage)
            }
        }.map { it.token }
    }

    /**
     * Checks run in a fixed order: server errors, then payment status, then order id. Only the
     * first entry of errors and of payments is read.
     */
    fun bookingResult(
        bookingResponse: AeroflotBookingResponse,
        initParams: AssistedBookingInitParams,
        initData: AssistedBookingInitData
    ): BookingResult {
        return with(bookingResponse) {
            errors?.firstOrNull()?.let { error -> throw BookingError.ServerError(error.code, error.text) }
            // A missing or empty payments list throws IllegalStateException rather than a
            // BookingError.
            val payment = checkNotNull(payments?.firstOrNull())
            // Status "3" returns RequiredThreeDS and needs a non-null acsUrl. Status "2" always
            // throws. Any other status, or none, falls through to the order id check.
            when (payment.incompletePayment?.statusCode) {
                // 3-D Secure confirmation is required
                "3" -> return BookingResult.RequiredThreeDS(url = checkNotNull(acsUrl))
                "2" -> {
                    // PaymentError is thrown only when failed is true; false or null gives
                    // GenericError.
                    throw if (payment.failed == true) {
                        BookingError.PaymentError("Payment failed")
                    } else {
                        BookingError.GenericError("Booking failed")
                    }
                }
            }
            // The booking reference id wins when present. If bookingReference or its id is null,
            // the order's own id is used.
            val orderId = order?.bookingReference?.id ?: order?.id
            // If neither id is present, GenericError is thrown instead of returning Success.
            orderId?.let {
                BookingResult.Success(
                    buildPaymentSuccessTicketModel(orderId, initParams.proposalSign, initData.ticket)
                )
            } ?: throw BookingError.GenericError("Unknown order id")
        }
    }

    // Rounds to two decimal places
    fun Double.roundPrice(): Double = (this * 100).roundToLong() / 100.0
}
