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
     * searchId is sent as both signature and uuid; the currency is upper-cased with Locale.ENGLISH
     * so locales with other casing rules, such as Turkish, still give a valid code.
     */
    override fun bookingInfo(initParams: AssistedBookingInitParams): Single<AssistedBookingInitData> =
        assistedBookingApi.ticketsAssistedBookingInfo(
            signature = initParams.searchId,
            uuid = initParams.searchId,
            gatesId = initParams.proposalId,
            currency = initParams.currency.toUpperCase(Locale.ENGLISH),
            marker = initParams.marker
        ).map {
            AssistedBookingInitDataMapper.asInitData(it)
        }

    /**
     * Every tariff is sent, each copied with selected set only for the one whose id matches the
     * chosen id.
     */
    override fun bookTicket(
        initParams: AssistedBookingInitParams,
        initData: AssistedBookingInitData,
        bookingParams: AssistedBookingParams,
        paymentParams: AssistedBookingPaymentParams
    ): Single<BookingResult> = with(assistedBookingApi) {
        // Throws NoSuchElementException if no tariff has the selected id, so the request is never
        // sent with an unmatched tariff.
        val selectedTariff: AssistedBookingInitData.Tariff = initData.tariffs.first { it.id == bookingParams.selectedTariffId }

        bookTicketsTicket(
            body = TicketsBookingRequest(
                authorization = selectedTariff.paymentInfo.ticketsPaymentInfo?.sessionId ?: "",
                szDT = selectedTariff.paymentInfo.ticketsPaymentInfo?.recommendationId ?: "",
                uuid = initParams.searchId,
                signature = initParams.searchId,
                mdm = initData.proposalId.toString(),
                firstApplyId = initData.clickId.toString(),
                passengers = bookingParams.passengers.map { PassengersDetailsMapper.asPassengersDetails(it) },
                ticketsPaymentInfos = initData.tariffs.map { tariffInfo ->
                    AssistedBookingTariffMapper.asAssistedBookingTariff(
                        tariffInfo.copy(selected = tariffInfo.id == bookingParams.selectedTariffId)
                    )
                },
                card = TicketsBookingRequest.Card(
                    cardNumber = paymentParams.paymentCard.number,
                    validThru = paymentParams.paymentCard.expirationDate,
                    nameOnCard = paymentParams.paymentCard.cardholderName,
                    cvc = paymentParams.paymentCard.securityCode
                ),
                contactInfo = ContactInfoMapper.asContactInfo(bookingParams.contacts),
                redirectUrl = RedirectUrlProvider.redirectUrl(
                    initParams.searchId, initData.proposalId, initParams.assisted.name, initData.clickId
                ),
                extraFeatures = TicketsBookingRequest.ExtraFeatures(
                    baggage = bookingParams.extraBaggage.baggage.map {
                        TicketsBookingRequest.ExtraFeatures.Baggage(
                            passenger = it.passenger,
                            weight = it.weight,
                            count = it.count
                        )
                    }
                )
            ),
            proposalSignature = initParams.searchId,
            proposalUuid = initParams.searchId,
            firstApplyId = initData.clickId.toString()
        ).compose(mapServerErrors()).map {
            bookingResult(it, initParams, initData)
        }
    }

    /**
     * The confirm request always reports a "success" status with the gate id and a zero third
     * value; its response goes through the same mapping as bookTicket.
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
     * Turns a booking or confirm response into a result, or throws; thrown errors become a failed
     * Single inside map.
     */
    private fun bookingResult(
        bookingResponse: TicketsBookingResponse,
        initParams: AssistedBookingInitParams,
        initData: AssistedBookingInitData
    ): BookingResult = if (bookingResponse.priceChanged != null) {
        // A non-null priceChanged always fails the booking, whatever the payment status, and
        // carries the new total and upper-cased currency so the caller can show it; a missing
        // amount or currency raises IllegalStateException instead.
        throw BookingError.PriceChangedError(
            newPrice = BookingError.PriceChangedError.PriceChange.NewPrice(
                price = checkNotNull(bookingResponse.paymentInfo.totalAmount).toDouble(),
                currency = checkNotNull(bookingResponse.paymentInfo.currency).toUpperCase(Locale.ENGLISH)
            )
        )
    } else {
        // Every status branch needs the tickets payment info; when it is absent the Single fails
        // with IllegalStateException.
        with(checkNotNull(bookingResponse.paymentInfo.ticketsPaymentInfo)) {
            when (confirmPaymentStatus) {
                // LOCK is treated the same as SUCCESS, so both produce a success model and need a
                // non-null bookingId.
                TicketsBookingResponse.PaymentStatus.SUCCESS,
                TicketsBookingResponse.PaymentStatus.LOCK -> BookingResult.Success(
                    paymentSuccessTicketModel = buildPaymentSuccessTicketModel(
                        bookingId = checkNotNull(bookingId),
                        proposalSignature = initParams.proposalSign,
                        ticketModel = initData.ticket
                    )
                )
                // CREATED means the payment still needs a 3-D Secure step; a null threeDsUrl fails
                // the result rather than yielding an empty page.
                TicketsBookingResponse.PaymentStatus.CREATED -> BookingResult.RequiredThreeDS(
                    html3DSSecure = checkNotNull(threeDsUrl)
                )
                TicketsBookingResponse.PaymentStatus.PREAUTH -> BookingResult.Preauth
                // ERROR is raised as an exception, so it reaches subscribers through onError like
                // the price change above.
                TicketsBookingResponse.PaymentStatus.ERROR -> throw BookingError.PaymentError()
            }
        }
    }
}
