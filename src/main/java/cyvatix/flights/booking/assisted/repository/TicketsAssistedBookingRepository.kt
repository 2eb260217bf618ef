/*
 * Wraps the remote assisted-booking API for one booking flow and turns its replies into
 * `BookingResult` values or `BookingError` exceptions. `bookingInfo` loads the
 * `AssistedBookingInitData` for a proposal. `bookTicket` and `confirmBooking` both take that data
 * as input, so it must be loaded first. Those two calls send their requests, pass the reply
 * through `mapServerErrors`, and then hand it to `bookingResult`. The class keeps no state of its
 * own beyond the API client.
 */
package cyvatix.flights.booking.assisted.repository

import cyvatix.flights.booking.assisted.api.AssistedBookingApi
import cyvatix.flights.booking.assisted.api.model.TicketsBookingRequest
import cyvatix.flights.booking.assisted.api.model.TicketsBookingResponse
import cyvatix.flights.booking.assisted.api.model.TicketsConfirmBookingRequest
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.model.AssistedBookingParams
import cyvatix.flights.booking.assisted.model.AssistedBookingPaymentParams
import cyvatix.flights.booking.assisted.repository.mapper.AssistedBookingInitDataMapper
import cyvatix.flights.booking.assisted.repository.mapper.AssistedBookingTariffMapper
import cyvatix.flights.booking.assisted.repository.mapper.ContactInfoMapper
import cyvatix.flights.booking.assisted.repository.mapper.PassengersDetailsMapper
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.repository.model.BookingError
import cyvatix.flights.booking.assisted.repository.model.BookingResult
import cyvatix.flights.booking.assisted.repository.util.RedirectUrlProvider
import io.reactivex.Single
import java.util.Locale

internal class TicketsAssistedBookingRepository(
    private val assistedBookingApi: AssistedBookingApi
) : AssistedBookingRepository() {

    /**
     * The search id is sent both as `searchId` and as `uuid`. The currency is upper-cased with
     * `Locale.ENGLISH` so the code does not change with the device locale; for example, "try"
     * becomes "TRY" even under a Turkish locale.
     */
    override fun bookingInfo(initParams: AssistedBookingInitParams): Single<AssistedBookingInitData> =
        assistedBookingApi.ticketsAssistedBookingInfo(
            searchId = initParams.searchId,
            uuid = initParams.searchId,
            proposalId = initParams.proposalId,
            currency = initParams.currency.toUpperCase(Locale.ENGLISH),
            marker = initParams.marker
        ).map {
            with(AssistedBookingInitDataMapper) { it.asInitData() }
        }

    override fun bookTicket(
        initParams: AssistedBookingInitParams,
        initData: AssistedBookingInitData,
        bookingParams: AssistedBookingParams,
        paymentParams: AssistedBookingPaymentParams
    ): Single<BookingResult> = with(assistedBookingApi) {
        // This runs when `bookTicket` is called, not when the `Single` is subscribed. If no tariff
        // matches `selectedTariffId`, `first` throws `NoSuchElementException` straight to the
        // caller instead of emitting it as an error.
        val selectedTariff: AssistedBookingInitData.Tariff = initData.tariffs.first { it.id == bookingParams.selectedTariffId }

        bookTicketsTicket(
            body = TicketsBookingRequest(
                sessionId = selectedTariff.paymentInfo.ticketsPaymentInfo?.sessionId ?: "",
                recommendationId = selectedTariff.paymentInfo.ticketsPaymentInfo?.recommendationId ?: "",
                uuid = initParams.searchId,
                searchId = initParams.searchId,
                proposalId = initData.proposalId.toString(),
                clickFuzzyId = initData.clickId.toString(),
                passengersDetails = with(PassengersDetailsMapper) { bookingParams.passengers.map { it.asPassengersDetails() } },
                tariffs = initData.tariffs.map { tariffInfo ->
                    with(AssistedBookingTariffMapper) {
                        // Every tariff is sent, each copied with `selected` set by comparing ids.
                        // With tariffs A and B and B chosen, A goes out as false and B as true.
                        // Tariffs that share the chosen id would all be marked.
                        tariffInfo.copy(selected = tariffInfo.id == bookingParams.selectedTariffId).asAssistedBookingTariff()
                    }
                },
                card = TicketsBookingRequest.Card(
                    number = paymentParams.paymentCard.number,
                    expires = paymentParams.paymentCard.expirationDate,
                    holder = paymentParams.paymentCard.cardholderName,
                    cvv = paymentParams.paymentCard.securityCode
                ),
                contacts = with(ContactInfoMapper) { bookingParams.contacts.asContactInfo() },
                redirectUrl = RedirectUrlProvider.redirectUrl(
                    initParams.searchId, initData.proposalId, initParams.assisted.name, initData.clickId
                ),
                extraFeatures = TicketsBookingRequest.ExtraFeatures(
                    baggage = bookingParams.extraBaggage.baggage.map {
                        // Each extra-baggage entry maps to one request entry, and its `count` is
                        // sent as `bagsCount`.
                        TicketsBookingRequest.ExtraFeatures.Baggage(
                            passenger = it.passenger,
                            weight = it.weight,
                            bagsCount = it.count
                        )
                    }
                )
            ),
            searchId = initParams.searchId,
            uuid = initParams.searchId,
            clickFuzzyId = initData.clickId.toString()
        ).compose(mapServerErrors()).map {
            // Server errors are translated before the reply is read. Anything `bookingResult`
            // throws inside `map` reaches subscribers as an error of the `Single`.
            bookingResult(it, initParams, initData)
        }
    }

    /**
     * Sends a fixed "success" status with the gate id from the init data. Its reply is read by the
     * same `bookingResult` logic as `bookTicket`.
     */
    override fun confirmBooking(
        initParams: AssistedBookingInitParams,
        initData: AssistedBookingInitData
    ): Single<BookingResult> =
        assistedBookingApi.confirmTicketsBooking(
            TicketsConfirmBookingRequest("success", initData.gateInfo.id, 0)
        ).compose(mapServerErrors()).map {
            bookingResult(it, initParams, initData)
        }


    /**
     * A reported price change takes precedence over any payment status. Every `checkNotNull` here
     * throws `IllegalStateException` when the server leaves out the field that the chosen branch
     * needs.
     */
    private fun bookingResult(
        bookingResponse: TicketsBookingResponse,
        initParams: AssistedBookingInitParams,
        initData: AssistedBookingInitData
    ): BookingResult = if (bookingResponse.priceChanged != null) {
        // Both the amount and the currency must be present. A total of 120 in "eur" yields
        // `NewPrice(120.0, "EUR")`.
        throw BookingError.PriceChangedError(
            priceChange = BookingError.PriceChangedError.PriceChange.NewPrice(
                newPrice = checkNotNull(bookingResponse.paymentInfo.totalAmount).toDouble(),
                currency = checkNotNull(bookingResponse.paymentInfo.currency).toUpperCase(Locale.ENGLISH)
            )
        )
    } else {
        // The tickets-specific payment info must be present before the status can be read.
        with(checkNotNull(bookingResponse.paymentInfo.ticketsPaymentInfo)) {
            when (confirmPaymentStatus) {
                // `SUCCESS` and `LOCK` both count as a completed booking, and each requires
                // `bookingId`, which becomes the order id.
                TicketsBookingResponse.PaymentStatus.SUCCESS,
                TicketsBookingResponse.PaymentStatus.LOCK -> BookingResult.Success(
                    successTicketModel = buildPaymentSuccessTicketModel(
                        orderId = checkNotNull(bookingId),
                        proposalSign = initParams.proposalSign,
                        ticket = initData.ticket
                    )
                )
                // `CREATED` means the payment needs a 3-D Secure step, so `threeDsUrl` must be
                // present.
                TicketsBookingResponse.PaymentStatus.CREATED -> BookingResult.RequiredThreeDS(
                    url = checkNotNull(threeDsUrl)
                )
                // `PREAUTH` carries no data from the reply.
                TicketsBookingResponse.PaymentStatus.PREAUTH -> BookingResult.Preauth
                // `ERROR` throws, so callers see a payment error rather than a result.
                TicketsBookingResponse.PaymentStatus.ERROR -> throw BookingError.PaymentError()
            }
        }
    }
}
