/*
 * Holds the serializable request for confirming a booking: payment tokens, an optional CVV, a
 * payment-method token response, and search and proposal identifiers.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only the last three fields use snake_case serial names; bookingId and paymentCvv default to
 * null, so input without them still decodes.
 */
@Serializable
data class KiwiConfirmBookingRequest(
    val bookingId: Int? = null,
    val paymentToken: String,
    val paymentMethodToken: String,
    val paymentCvv: String? = null,
    val addPaymentMethodResponse: PosCreateTokenResponse,
    @SerialName("search_id") val searchId: String,
    @SerialName("proposal_id") val proposalId: Long,
    @SerialName("click_fuzzy_id") val clickFuzzyId: String
)
