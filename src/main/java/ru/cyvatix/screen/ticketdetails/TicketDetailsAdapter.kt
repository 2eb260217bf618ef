/*
 * Shows the ticket details list in a RecyclerView by handing each TicketDetailsItem to one of a
 * fixed set of adapter delegates. Most delegates get the shared TicketDetailsListener so they can
 * report user actions. The delegates are registered once in the constructor. For each item, the
 * delegates manager of the AdapterDelegates library then picks a delegate whose isForViewType
 * accepts it. New lists arrive through setItems, which diffs them against the current list with
 * DiffUtil and sends item-level change notifications instead of a full refresh.
 */
package ru.cyvatix.screen.ticketdetails

import androidx.recyclerview.widget.DiffUtil
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsAdditionalButtonsDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsAdditionalInfoDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsBaggageUpsellDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsBaggageUpsellDelegateOld
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsBeforeBuyDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsCharterDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsFlightsScheduleDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsMediaBannerDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsPriceInfoDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsPriceInfoDelegateOld
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsSaleUpDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsSegmentFlightDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsSegmentFlightDelegateOld
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsSegmentLayoverDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsSegmentLayoverDelegateOld
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsSegmentTitleDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsSegmentTitleDelegateOld
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsSubscribeDelegate
import ru.cyvatix.screen.ticketdetails.delegate.TicketDetailsVisaWarningDelegate
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem

class TicketDetailsAdapter(
    listener: TicketDetailsListener,
    mediaBannerWebPageLoader: MediaBannerWebPageLoader
) :
    ListDelegationAdapter<List<TicketDetailsItem>>() {
    init {
        // The manager numbers view types in the order delegates are added and, when choosing,
        // takes the first that accepts an item. Reordering these calls therefore changes view-type
        // ids and, if two delegates accept the same item, which one renders it.
        delegatesManager
            .addDelegate(TicketDetailsAdditionalButtonsDelegate(listener))
            .addDelegate(TicketDetailsAdditionalInfoDelegate())
            .addDelegate(TicketDetailsFlightsScheduleDelegate(listener))
            .addDelegate(TicketDetailsMediaBannerDelegate(listener, mediaBannerWebPageLoader))
            .addDelegate(TicketDetailsBeforeBuyDelegate())
            .addDelegate(TicketDetailsSegmentFlightDelegateOld(listener))
            .addDelegate(TicketDetailsPriceInfoDelegateOld(listener))
            .addDelegate(TicketDetailsPriceInfoDelegate(listener))
            .addDelegate(TicketDetailsBaggageUpsellDelegate(listener))
            .addDelegate(TicketDetailsSegmentTitleDelegateOld())
            .addDelegate(TicketDetailsSubscribeDelegate(listener))
            .addDelegate(TicketDetailsSegmentLayoverDelegateOld(listener))
            .addDelegate(TicketDetailsSaleUpDelegate(listener))
            .addDelegate(TicketDetailsCharterDelegate(listener))
            .addDelegate(TicketDetailsBaggageUpsellDelegateOld(listener))
            .addDelegate(TicketDetailsVisaWarningDelegate(listener))
            .addDelegate(TicketDetailsSegmentTitleDelegate())
            .addDelegate(TicketDetailsSegmentFlightDelegate(listener::onFlightInfoClicked))
            .addDelegate(TicketDetailsSegmentLayoverDelegate())

        // Starting empty means the first setItems diffs against nothing and reports every item as
        // an insertion.
        items = listOf()
    }

    override fun setItems(items: List<TicketDetailsItem>) {
        // The diff runs synchronously on the calling thread, with move detection off, against the
        // list still held. The new list is stored before dispatching so that rebinding after the
        // notify calls reads the new items.
        val diffResult = DiffUtil.calculateDiff(TicketDetailsDiffUtilCallback(this.items, items), false)
        this.items = items
        diffResult.dispatchUpdatesTo(this)
    }
}
