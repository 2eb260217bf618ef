/*
 * Models each kind of entry in the room offers list as one sealed hierarchy, so a when over
 * RoomViewModel must cover the room, agency, price and filters variants.
 */
package com.calbelor.ui.screen.hotel.offers.view.room

import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.RoomType
import com.calbelor.ui.screen.hotel.offers.view.offer.OfferModel

sealed class RoomViewModel {
    data class RoomModel(
        val roomType: RoomType?,
        val hotelType: PropertyType.Simple,
        val hotelPhoto: Long?,
        val roomPhotos: List<Long>,
        val offers: List<OfferModel>,
        val nights: Int
    ) : RoomViewModel()

    data class AgencyModel(
        val gateName: String,
        val offers: List<OfferModel>,
        val nights: Int
    ) : RoomViewModel()

    data class PriceModel(
        val offer: OfferModel
    ) : RoomViewModel()

    /**
     * Holds no data, so one shared instance stands for every filters entry.
     */
    object ToughFilters : RoomViewModel()
}
