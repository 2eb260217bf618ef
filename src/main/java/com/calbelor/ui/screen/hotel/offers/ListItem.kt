/*
 * Defines the row kinds of the hotel offers list as a sealed hierarchy, so code can branch over
 * offer rows, room footers, a single filter notice and room headers. A room header can be built
 * from either a room model or an agency model, and both copy the nights and count the model's
 * offers.
 */
package com.calbelor.ui.screen.hotel.offers

import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.RoomType
import com.calbelor.ui.screen.hotel.offers.view.offer.OfferModel
import com.calbelor.ui.screen.hotel.offers.view.room.RoomViewModel

sealed class ListItem {
    data class OfferListItem(val offerModel: OfferModel) : ListItem()

    data class RoomFooterListItem(
        val roomTypeId: Int,
        val text: String?,
        val hasDivider: Boolean
    ) : ListItem()

    /**
     * One shared instance, since this row carries no data.
     */
    object ToughFiltersListItem : ListItem()

    data class RoomHeaderListItem(
        val roomType: RoomType?,
        val name: String?,
        val hotelType: PropertyType.Simple?,
        val hotelPhoto: Long?,
        val roomPhotos: List<Long>,
        val nights: Int,
        val offersCount: Int
    ) : ListItem() {
        companion object {
            /**
             * name comes from roomType, so it is null when roomType is null; offersCount is the
             * size of the offers list, so three offers give 3.
             */
            fun fromRoomModel(model: RoomViewModel.RoomModel): RoomHeaderListItem {
                return RoomHeaderListItem(
                    roomType = model.roomType,
                    name = model.roomType?.name,
                    hotelType = model.hotelType,
                    hotelPhoto = model.hotelPhoto,
                    roomPhotos = model.roomPhotos,
                    nights = model.nights,
                    offersCount = model.offers.size
                )
            }

            /**
             * Agency headers carry no room or hotel data: the gate name is used as the name, and
             * roomPhotos is an empty list rather than null.
             */
            fun fromAgencyModel(model: RoomViewModel.AgencyModel): RoomHeaderListItem {
                return RoomHeaderListItem(
                    roomType = null,
                    name = model.gateName,
                    hotelType = null,
                    hotelPhoto = null,
                    roomPhotos = emptyList(),
                    nights = model.nights,
                    offersCount = model.offers.size
                )
            }
        }
    }
}
