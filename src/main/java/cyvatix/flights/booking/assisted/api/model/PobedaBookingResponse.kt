/*
 * Models a booking reply as a sealed hierarchy that kotlinx.serialization decodes polymorphically,
 * choosing the subclass whose serial name matches the discriminator value in the payload.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class PobedaBookingResponse {

  @Serializable
  @SerialName("SUCCESS")
  data class Success(@SerialName("id") val bookingId: String) : PobedaBookingResponse()

  @Serializable
  @SerialName("PRICE_CHANGE")
  data class PriceChanged(
    @SerialName("id") val bookingId: String,
    @SerialName("new_price") val newPrice: Price,
  ) : PobedaBookingResponse() {

    @Serializable
    data class Price(val value: Double, @SerialName("currency_code") val currencyCode: String)
  }

  @Serializable
  @SerialName("3DS")
  data class RequiredThreeDS(
    @SerialName("id") val bookingId: String,
    @SerialName("acs_url") val acsUrl: String,
    @SerialName("acs_method") val acsMethod: RequestMethod? = null,
    @SerialName("acs_params") val acsParams: Map<String, String>? = null,
  ) : PobedaBookingResponse() {

    @Serializable
    enum class RequestMethod {
      POST,
    }
  }

  @Serializable
  @SerialName("NOT_FOUND")
  data class NotFound(@SerialName("id") val bookingId: String) : PobedaBookingResponse()

  @Serializable
  @SerialName("CANCELED")
  data class Canceled(@SerialName("id") val bookingId: String) : PobedaBookingResponse()

  @Serializable
  @SerialName("PAYMENT_ERROR")
  data class PaymentError(@SerialName("id") val bookingId: String) : PobedaBookingResponse()
}
