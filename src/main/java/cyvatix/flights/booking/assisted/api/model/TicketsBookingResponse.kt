/*
 * Models the JSON reply to a ticket booking request for kotlinx.serialization, with payment
 * details nested under paymentInfo. Keys that are absent decode as null wherever a field has a
 * null default.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TicketsBookingResponse(
  val paymentInfo: PaymentInfo,
  @SerialName("price_changed")
  val priceChanged: Double? = null
) {

  @Serializable
  data class PaymentInfo(
    @SerialName("tickets_payment_info")
    val ticketsPaymentInfo: TicketsPaymentInfo? = null,
    @SerialName("total_amount")
    val totalAmount: Double? = null,
    val currency: String? = null
  )

  /**
   * confirm_payment_status has no default, so a reply without it fails to decode.
   */
  @Serializable
  data class TicketsPaymentInfo(
    @SerialName("confirm_payment_status")
    val confirmPaymentStatus: PaymentStatus,
    val email: String? = null,
    @SerialName("booking_id")
    val bookingId: String? = null,
    @SerialName("tree_ds_url")
    val threeDsUrl: String? = null,
    @SerialName("order_number")
    val orderNumber: Int? = null
  )

  @Serializable
  enum class PaymentStatus {
    /**
     * Each status matches its lowercase JSON string, and any other string makes decoding throw.
     */
    @SerialName("success")
    SUCCESS,
    @SerialName("lock")
    LOCK,
    @SerialName("error")
    ERROR,
    @SerialName("preauth")
    PREAUTH,
    @SerialName("created")
    CREATED,
  }
}
