/*
 * Talks to the Pobeda assisted-booking endpoints of AssistedBookingApi and turns their responses
 * into the repository's shared booking models. Callers first run bookingInfo to get an
 * AssistedBookingInitData, then pass that data to bookTicket and confirmBooking, which take their
 * proposal and click ids from it. Both of those calls send their response through the inherited
 * mapServerErrors transformer and then through bookingResult. That method returns a result for
 * success or a 3-D Secure challenge and throws a BookingError for every other outcome.
 */
package cyvatix.flights.booking.assisted.repository

import cyvatix.flights.booking.assisted.api.AssistedBookingApi
import cyvatix.flights.booking.assisted.api.model.PobedaBookingRequest
import cyvatix.flights.booking.assisted.api.model.PobedaBookingResponse
import cyvatix.flights.booking.assisted.api.model.PobedaConfirmBookingRequest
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

/**
 * Keeps no state of its own beyond the API client, so each call builds its request only from the
 * parameters it is given.
 */
class PobedaAssistedBookingRepository(private val assistedBookingApi: AssistedBookingApi) :
    AssistedBookingRepository() {

    /**
     * The currency is uppercased with Locale.ENGLISH so the code sent does not depend on the
     * device locale. The raw response is converted by the AssistedBookingInitDataMapper extension.
     */
    override fun bookingInfo(initParams: AssistedBookingInitParams): Single<AssistedBookingInitData> =
        assistedBookingApi.pobedaAssistedBookingInfo(
            initParams.searchId,
            initParams.searchId,
            initParams.proposalId,
            initParams.currency.uppercase(Locale.ENGLISH),
            initParams.marker
        ).map { with(AssistedBookingInitDataMapper) { it.asInitData() } }

    /**
     * The card fields are copied unchanged from paymentParams. A null agreedPrice leaves the
     * request's agreed-price field null. The redirect URL is built from the same search, proposal
     * and click ids plus the name of initParams.assisted.
     */
    override fun bookTicket(
        initParams: AssistedBookingInitParams,
        initData: AssistedBookingInitData,
        bookingParams: AssistedBookingParams,
        paymentParams: AssistedBookingPaymentParams
    ): Single<BookingResult> =
        assistedBookingApi.bookPobedaTicket(
            PobedaBookingRequest(
                initData.searchId,
                initData.searchId,
                initData.proposalId.toString(),
                initData.clickId.toString(),
                PobedaBookingRequest.Card(
                    paymentParams.paymentCard.number,
                    paymentParams.paymentCard.expirationDate,
                    paymentParams.paymentCard.cardholderName,
                    paymentParams.paymentCard.securityCode
                ),
                with(ContactInfoMapper) { bookingParams.contacts.asContactInfo() },
                initData.tariffs.map { tariff ->
                    with(AssistedBookingTariffMapper) {
                        // Marks only tariffs whose id equals selectedTariffId as selected and sets
                        // every other tariff to false. If no id matches, no tariff is sent as
                        // selected.
                        tariff.copy(
                            selected = tariff.id == bookingParams.selectedTariffId
                        ).asAssistedBookingTariff()
                    }
                },
                with(PassengersDetailsMapper) { bookingParams.passengers.map { it.asPassengersDetails() } },
                RedirectUrlProvider.redirectUrl(
                    initData.searchId,
                    initData.proposalId,
                    initParams.assisted.name,
                    initData.clickId
                ),
                paymentParams.agreedPrice?.let { agreedPrice ->
                    PobedaBookingRequest.AgreedPrice(
                        agreedPrice.value,
                        agreedPrice.currency
                    )
                },
                PobedaBookingRequest.ExtraFeatures(
                    // one entry per bag: a service with count N is sent N times
                    bookingParams.extraBaggage.baggage.map { service ->
                        List(service.count) {
                            // For example, services with counts 2 and 1 give lists of two and one
                            // entries, which flatten into three Baggage items. A service with
                            // count 0 adds nothing.
                            PobedaBookingRequest.ExtraFeatures.Baggage(
                                service.passenger,
                                service.weight
                            )
                        }
                    }.flatten()
                )
            ),
            initParams.searchId,
            initParams.searchId,
            initData.clickId.toString()
        )
            .compose(mapServerErrors())
            .map { bookingResult(it, initParams, initData) }

    /**
     * Uses the same error mapping and bookingResult step as bookTicket, so the caller receives the
     * same result and error types from both calls.
     */
    override fun confirmBooking(
        initParams: AssistedBookingInitParams,
        initData: AssistedBookingInitData
    ): Single<BookingResult> =
        assistedBookingApi.confirmPobedaBooking(
            PobedaConfirmBookingRequest(
                initParams.searchId,
                initParams.searchId,
                initData.proposalId.toString(),
                initData.clickId.toString()
            )
        )
            .compose(mapServerErrors())
            .map { bookingResult(it, initParams, initData) }

    /**
     * Only Success and RequiredThreeDS produce a value. The other four response types throw a
     * BookingError, and because this runs inside map, RxJava delivers that throw as the Single's
     * error.
     */
    fun bookingResult(
        bookingResponse: PobedaBookingResponse,
        initParams: AssistedBookingInitParams,
        initData: AssistedBookingInitData
    ): BookingResult =
        when (bookingResponse) {
            is PobedaBookingResponse.Success -> BookingResult.Success(
                buildPaymentSuccessTicketModel(
                    bookingResponse.bookingId,
                    initParams.proposalSign,
                    initData.ticket
                )
            )
            is PobedaBookingResponse.RequiredThreeDS -> BookingResult.RequiredThreeDS(
                bookingResponse.acsUrl,
                if (bookingResponse.acsMethod == PobedaBookingResponse.RequiredThreeDS.RequestMethod.POST) {
                    // The ACS parameters are passed on only when the challenge must be sent with
                    // POST.
                    bookingResponse.acsParams
                } else {
                    // For any other request method the result carries only the ACS URL, with null
                    // parameters.
                    null
                }
            )
            is PobedaBookingResponse.PriceChanged -> throw BookingError.PriceChangedError(
                BookingError.PriceChangedError.PriceChange.NewPrice(
                    bookingResponse.newPrice.value,
                    bookingResponse.newPrice.currencyCode.uppercase(Locale.ENGLISH)
                )
            )
            is PobedaBookingResponse.PaymentError -> throw BookingError.PaymentError("Booking was created but payment process failed")
            is PobedaBookingResponse.NotFound -> throw BookingError.GenericError("Ticket is not longer available")
            is PobedaBookingResponse.Canceled -> throw BookingError.GenericError("Booking was on hold, but canceled by hold timeout")
        }
}
