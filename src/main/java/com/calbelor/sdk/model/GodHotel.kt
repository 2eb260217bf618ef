/*
 * Groups a hotel with its offers, badges, optional rank and room availability, and lazily derives
 * the search-card badges and a chosen offer.
 */
package com.calbelor.sdk.model

import com.calbelor.api.model.Badge
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Proposal
import com.calbelor.sdk.kotlin.bestMinOffer

data class GodHotel(
    val hotel: Hotel,
    val offers: List<Proposal>,
    val badges: List<Badge>,
    val hotelRank: Int?,
    val roomsAvailability: RoomsAvailability
) {
    /**
     * Reads hotel.badges, not the badges property, keeping only those flagged for the search card;
     * computed once on first access.
     */
    val searchCardBadges: List<Badge> by lazy { hotel.badges.filter { it.showOnSearchCard } }
    /**
     * Picked by bestMinOffer from offers with the hotel passed in, cached after the first read.
     */
    val minPriceOffer: Proposal? by lazy { offers.bestMinOffer(hotel) }
}
