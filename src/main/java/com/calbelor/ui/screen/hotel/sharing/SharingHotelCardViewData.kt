package com.calbelor.ui.screen.hotel.sharing

import com.calbelor.api.model.Hotel
import com.calbelor.api.model.Proposal
import org.threeten.bp.LocalDate

/**
 * What the card on the sharing image shows: the hotel, and when an offer is known its price in
 * the search currency for the searched dates.
 */
data class SharingHotelCardViewData(
    val hotel: Hotel,
    val offer: Proposal?,
    val currency: String?,
    val checkIn: LocalDate?,
    val checkOut: LocalDate?
)
