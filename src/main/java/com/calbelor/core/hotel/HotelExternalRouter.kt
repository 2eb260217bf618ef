package com.calbelor.core.hotel

/**
 * Opens the hotel screen for the screen that shows the hotels, and is told when it is left.
 */
interface HotelExternalRouter {
    /**
     * The initial data identifies which hotel to show.
     */
    fun openHotel(initialData: HotelScreenInitialData)
    /**
     * This is called when back is pressed on the hotel screen.
     */
    fun handleHotelBackPressed()
}
