/*
 * Three booking outcomes: Success with the ticket model, RequiredThreeDS with a url and optional
 * post parameters, or Preauth; only Success is serializable.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable

sealed class BookingResult {

    @Serializable
    data class Success(val successTicketModel: PaymentSuccessTicketModel) : BookingResult()

    data class RequiredThreeDS(
        val url: String,
        val postParams: Map<String, String>? = null
    ) : BookingResult()

    object Preauth : BookingResult()
}
