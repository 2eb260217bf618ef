package com.calbelor.ui.screen.hotel.analytics

/** Where on the hotel screen an offer was chosen. */
enum class SelectSource {
    /**
     * The offer was picked on the hotel screen itself, not in the offers list or a review.
     */
    HOTEL,
    OFFERS,
    REVIEW
}
