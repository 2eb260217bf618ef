/*
 * Serializable model of a booking reply, where a required status travels with optional success,
 * error and validation-error payloads that default to null when absent. A success may carry extra
 * baggage offers with one currency string.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookResponse(
  @Required
  val status: BookStatus,
  val success: BookSuccess? = null,
  val error: ApiError? = null,
  @SerialName("validation_error") val validationError: ValidationError? = null
) {
  @Serializable
  enum class BookStatus {
    /**
     * The wire strings differ from the constant names, so JSON must use values such as
     * "unavailable" or "invalid".
     */
    @SerialName("success") SUCCESS,
    @SerialName("unavailable") NOT_AVAILABLE,
    @SerialName("error") GENERIC_ERROR,
    @SerialName("invalid") VALIDATION_ERROR
  }

  @Serializable
  data class BookSuccess(
    @SerialName("additional_features") val additionalFeatures: AdditionalFeatures? = null
  )

  @Serializable
  data class AdditionalFeatures(
    @Required val currency: String,
    @Required val baggage: List<AdditionalBaggage>
  )

  @Serializable
  data class AdditionalBaggage(
    @Required val weight: String,
    @Required val price: List<Double>
  )
}
