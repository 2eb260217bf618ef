package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.Serializable

/**
 * @param message Error description.
 * @param field The field that caused the validation error.
 */
@Serializable
data class ValidationError(
    val message: String,
    val field: String? = null,
)
