/*
 * Adapter item pairing a baggage state with an upsell state; both are sealed hierarchies, so a
 * when over them can be exhaustive.
 */
package ru.cyvatix.screen.ticketdetails.model.adapteritem

data class TicketDetailsBaggageUpsellItem(
    val baggageState: BaggageState,
    val upsellState: UpsellState,
) : TicketDetailsItem {

    sealed class UpsellState {

        object NotAvailable : UpsellState()

        sealed class Available : UpsellState() {

            object Added : Available()

            /**
             * Only this case carries extraPrice, so a price exists only while the upsell is not
             * yet added.
             */
            data class NotAdded(val extraPrice: Long) : Available()
        }
    }

    sealed class BaggageState {

        object NotIncluded : BaggageState()

        data class Included(
            val description: String,
        ) : BaggageState()
    }
}
