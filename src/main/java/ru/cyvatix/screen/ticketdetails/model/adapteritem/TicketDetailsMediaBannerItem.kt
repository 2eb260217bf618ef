/*
 * Wraps MediaBannerParams so a banner can sit among detail rows.
 */
package ru.cyvatix.screen.ticketdetails.model.adapteritem

import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams

data class TicketDetailsMediaBannerItem(
    val params: MediaBannerParams
) : TicketDetailsItem
