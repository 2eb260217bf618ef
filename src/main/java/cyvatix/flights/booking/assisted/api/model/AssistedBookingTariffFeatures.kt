/*
 * Describes the features of a booking tariff and converts each feature between a JSON string and a
 * closed set of availability states. Every availability field goes through
 * TariffFeatureAvailabilitySerializer, which maps known keywords to fixed states and keeps any
 * other non-blank text inside Allowed. Availability keys absent from the input fall back to
 * Unknown, while handbags and baggage stay plain strings.
 */
package cyvatix.flights.booking.assisted.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Decoder
import kotlinx.serialization.Encoder
import kotlinx.serialization.PrimitiveKind
import kotlinx.serialization.PrimitiveDescriptor
import kotlinx.serialization.SerialDescriptor

/**
 * Because handbags and baggage have no default, decoding fails when either key is missing, whereas
 * other stays null when absent.
 */
@Serializable
data class AssistedBookingTariffFeatures(
    @Serializable(with = TariffFeatureAvailabilitySerializer::class)
    val upgrade: TariffFeatureAvailability = TariffFeatureAvailability.Unknown,
    @Serializable(with = TariffFeatureAvailabilitySerializer::class)
    val miles: TariffFeatureAvailability = TariffFeatureAvailability.Unknown,
    @SerialName("discont_for_childrens_with_parents")
    @Serializable(with = TariffFeatureAvailabilitySerializer::class)
    val discountForChildrenWithParents: TariffFeatureAvailability = TariffFeatureAvailability.Unknown,
    @SerialName("can_choose_seats")
    @Serializable(with = TariffFeatureAvailabilitySerializer::class)
    val canChooseSeats: TariffFeatureAvailability = TariffFeatureAvailability.Unknown,
    val handbags: String,
    val baggage: String,
    @Serializable(with = TariffFeatureAvailabilitySerializer::class)
    val refund: TariffFeatureAvailability = TariffFeatureAvailability.Unknown,
    @Serializable(with = TariffFeatureAvailabilitySerializer::class)
    val changing: TariffFeatureAvailability = TariffFeatureAvailability.Unknown,
    val other: List<String>? = null
) {

    sealed class TariffFeatureAvailability {
        /**
         * The text holds the raw value when the input was free text rather than a keyword, so it
         * can be written back unchanged.
         */
        data class Allowed(val text: String? = null): TariffFeatureAvailability()
        object NotAllowed: TariffFeatureAvailability()
        object Free: TariffFeatureAvailability()
        object Paid : TariffFeatureAvailability()
        object Restrict : TariffFeatureAvailability()
        object Unknown : TariffFeatureAvailability()
    }

    @Serializer(forClass = TariffFeatureAvailability::class)
    object TariffFeatureAvailabilitySerializer : KSerializer<TariffFeatureAvailability> {
        /**
         * A primitive string descriptor means each feature appears in JSON as a single string
         * value, not as an object.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveDescriptor("TariffFeatureAvailability", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: TariffFeatureAvailability) {
            // Allowed with text writes that text, so Allowed("2 pcs") becomes "2 pcs". Text equal
            // to a keyword, such as "paid", reads back as that keyword's state rather than as
            // Allowed.
            val string = when (value) {
                is TariffFeatureAvailability.Allowed -> value.text ?: "allowed"
                TariffFeatureAvailability.NotAllowed -> "not_allowed"
                TariffFeatureAvailability.Free -> "free"
                TariffFeatureAvailability.Paid -> "paid"
                TariffFeatureAvailability.Restrict -> "restrict"
                TariffFeatureAvailability.Unknown -> "no_info"
            }

            encoder.encodeString(string)
        }

        override fun deserialize(decoder: Decoder): TariffFeatureAvailability {
            val string = decoder.decodeString()
            // Empty or whitespace-only values, such as "  ", decode as Unknown, the same state as
            // "no_info".
            if (string.isBlank()) return TariffFeatureAvailability.Unknown
            // Both the keyword forms and the strings "true" and "false" are accepted. Any other
            // string, for example "1 bag 10kg", becomes Allowed carrying that string.
            return when (string) {
                "allowed", "true" -> TariffFeatureAvailability.Allowed()
                "restrict" -> TariffFeatureAvailability.Restrict
                "free" -> TariffFeatureAvailability.Free
                "paid" -> TariffFeatureAvailability.Paid
                "false", "not_allowed" -> TariffFeatureAvailability.NotAllowed
                "no_info" -> TariffFeatureAvailability.Unknown
                else -> TariffFeatureAvailability.Allowed(string)
            }
        }

    }
}
