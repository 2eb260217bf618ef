package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration

/**
 * Root of the assisted booking init payload; the whole object is read from the single offer field.
 */
@Serializable
data class AssistedBookingInitData(
    val offer: Offer
) {

    /**
     * Baggage and handbags stay free-form strings, while the other named features are
     * TariffFeatureStatus values; features without a field go into other.
     */
    @Serializable
    data class TariffFeatures(
        /**
         * Feature name: baggage
         */
        val baggage: String,
        /**
         * Feature name: handbags
         */
        val handbags: String,
        /**
         * Feature name: changing
         */
        val changing: TariffFeatureStatus,
        /**
         * Feature name: chooseSeats
         */
        val chooseSeats: TariffFeatureStatus,
        /**
         * Feature name: discountForChildrenWithParents
         */
        val discountForChildrenWithParents: TariffFeatureStatus,
        /**
         * Feature name: miles
         */
        val miles: TariffFeatureStatus,
        /**
         * Feature name: refund
         */
        val refund: TariffFeatureStatus,
        /**
         * Feature name: upgrade
         */
        val upgrade: TariffFeatureStatus,
        /**
         * Represents other features
         */
        val other: List<String>
    )

    companion object {
        /**
         * Builds a Json with the Stable configuration on every call, so parsing is strict: a key
         * that no property declares, or a missing property that has no default, makes parse throw
         * instead of returning partial data.
         */
        fun parse(string: String): AssistedBookingInitData =
            Json(JsonConfiguration.Stable).parse(serializer(), string)
    }
}
