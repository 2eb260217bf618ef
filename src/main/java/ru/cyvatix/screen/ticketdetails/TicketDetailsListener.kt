/*
 * Gathers the callbacks of the ticket-details list delegates, in both their older and current
 * variants, into one interface. A single object implementing it can then serve as the listener for
 * all of those delegates.
 */
package ru.cyvatix.screen.ticketdetails

import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsAdditionalButtonsDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsBaggageUpsellDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsBaggageUpsellDelegateOld
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsCharterDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsFlightsScheduleDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsMediaBannerDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsPriceInfoDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsPriceInfoDelegateOld
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsSaleUpDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsSegmentFlightDelegateOld
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsSegmentLayoverDelegateOld
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsSubscribeDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsVisaWarningDelegate

/**
 * Declares nothing itself, so every method comes from the inherited interfaces. A listener added
 * to this list must be implemented by each implementer, unless TicketDetailsListenerAdapter gives
 * it an empty default.
 */
interface TicketDetailsListener :
    TicketDetailsFlightsScheduleDelegate.Listener,
    TicketDetailsPriceInfoDelegateOld.TicketDetailsPriceItemListener,
    TicketDetailsPriceInfoDelegate.Listener,
    TicketDetailsSubscribeDelegate.TicketDetailsSubscribeItemListener,
    TicketDetailsSegmentFlightDelegateOld.TicketDetailsFlightItemListener,
    TicketDetailsAdditionalButtonsDelegate.TicketDetailsAdditionalButtonsItemListener,
    TicketDetailsSegmentLayoverDelegateOld.TicketDetailsTransferItemListener,
    TicketDetailsSaleUpDelegate.TicketDetailsSaleUpItemListener,
    TicketDetailsCharterDelegate.TicketDetailsCharterItemListener,
    TicketDetailsBaggageUpsellDelegateOld.TicketDetailsBaggageSaleUpItemListener,
    TicketDetailsBaggageUpsellDelegate.Listener,
    TicketDetailsVisaWarningDelegate.Listener,
    TicketDetailsMediaBannerDelegate.Listener
