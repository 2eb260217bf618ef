package com.calbelor.ui.screen.hotel.main.segment.hotelinfo

/** The rows of the hotel info segment, in the order they are shown. */
enum class HotelInfoData {
    /**
     * The declaration order is the row order HotelInfoView shows. Reordering these constants
     * reorders the rows.
     */
    NAME,
    ROOMS_COUNT,
    OPENING_YEAR,
    RENOVATION_YEAR,
    PRICE_GROUP,
    STAFF_LANGUAGE,
    ACCESS_TIME,
    AMENITY_24_DESK
}
