/*
 * Runs an assisted flight booking against a remote API as a chain of RxJava Singles: click, then
 * init to build the init data, then book followed by pay, and an order lookup to confirm. App-side
 * params are mapped into API request models. Each response status becomes either a BookingResult
 * value or a thrown BookingError, which the Single delivers as its error and which stops the rest
 * of the chain. Book, pay and confirm all need the orderId held in AssistedBookingInitData, so
 * bookingInfo has to succeed before any of them can be called.
 */
package cyvatix.flights.booking.assisted.repository

import cyvatix.flights.booking.assisted.api2.AssistedBookingApi
import cyvatix.flights.booking.assisted.api2.model.AssistedOrder
import cyvatix.flights.booking.assisted.api2.model.BookParams
import cyvatix.flights.booking.assisted.api2.model.BookResponse
import cyvatix.flights.booking.assisted.api2.model.ClickResponse
import cyvatix.flights.booking.assisted.api2.model.DocumentType
import cyvatix.flights.booking.assisted.api2.model.InitParams
import cyvatix.flights.booking.assisted.api2.model.PayParams
import cyvatix.flights.booking.assisted.api2.model.PayResponse
import cyvatix.flights.booking.assisted.api2.model.Price
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.model.AssistedBookingParams
import cyvatix.flights.booking.assisted.model.AssistedBookingPaymentParams
import cyvatix.flights.booking.assisted.repository.mapper2.AssistedBookingInitDataFactory
import cyvatix.flights.booking.assisted.repository.mapper2.PaymentSuccessTicketModelFactory
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.repository.model.BookingError
import cyvatix.flights.booking.assisted.repository.model.BookingResult
import io.reactivex.Single
import java.util.Locale

/**
 * Keeps no state besides the API client, so each step sends fresh requests and callers must pass
 * the init data back into every later call.
 */
class AssistedBookingRepository2(
    val assistedBookingApi: AssistedBookingApi,
) : AssistedBookingRepository() {

    /**
     * The click response is passed into initOrder. If the click request fails, init is never sent.
     */
    override fun bookingInfo(initParams: AssistedBookingInitParams): Single<AssistedBookingInitData> =
        clickInfo(initParams)
            .flatMap { initOrder(initParams, it) }

    /**
     * Payment starts only if bookOrder emits, which happens for SUCCESS alone; the BookResponse
     * itself is dropped. A null orderId makes requireNotNull throw synchronously while the
     * arguments are evaluated, before any request, rather than through the Single.
     */
    override fun bookTicket(
        initParams: AssistedBookingInitParams,
        initData: AssistedBookingInitData,
        bookingParams: AssistedBookingParams,
        paymentParams: AssistedBookingPaymentParams
    ): Single<BookingResult> = bookOrder(
        orderId = requireNotNull(initData.orderId),
        bookingParams = bookingParams
    ).flatMap { payOrder(paymentParams, initData) }

    /**
     * Fetches the order once and checks its status. Only PAID gives a Success; any other status is
     * emitted as a PaymentError.
     */
    override fun confirmBooking(
        initParams: AssistedBookingInitParams,
        initData: AssistedBookingInitData
    ): Single<BookingResult> = assistedBookingApi
        .order(orderId = requireNotNull(initData.orderId))
        .map { order ->
            when (order.status) {
                // A PAID order must carry payResult. If it is null, requireNotNull throws inside
                // map and the Single fails with IllegalArgumentException.
                AssistedOrder.BookingStatus.PAID ->
                    BookingResult.Success(
                        successTicketModel =
                        PaymentSuccessTicketModelFactory.create(requireNotNull(order.payResult), initData)
                    )

                else -> throw BookingError.PaymentError("Payment not completed")
            }
        }

    /**
     * Forwards the search id, term URL, marker and host unchanged; the response becomes the input
     * of initOrder.
     */
    fun clickInfo(initParams: AssistedBookingInitParams): Single<ClickResponse> = assistedBookingApi.click(
        searchId = initParams.searchId,
        termUrl = initParams.termUrl,
        marker = initParams.marker,
        host = initParams.host
    )

    /**
     * The init request reuses the click id, url and params from the click response. A null success
     * part of the init response fails the Single with IllegalArgumentException instead of building
     * init data.
     */
    fun initOrder(
        initParams: AssistedBookingInitParams,
        clickResponse: ClickResponse,
    ): Single<AssistedBookingInitData> = assistedBookingApi
        .init(
            searchId = initParams.searchId,
            termUrl = initParams.termUrl,
            initParams = InitParams(
                clickId = clickResponse.strClickId,
                url = clickResponse.url,
                params = clickResponse.params
            )
        )
        .map { initResponse ->
            AssistedBookingInitDataFactory.create(
                initParams = initParams,
                initSuccess = requireNotNull(initResponse.success),
                clickResponse = clickResponse
            )
        }

    /**
     * Converts every passenger in order, so an empty passenger list is sent as an empty list.
     * Contact email and phone are copied as given.
     */
    fun bookOrder(
        orderId: String,
        bookingParams: AssistedBookingParams,
    ): Single<BookResponse> = assistedBookingApi
        .book(
            orderId = orderId,
            bookParams = BookParams(
                selectedTariffId = bookingParams.selectedTariffId,
                passengers = bookingParams.passengers.map { passenger ->
                    BookParams.Passenger(
                        gender = when (passenger.gender) {
                            // The enum whens have no else branch, so adding a constant to
                            // AssistedBookingParams.Gender or DocumentType stops compilation until
                            // it is mapped here.
                            AssistedBookingParams.Gender.MALE -> BookParams.Gender.MALE
                            AssistedBookingParams.Gender.FEMALE -> BookParams.Gender.FEMALE
                        },
                        firstName = passenger.firstName,
                        lastName = passenger.lastName,
                        secondName = passenger.secondName,
                        noSecondName = passenger.noSecondName,
                        birthDate = passenger.birthDate,
                        nationality = passenger.nationality,
                        document = BookParams.PassengerDocument(
                            type = when (passenger.document.type) {
                                AssistedBookingParams.DocumentType.PASSPORT -> DocumentType.PASSPORT
                                AssistedBookingParams.DocumentType.BIRTH_CERTIFICATE -> DocumentType.BIRTH_CERTIFICATE
                                // Maps to the API constant with a different name,
                                // RUSSIAN_NATIONAL_PASSPORT.
                                AssistedBookingParams.DocumentType.RUSSIAN_INTERNAL_PASSPORT -> DocumentType.RUSSIAN_NATIONAL_PASSPORT
                            },
                            countryOfIssue = passenger.document.countryOfIssue,
                            number = passenger.document.number,
                            expirationDate = passenger.document.expirationDate
                        )
                    )
                },
                contact = BookParams.BookingContact(
                    email = bookingParams.contacts.email,
                    phone = bookingParams.contacts.phone
                )
            )
        )
        .map { bookResponse ->
            when (bookResponse.status) {
                // Passing the response through unchanged is what lets bookTicket continue to
                // payment.
                BookResponse.BookStatus.SUCCESS -> bookResponse

                // Needs the validationError body. Its message and field are copied into the thrown
                // error.
                BookResponse.BookStatus.VALIDATION_ERROR -> requireNotNull(bookResponse.validationError).let { error ->
                    throw BookingError.ValidationError(
                        message = error.message,
                        field = error.field
                    )
                }

                // The fixed message is used when either the error body or its message is null.
                BookResponse.BookStatus.NOT_AVAILABLE -> throw BookingError.GenericError(
                    bookResponse.error?.message
                        ?: "Ticket is not longer available"
                )

                // Uses the same null fallback as NOT_AVAILABLE, with a generic message.
                BookResponse.BookStatus.GENERIC_ERROR -> throw BookingError.GenericError(
                    bookResponse.error?.message
                        ?: "Generic error"
                )
            }
        }

    /**
     * The card security code is sent as cvc, with a fixed return URL. expectedPrice is null when
     * no agreedPrice is set; otherwise currency "usd" and value 100 become Price(currencyCode =
     * "usd", value = 100). Apart from SUCCESS, only THREE_DS is returned as a value rather than
     * thrown.
     */
    fun payOrder(
        paymentParams: AssistedBookingPaymentParams,
        initData: AssistedBookingInitData
    ): Single<BookingResult> = assistedBookingApi
        .pay(
            orderId = requireNotNull(initData.orderId),
            payParams = PayParams(
                paymentCard = PayParams.PaymentCard(
                    number = paymentParams.paymentCard.number,
                    cardholderName = paymentParams.paymentCard.cardholderName,
                    expirationDate = paymentParams.paymentCard.expirationDate,
                    cvc = paymentParams.paymentCard.securityCode
                ),
                returnUrl = "http://www.flight-search.example/assisted_3ds.html",
                expectedPrice = paymentParams.agreedPrice?.let { Price(currencyCode = it.currency, value = it.value) }
            )
        )
        .map { payResponse ->
            when (payResponse.status) {
                // Builds the ticket model from the required success body together with the init
                // data.
                PayResponse.PayStatus.SUCCESS -> BookingResult.Success(
                    PaymentSuccessTicketModelFactory.create(
                        requireNotNull(payResponse.success),
                        initData
                    )
                )

                // ACS parameters are passed on only for POST redirects
                PayResponse.PayStatus.THREE_DS -> requireNotNull(payResponse.threeDsInfo).let { threeDsInfo ->
                    BookingResult.RequiredThreeDS(
                        url = threeDsInfo.acsUrl,
                        postParams = threeDsInfo.acsParams.takeIf { threeDsInfo.acsMethod == PayResponse.ThreeDsInfo.RequestMethod.POST }
                    )
                }

                // Locale.ENGLISH keeps the uppercasing independent of the device locale, so "rub"
                // always becomes "RUB". The new amount is passed on as is.
                PayResponse.PayStatus.PRICE_CHANGE -> requireNotNull(payResponse.newPrice).let { newPrice ->
                    throw BookingError.PriceChangedError(
                        priceChange = BookingError.PriceChangedError.PriceChange.NewPrice(
                            newPrice = newPrice.value,
                            currency = newPrice.currencyCode.uppercase(Locale.ENGLISH)
                        )
                    )
                }

                // Handled the same way as a booking validation error: the message and field are
                // carried in the thrown error.
                PayResponse.PayStatus.VALIDATION_ERROR -> requireNotNull(payResponse.validationError).let { error ->
                    throw BookingError.ValidationError(message = error.message, field = error.field)
                }

                // Uses the same message fallback as the booking step's NOT_AVAILABLE branch.
                PayResponse.PayStatus.NOT_AVAILABLE -> throw BookingError.GenericError(
                    payResponse.error?.message
                        ?: "Ticket is not longer available"
                )

                // The generic message is used when no error message is present.
                PayResponse.PayStatus.GENERIC_ERROR -> throw BookingError.GenericError(
                    payResponse.error?.message
                        ?: "Generic error"
                )

                // Uses the same PaymentError type that confirmBooking throws for an unpaid order.
                // The default message says the booking itself was created.
                PayResponse.PayStatus.PAYMENT_ERROR -> throw BookingError.PaymentError(
                    payResponse.error?.message
                        ?: "Booking was created but payment process failed"
                )
            }
        }
}
