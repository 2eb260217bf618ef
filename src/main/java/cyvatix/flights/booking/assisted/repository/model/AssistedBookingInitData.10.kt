package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable

/**
 * Holds no properties of its own; the annotation lets the nested TariffFeatures be serialized as
 * part of this model's payload.
 */
@Serializable
class AssistedBookingInitData {

    // Nine serialized elements: two strings, six sealed statuses and a list of strings.
    @Serializable
    data class TariffFeatures(
        val name: String,
        val description: String,
        val baggage: TariffFeatureStatus,
        val handbags: TariffFeatureStatus,
        val exchange: TariffFeatureStatus,
        val refund: TariffFeatureStatus,
        val seatSelection: TariffFeatureStatus,
        val meal: TariffFeatureStatus,
        val conditions: List<String>
    )
}
