/*
 * Renders the first booking step as a list of mixed item types. Every RecyclerView callback is
 * passed to an AdapterDelegatesManager, which picks the delegate matching the item at a position
 * and creates and binds its view holder. Twelve of the thirteen delegates receive the same
 * Listener to report user actions; the visa requirements delegate takes none. Callers assign items
 * and are responsible for notifying changes.
 */
package ru.cyvatix.screen.assistedbooking.firststep

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import ru.cyvatix.screen.assistedbooking.firststep.delegates.AssistedBaggageDelegate
import ru.cyvatix.screen.assistedbooking.firststep.delegates.AssistedBookingSpecialAbilitiesDelegate
import ru.cyvatix.screen.assistedbooking.firststep.delegates.AssistedBuyButtonDelegate
import ru.cyvatix.screen.assistedbooking.firststep.delegates.AssistedContactsDelegate
import ru.cyvatix.screen.assistedbooking.firststep.delegates.AssistedHeaderDelegate
import ru.cyvatix.screen.assistedbooking.firststep.delegates.AssistedKiwiGuaranteeDelegate
import ru.cyvatix.screen.assistedbooking.firststep.delegates.AssistedPassengerDelegate
import ru.cyvatix.screen.assistedbooking.firststep.delegates.AssistedPassengersFooterDelegate
import ru.cyvatix.screen.assistedbooking.firststep.delegates.AssistedPassengersHeaderDelegate
import ru.cyvatix.screen.assistedbooking.firststep.delegates.AssistedTariffDelegate
import ru.cyvatix.screen.assistedbooking.firststep.delegates.AssistedTicketInfoDelegate
import ru.cyvatix.screen.assistedbooking.firststep.delegates.AssistedTransitVisaRequiredDelegate
import ru.cyvatix.screen.assistedbooking.firststep.delegates.AssistedVisaRequirementsDelegate
import ru.cyvatix.screen.assistedbooking.firststep.models.AssistedPassengersFooterViewModel

class AssistedBookingFirstStepAdapter(delegator: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning items does not notify the adapter, so callers must send the matching notify call
     * themselves, or the list shows stale rows.
     */
    var items: List<AssistedBookingFirstStepItem> = emptyList()

    private val delegatesManager = AdapterDelegatesManager<List<AssistedBookingFirstStepItem>>()

    /**
     * Each delegate gets the next view type number in registration order. When asked for a view
     * type, the manager returns the first delegate that accepts the item, so order matters if two
     * delegates could accept the same model.
     */
    init {
        delegatesManager
            .addDelegate(AssistedHeaderDelegate(delegator))
            .addDelegate(AssistedTicketInfoDelegate(delegator))
            .addDelegate(AssistedTariffDelegate(delegator))
            .addDelegate(AssistedBaggageDelegate(delegator))
            .addDelegate(AssistedPassengersHeaderDelegate(delegator))
            .addDelegate(AssistedPassengersFooterDelegate(delegator))
            .addDelegate(AssistedContactsDelegate(delegator))
            .addDelegate(AssistedBuyButtonDelegate(delegator))
            .addDelegate(AssistedBookingSpecialAbilitiesDelegate(delegator))
            .addDelegate(AssistedTransitVisaRequiredDelegate(delegator))
            .addDelegate(AssistedKiwiGuaranteeDelegate(delegator))
            .addDelegate(AssistedVisaRequirementsDelegate())
            .addDelegate(AssistedPassengerDelegate(delegator))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    /**
     * The type is resolved from items at the time of the call, and bind reads the same list.
     * Replacing items between these calls without notifying can pair a holder with the wrong
     * model.
     */
    override fun getItemViewType(position: Int): Int =
        delegatesManager.getItemViewType(items, position)

    override fun getItemCount(): Int =
        items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    /**
     * Refreshes only the passengers footer row, located by its model type, rather than rebinding
     * the whole list. If several footers existed, only the first would be redrawn.
     */
    fun notifyPassengersFooterChanged() {
        notifyItemChanged(items.indexOfFirst { it is AssistedPassengersFooterViewModel })
    }

    /**
     * Combines the listener interfaces of the twelve delegates that take one, so a single object,
     * usually the screen, can receive every row's callbacks.
     */
    interface Listener : AssistedTicketInfoDelegate.AssistedTicketInfoListener,
        AssistedHeaderDelegate.AssistedHeaderListener,
        AssistedTariffDelegate.AssistedTariffListener,
        AssistedPassengersHeaderDelegate.Listener,
        AssistedPassengersFooterDelegate.AssistedPassengersFooterListener,
        AssistedBuyButtonDelegate.AssistedBuyButtonListener,
        AssistedBookingSpecialAbilitiesDelegate.AssistedBookingSpecialAbilitiesListener,
        AssistedPassengerDelegate.AssistedPassengersListener,
        AssistedContactsDelegate.Listener,
        AssistedTransitVisaRequiredDelegate.Listener,
        AssistedKiwiGuaranteeDelegate.Listener,
        AssistedBaggageDelegate.Listener
}
