/*
 * Sealed family of filters over proposal-hotel pairs that score 1.0 when the hotel's extended
 * property type is in a fixed list for each subclass. The hotel, apartment and hostel subclasses
 * differ only in that list and their tag. The villa subclass also accepts proposals whose room
 * type is "villa", and it replaces the any-match availability with a threshold on distinct hotels.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.PropertyType
import com.calbelor.api.model.Proposal
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams

sealed class PropertyTypeFinalFilter(
    val propertyTypes: List<PropertyType.Extended>,
    items: List<Pair<Proposal, GodHotel>>
) : SerializableFilterWithoutParams<Pair<Proposal, GodHotel>>() {

    /**
     * This is evaluated in the base constructor through the virtual match, so for VillaFilter it
     * already uses the villa override; VillaFilter's own state initializer then supplies the value
     * that the overriding property returns.
     */
    override var state: Filter.State = if (items.any { match(it) != 0.0 }) {
        Filter.State.AVAILABLE
    } else {
        Filter.State.NOT_AVAILABLE
    }

    override fun match(item: Pair<Proposal, GodHotel>): Double {
        return if (item.second.hotel.extendedPropertyType in propertyTypes) {
            1.0
        } else {
            0.0
        }
    }

    class HotelFilter(items: List<Pair<Proposal, GodHotel>>) : PropertyTypeFinalFilter(
        listOf(
            PropertyType.Extended.BB,
            PropertyType.Extended.HOTEL,
            PropertyType.Extended.LODGE,
            PropertyType.Extended.MOTEL,
            PropertyType.Extended.RESORT,
            PropertyType.Extended.OTHER
        ),
        items
    ) {

        override val tag = "HOTEL_FILTER"
    }

    class ApartmentFilter(items: List<Pair<Proposal, GodHotel>>) : PropertyTypeFinalFilter(
        listOf(
            PropertyType.Extended.APARTMENT,
            PropertyType.Extended.APARTHOTEL,
            PropertyType.Extended.FARM,
            PropertyType.Extended.GUEST,
            PropertyType.Extended.ROOM,
            PropertyType.Extended.VACATION
        ),
        items
    ) {

        override val tag = "APARTMENT_FILTER"
    }

    class HostelFilter(items: List<Pair<Proposal, GodHotel>>) : PropertyTypeFinalFilter(
        listOf(PropertyType.Extended.HOSTEL),
        items
    ) {

        override val tag = "HOSTEL_FILTER"
    }

    class VillaFilter(items: List<Pair<Proposal, GodHotel>>) : PropertyTypeFinalFilter(
        listOf(PropertyType.Extended.VILLA),
        items
    ) {

        override val tag = "VILLA_FILTER"

        override var state: Filter.State = if (checkAvailability(items)) {
            Filter.State.AVAILABLE
        } else {
            Filter.State.NOT_AVAILABLE
        }

        override fun match(item: Pair<Proposal, GodHotel>): Double {
            // A pair matches when the hotel's static type is VILLA or the proposal's room type
            // string is exactly "villa".
            return if (super.match(item) == 1.0 ||
                item.first?.roomType?.type == "villa"
            ) {
                1.0
            } else {
                0.0
            }
        }

        private fun checkAvailability(items: List<Pair<Proposal, GodHotel>>): Boolean {
            // Available only when more than the threshold of distinct hotels offer villas.
            val villaHotels = mutableSetOf<Any>()
            for ((proposal, godHotel) in items) {
                val isAuctionVilla =
                    proposal.roomType?.type == "villa"
                val isStaticVilla = godHotel.hotel.extendedPropertyType in propertyTypes
                if (isAuctionVilla || isStaticVilla) {
                    villaHotels.add(godHotel.hotel.id)
                    // The check is strictly greater than 10, so the method returns early at the
                    // eleventh distinct hotel; with exactly ten villa hotels the filter stays
                    // NOT_AVAILABLE.
                    if (villaHotels.size > VILLA_FILTER_HOTELS_AVAILABLE_THRESHOLD) return true
                }
            }

            return false
        }

        private companion object {
            const val VILLA_FILTER_HOTELS_AVAILABLE_THRESHOLD = 10
        }
    }
}
