/*
 * Declares a repository base whose subclasses load booking info, book a ticket and confirm the
 * booking, each as a Single. Shared helpers build the model shown after payment from a loaded
 * ticket. They also turn Retrofit HTTP failures into BookingError.ServerError, so callers handle
 * one error type for server replies.
 */
package cyvatix.flights.booking.assisted.repository

import cyvatix.flights.booking.assisted.api.model.BookingErrorResponse
import cyvatix.flights.booking.assisted.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.model.AssistedBookingParams
import cyvatix.flights.booking.assisted.model.AssistedBookingPaymentParams
import cyvatix.flights.booking.assisted.repository.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.repository.model.BookingError
import cyvatix.flights.booking.assisted.repository.model.BookingResult
import cyvatix.flights.booking.assisted.repository.model.PaymentSuccessTicketModel
import io.reactivex.Single
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import retrofit2.HttpException

abstract class AssistedBookingRepository {

  /**
   * Its result is the initData that bookTicket and confirmBooking both take, so this call has to
   * succeed before either of them.
   */
  abstract fun bookingInfo(initParams: AssistedBookingInitParams): Single<AssistedBookingInitData>

  abstract fun bookTicket(
    initParams: AssistedBookingInitParams,
    initData: AssistedBookingInitData,
    bookingParams: AssistedBookingParams,
    paymentParams: AssistedBookingPaymentParams
  ): Single<BookingResult>

  abstract fun confirmBooking(
    initParams: AssistedBookingInitParams,
    initData: AssistedBookingInitData,
  ): Single<BookingResult>

  /**
   * Flight numbers keep each distinct operating carrier and flight number pair once, so every
   * flight by the same carrier is listed; flights lists one departure-to-arrival pair per segment, and an
   * empty segment throws from first().
   */
  fun buildPaymentSuccessTicketModel(
    orderId: String,
    proposalSign: String,
    ticket: AssistedBookingInitData.Ticket
  ): PaymentSuccessTicketModel =
    PaymentSuccessTicketModel(
      pnr = orderId,
      flightNumbers = ticket.segments
        .map { it.flights }
        .flatten()
        .distinctBy { it.operatingCarrier to it.number }
        .map { PaymentSuccessTicketModel.FlightNumber(it.operatingCarrier, it.number) },
      flights = ticket.segments.map { segment ->
        PaymentSuccessTicketModel.Flight(
          segment.flights.first().departure,
          segment.flights.last().arrival
        )
      },
      proposalSign = proposalSign
    )

  /**
   * Returns a function that wraps a Single so that only HttpException failures are rewritten as
   * server errors.
   */
  fun <R> mapServerErrors(): (Single<R>) -> Single<R> = {
    it.onErrorResumeNext { error ->
      if (error is HttpException) {
        Single.error(error.asAssistedBookingServerError())
      } else {
        // Any other failure, such as a network or parsing exception, is re-emitted unchanged.
        Single.error(error)
      }
    }
  }

  // Falls back to the HTTP status when the error body holds no parsable error
  fun HttpException.asAssistedBookingServerError(): BookingError.ServerError {
    // A null response, a null body, a parse failure or an empty errors list each give null here.
    // When several errors are sent, only the first one is kept.
    val bookingError = response()?.errorBody()?.let { errorBody ->
      runCatching {
        // The body is read once by string(), so it cannot be parsed again afterwards.
        Json(JsonConfiguration.Stable)
          .parse(BookingErrorResponse.serializer(), errorBody.string())
      }.getOrNull()?.errors?.firstOrNull()
    }

    return if (bookingError != null) {
      BookingError.ServerError(bookingError.code, bookingError.text)
    } else {
      // For example, a 502 reply whose body cannot be parsed becomes ServerError("502",
      // message()).
      BookingError.ServerError(code().toString(), message())
    }
  }
}
