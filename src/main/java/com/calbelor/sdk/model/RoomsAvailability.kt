package com.calbelor.sdk.model

/**
 * Whether a hotel has rooms for the search: LOADING until the search is final, then HAS_ROOMS
 * when it has offers, SOLD_OUT when gates answered without offers, NO_ROOMS when nothing fits the
 * guests, UNKNOWN when no important gate answered.
 */
enum class RoomsAvailability {
    /**
     * getRoomAvailability returns only HAS_ROOMS, SOLD_OUT or UNKNOWN.
     */
    LOADING,
    HAS_ROOMS,
    SOLD_OUT,
    NO_ROOMS,
    UNKNOWN
}
