package ru.cyvatix.screen.assistedbooking.firststep.ticketinfo.bottomsheet

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem

/**
 * The ticket details sheet of the first step: shows the ticket as ticket-details items.
 */
interface AssistedTicketBottomSheetView : MvpView {
    /**
     * Receives the whole list of items for the sheet in a single call.
     */
    fun setData(models: List<TicketDetailsItem>)
}
