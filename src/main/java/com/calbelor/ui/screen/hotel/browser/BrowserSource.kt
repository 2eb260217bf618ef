package com.calbelor.ui.screen.hotel.browser

/** What opened the gate's page: the best offer, the list of rates or a review. */
enum class BrowserSource {
    /**
     * Passed on with the chosen offer in BookingConfirmInitialData.
     */
    BEST_OFFER,
    RATES,
    REVIEWS
}
