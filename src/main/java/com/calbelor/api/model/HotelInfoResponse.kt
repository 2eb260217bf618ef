package com.calbelor.api.model

/**
 * A hotel as the hotel info request gives it, with its city.
 */
data class HotelInfoResponse(val hotel: Hotel)
