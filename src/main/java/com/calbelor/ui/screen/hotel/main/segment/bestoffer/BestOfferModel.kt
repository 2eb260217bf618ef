/*
 * Models the possible states of a hotel's best-offer segment as one sealed hierarchy: a loading
 * stage with a price string, a live stage with a concrete offer, a final stage with button flags,
 * an unavailable stage with a reason, and a data-free error.
 */
package com.calbelor.ui.screen.hotel.main.segment.bestoffer

import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.Proposal
import com.calbelor.ui.screen.hotel.Model
import com.calbelor.ui.screen.hotel.offers.view.offer.OfferModel
import com.calbelor.ui.screen.hotel.offers.view.upsale.UpsaleViewModel

/**
 * Sealed, so a when-expression over it must cover all five subtypes.
 */
sealed class BestOfferModel : Model() {
    data class BestOfferInitial(
        val nights: Int,
        val perNight: Boolean,
        val progress: Float,
        val priceGroup: Int,
        val price: String,
        val currencySign: String
    ) : BestOfferModel()

    /**
     * Unlike BestOfferInitial, this state holds a concrete Proposal together with its OfferModel.
     */
    data class BestOfferLive(
        val progress: Float,
        val priceGroup: Int,
        val currencySign: String,
        val hotelPhotoId: Long?,
        val roomPhotos: List<Long>,
        val hotelPropertyType: PropertyType.Simple,
        val offerModel: OfferModel,
        val offer: Proposal
    ) : BestOfferModel()

    /**
     * Has no progress field, and its three show flags are independent booleans.
     */
    data class BestOfferFinal(
        val hotelPhotoId: Long?,
        val roomPhotos: List<Long>,
        val hotelPropertyType: PropertyType.Simple,
        val offerModel: OfferModel,
        val upsaleModel: UpsaleViewModel,
        val showMoreOffersBtn: Boolean,
        val showBookBtn: Boolean,
        val showUpdatePricesBtn: Boolean,
        val searchTimestamp: Long,
        val isAllOffers: Boolean,
        val offer: Proposal
    ) : BestOfferModel()

    /**
     * currencySign is nullable here, unlike in the other states.
     */
    data class BestOfferNotAvailable(
        val priceGroup: Int,
        val currencySign: String?,
        val reason: Reason
    ) : BestOfferModel() {
        enum class Reason {
            SOLD_OUT,
            NO_OFFERS,
            NO_ACTIVE_SEARCH
        }
    }

    /**
     * A single shared instance that carries no data.
     */
    object Error : BestOfferModel()
}
