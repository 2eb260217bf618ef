/*
 * Holds one hotel offer's display data, with prices as preformatted strings, and reports expiry by
 * comparing elapsed wall-clock time since timestamp with expirationTimeout.
 */
package com.calbelor.ui.screen.hotel.offers.view.offer

import com.calbelor.api.model.Proposal
import com.calbelor.api.model.RoomType
import com.calbelor.sdk.model.OfferType
import com.calbelor.ui.view.option.OptionModel

data class OfferModel(
    val offerId: Int,
    val hotelWebsite: Boolean,
    val hotelName: String,
    val gateName: String,
    val gateId: Int,
    val roomId: Int,
    val roomType: RoomType?,
    val price: String,
    val sourcePrice: String,
    val sourcePriceByNight: String,
    val sourcePriceBeforeTaxes: String,
    val nights: Int,
    val perNight: Boolean,
    val roomName: String,
    val availableRooms: Int?,
    val options: List<OptionModel>,
    val discount: DiscountViewModel?,
    val offerType: OfferType,
    val timestamp: Long,
    val adults: Int,
    val kids: Int,
    val expirationTimeout: Int,
    val mealType: Proposal.MealType,
    val refundable: Boolean,
    val refunds: List<Proposal.Refund>,
    val isRtl: Boolean,
) {
    /**
     * Recomputed on every read, and expirationTimeout is compared as milliseconds; with timestamp
     * 1000 and timeout 500, now 1600 gives 600 > 500, so outdated, while exactly 1500 does not.
     */
    val isOutdated
        get() = System.currentTimeMillis() - timestamp > expirationTimeout
}
