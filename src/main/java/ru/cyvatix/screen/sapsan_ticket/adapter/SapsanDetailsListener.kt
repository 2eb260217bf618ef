/*
 * Joins the two listener contracts so one object can serve both delegates of the Sapsan train
 * adapter.
 */
package ru.cyvatix.screen.sapsan_ticket.adapter

import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsSegmentFlightDelegateOld

interface SapsanDetailsListener :
    SapsanTicketVariantDelegate.SapsanVariantsListener,
    TicketDetailsSegmentFlightDelegateOld.TicketDetailsFlightItemListener {
    /**
     * These no-op defaults mean an implementer need not handle these flight clicks.
     */
    override fun onFlightInfoClicked(segmentPositionInList: Int, flightPositionInList: Int) {}
    override fun onLowcosterClicked() {}
    override fun onCheckInClicked(url: String, title: String) {}
}
