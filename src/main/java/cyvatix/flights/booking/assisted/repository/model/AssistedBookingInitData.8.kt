/*
 * Declares kotlinx-serializable booking models; the memberless outer class groups the nested
 * tariff-feature record.
 */
package cyvatix.flights.booking.assisted.repository.model

import kotlinx.serialization.Serializable

@Serializable
class AssistedBookingInitData {

    @Serializable
    data class TariffFeatures(
        val baggage: String,
        val handbags: String,
        val changing: TariffFeatureStatus,
        val chooseSeats: TariffFeatureStatus,
        val discountForChildrenWithParents: TariffFeatureStatus,
        val miles: TariffFeatureStatus,
        val refund: TariffFeatureStatus,
        val upgrade: TariffFeatureStatus,
        val other: List<String>
    )
}
