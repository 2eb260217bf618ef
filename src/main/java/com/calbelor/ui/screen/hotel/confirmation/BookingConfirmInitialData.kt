package com.calbelor.ui.screen.hotel.confirmation

import com.calbelor.api.model.Proposal
import com.calbelor.ui.screen.hotel.browser.BrowserSource

/**
 * The offer to confirm before booking, and where on the hotel screen it was chosen.
 */
data class BookingConfirmInitialData(
    val offer: Proposal,
    val source: BrowserSource
)
