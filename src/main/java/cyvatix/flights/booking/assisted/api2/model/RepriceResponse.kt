/*
 * Models a reprice reply decoded with kotlinx.serialization: a status plus a success object that
 * holds the currency and a list of tariffs, each with total, tax and base amounts and an optional
 * split by passenger type.
 */
package cyvatix.flights.booking.assisted.api2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RepriceResponse(
    val status: RepriceStatus,
    val success: RepriceSuccess
) {
    @Serializable
    enum class RepriceStatus {
        /**
         * Status values are read from the lowercase JSON strings "success" and "error".
         */
        @SerialName("success")
        SUCCESS,

        @SerialName("error")
        ERROR;
    }

    /**
     * The pricing data sits under a second "success" key inside the outer "success" object.
     */
    @Serializable
    data class RepriceSuccess(
        @SerialName("success")
        val pricingInfo: PricingInfo
    )

    @Serializable
    data class PricingInfo(
        val currency: String,
        val tariffs: List<RepriceTariff>
    )

    @Serializable
    data class RepriceTariff(
        val id: String,
        @SerialName("price_info")
        val priceInfo: TariffPriceInfo
    )

    @Serializable
    data class TariffPriceInfo(
        @SerialName("total_amount")
        val totalAmount: Double,
        @SerialName("taxes_amount")
        val taxesAmount: Double,
        @SerialName("base_amount")
        val baseAmount: Double,
        val details: TariffPassengersPaymentInfo? = null
    )

    /**
     * Each passenger group may be absent and then decodes as null.
     */
    @Serializable
    data class TariffPassengersPaymentInfo(
        val adults: TariffPaymentInfoDetail? = null,
        val children: TariffPaymentInfoDetail? = null,
        val infants: TariffPaymentInfoDetail? = null
    )

    @Serializable
    data class TariffPaymentInfoDetail(
        @SerialName("total_amount")
        val totalAmount: Double,
        @SerialName("taxes_amount")
        val taxesAmount: Double,
        @SerialName("base_amount")
        val baseAmount: Double
    )
}
