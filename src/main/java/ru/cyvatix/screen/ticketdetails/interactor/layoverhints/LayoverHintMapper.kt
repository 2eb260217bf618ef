/*
 * Turns each layover hint into the hint model that the ticket details layover item shows. The
 * simple layover gets a plain title. Every other hint is highlighted, with a title plus background
 * and text colour resources. The when has no else branch, so adding an enum constant stops
 * compilation until a mapping is added here. Transport changes share one lemon style, visa and
 * baggage recheck share bright red, and night has its own colour resource.
 */
package ru.cyvatix.screen.ticketdetails.interactor.layoverhints

import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentLayoverItem

fun LayoverHint.toLayoverViewModel(): TicketDetailsSegmentLayoverItem.Hint {
    return when (this) {
        // Only the simple layover uses the plain hint style, with no colours.
        LayoverHint.SIMPLE_LAYOVER ->
            TicketDetailsSegmentLayoverItem.Hint.SimpleHint(R.string.ticket_layover_title)
        // Airport change, railway and bus transfers share a lemon background with dark text and
        // differ only in their title.
        LayoverHint.AIRPORT_CHANGING ->
            TicketDetailsSegmentLayoverItem.Hint.HighlightHint(R.string.ticket_layover_title_airport, backgroundColorRes = R.color.lemon_300, textColorRes = R.color.gray_800)
        LayoverHint.RAILWAY_TRANSFER ->
            TicketDetailsSegmentLayoverItem.Hint.HighlightHint(R.string.ticket_layover_title_railway, backgroundColorRes = R.color.lemon_300, textColorRes = R.color.gray_800)
        LayoverHint.BUS_TRANSFER ->
            TicketDetailsSegmentLayoverItem.Hint.HighlightHint(R.string.ticket_layover_title_bus, backgroundColorRes = R.color.lemon_300, textColorRes = R.color.gray_800)
        // This is the only hint given a second string resource, passed positionally together with
        // its two colours.
        LayoverHint.SIGHTSEEING_LAYOVER ->
            TicketDetailsSegmentLayoverItem.Hint.HighlightHint(R.string.ticket_layover_title_long, R.string.ticket_layover_description_long, R.color.pink_500, R.color.white)
        LayoverHint.SHORT_LAYOVER ->
            TicketDetailsSegmentLayoverItem.Hint.HighlightHint(R.string.ticket_layover_title_short, backgroundColorRes = R.color.purple_500, textColorRes = R.color.white)
        // Visa and baggage recheck warnings share the bright red background.
        LayoverHint.VISA_LAYOVER ->
            TicketDetailsSegmentLayoverItem.Hint.HighlightHint(R.string.ticket_layover_title_visa, backgroundColorRes = R.color.bright_red_500, textColorRes = R.color.white)
        LayoverHint.BAGGAGE_RECHECK_LAYOVER ->
            TicketDetailsSegmentLayoverItem.Hint.HighlightHint(R.string.ticket_layover_title_baggage_recheck, backgroundColorRes = R.color.bright_red_500, textColorRes = R.color.white)
        // Night layovers use a dedicated colour resource instead of a palette colour.
        LayoverHint.NIGHT_LAYOVER ->
            TicketDetailsSegmentLayoverItem.Hint.HighlightHint(R.string.ticket_layover_title_night, backgroundColorRes = R.color.ticket_details_transfer_night_transfer_hint, textColorRes = R.color.white)
    }
}
