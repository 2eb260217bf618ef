/*
 * Holds a hotel id and source; positions default to 0 and isFiltered to false.
 */
package com.calbelor.core.hotel

data class HotelScreenInitialData(
    val hotelId: Int,
    val source: HotelSource,
    val position: Int = 0,
    val photoPosition: Int = 0,
    val isFiltered: Boolean = false,
)
