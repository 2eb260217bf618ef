package ru.cyvatix.screen.agencies.view.adapter.groupedByGates

import ru.cyvatix.BusProvider
import ru.cyvatix.otto_events.ticket.AgencyItemClickedEvent
import ru.cyvatix.screen.agencies.model.AgencyListItem

/**
 * Buy action of a gate's only terms entry: posts the click with the gate's list index; the inner
 * index is 0 because the gate has a single entry.
 */
class TermsBuyClickListener(
    private val termsViewModel: AgencyListItem.TermsViewModel,
    private val gateInfoViewModel: AgencyListItem.GateViewModel
) : () -> Unit {

    /**
     * The click is posted on the app-wide bus, and the AgencyItemClickedEvent subscriber starts
     * the buy. This listener keeps no state besides the two view models.
     */
    override fun invoke() {
        BusProvider.getInstance().post(
            AgencyItemClickedEvent(
                termsViewModel.gateKey,
                termsViewModel.termsKey,
                gateInfoViewModel.listIndex,
                0
            )
        )
    }
}
