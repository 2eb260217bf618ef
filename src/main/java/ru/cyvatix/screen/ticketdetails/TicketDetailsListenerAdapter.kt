/*
 * Supplies empty bodies for the TicketDetailsListener callbacks overridden here. An implementer
 * can then override only the events it handles and ignore the rest.
 */
package ru.cyvatix.screen.ticketdetails

import ru.cyvatix.repositories.saleup.SaleUpItem
import ru.cyvatix.screen.ticketdetails.model.TransferHintModel
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentLayoverItemOld

/**
 * Being an interface with default bodies, it can be combined with a superclass. Any inherited
 * callback not overridden below still has to be implemented by each implementer.
 */
interface TicketDetailsListenerAdapter : TicketDetailsListener {
    override fun onDirectScheduleFlightClick(ticketId: String) {}

    override fun onFlightInfoClicked(segmentPositionInList: Int, flightPositionInList: Int) {}

    override fun onShowTooltipClicked(hintModel: TransferHintModel) {}

    override fun onFindHotelsNearbyClicked(item: TicketDetailsSegmentLayoverItemOld) {}

    override fun onCharterClicked() {}

    override fun onLowcosterClicked() {}

    override fun onSubscribeClicked() {}

    override fun onPriceClicked() {}

    override fun onCheckInClicked(url: String, title: String) {}

    override fun onShareClicked() {}

    override fun onSaleUpItemClicked(saleUpItem: SaleUpItem) {}

    override fun onBaggageUpsellSwitcherClicked() {}

    override fun onBaggageUpsellInfoClicked() {}

    override fun onBaggageUpsellAgenciesClicked() {}

    override fun onBaggageUpsellBuyClicked(gateKey: String, termsKey: String) {}

    override fun onVisaStopoverShowMoreClicked() {}

    override fun onMediaBannerImpression() {}

    override fun onMediaBannerClick() {}
}
