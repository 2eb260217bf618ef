/*
 * Sealed family of hotel filters in which a hotel matches when its extended property type is in
 * the fixed list that the subclass passes up. When a filter is built, the items list is used only
 * to set state. State is AVAILABLE if at least one item matches and NOT_AVAILABLE otherwise. Each
 * subclass supplies just its type list and its tag.
 */
package com.calbelor.core.filters.filter

import com.calbelor.api.model.PropertyType
import com.calbelor.sdk.model.GodHotel
import com.ixdelia.filters.base.Filter
import com.ixdelia.filters.serialization.base.SerializableFilterWithoutParams

sealed class PropertyTypeLiveFilter(
    private val propertyTypes: List<PropertyType.Extended>,
    items: List<GodHotel>
) : SerializableFilterWithoutParams<GodHotel>() {

    /**
     * propertyTypes is a constructor property, so it is already set when this initializer calls
     * match; an empty items list gives NOT_AVAILABLE.
     */
    final override var state: Filter.State =
        if (items.any { match(it) != 0.0 }) {
            Filter.State.AVAILABLE
        } else {
            Filter.State.NOT_AVAILABLE
        }

    /**
     * The score is binary: 1.0 for a listed type and 0.0 for any other.
     */
    override fun match(item: GodHotel): Double =
        if (item.hotel.extendedPropertyType in propertyTypes) 1.0 else 0.0

    /**
     * This list also includes OTHER alongside the hotel-like types.
     */
    class HotelFilter(items: List<GodHotel>) : PropertyTypeLiveFilter(
        propertyTypes = listOf(
            PropertyType.Extended.BB,
            PropertyType.Extended.HOTEL,
            PropertyType.Extended.LODGE,
            PropertyType.Extended.MOTEL,
            PropertyType.Extended.RESORT,
            PropertyType.Extended.OTHER,
        ),
        items = items
    ) {
        override val tag: String = "HOTEL_FILTER"
    }

    class HostelFilter(items: List<GodHotel>) : PropertyTypeLiveFilter(
        propertyTypes = listOf(
            PropertyType.Extended.HOSTEL,
        ),
        items = items
    ) {
        override val tag: String = "HOSTEL_FILTER"
    }

    /**
     * FARM, GUEST, ROOM and VACATION are grouped here with the apartment types.
     */
    class ApartmentFilter(items: List<GodHotel>) : PropertyTypeLiveFilter(
        propertyTypes = listOf(
            PropertyType.Extended.APARTMENT,
            PropertyType.Extended.APARTHOTEL,
            PropertyType.Extended.FARM,
            PropertyType.Extended.GUEST,
            PropertyType.Extended.ROOM,
            PropertyType.Extended.VACATION,
        ),
        items = items
    ) {
        override val tag: String = "APARTMENT_FILTER"
    }

    class VillaFilter(items: List<GodHotel>) : PropertyTypeLiveFilter(
        propertyTypes = listOf(
            PropertyType.Extended.VILLA,
        ),
        items = items
    ) {
        override val tag: String = "VILLA_FILTER"
    }
}
