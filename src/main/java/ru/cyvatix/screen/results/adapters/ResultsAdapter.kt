/*
 * Shows the flight search results list by handing each ResultItem to one of the delegates
 * registered with an AdapterDelegatesManager. getItemViewType asks the manager which delegate
 * accepts the item at a position, and onCreateViewHolder and onBindViewHolder then pass the work
 * to that delegate. One Listener object serves every delegate that takes callbacks, and only the
 * media banner delegate also gets the web page loader. Assigning items redraws the whole list, and
 * stable ids are derived from the items themselves.
 */
package ru.cyvatix.screen.results.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import ru.cyvatix.screen.results.adapters.delegates.CheaperDatesDelegate
import ru.cyvatix.screen.results.adapters.delegates.CheaperRouteDelegate
import ru.cyvatix.screen.results.adapters.delegates.DirectFlightsDelegate
import ru.cyvatix.screen.results.adapters.delegates.DirectFlightsSuggestionDelegate
import ru.cyvatix.screen.results.adapters.delegates.DirectFlightsTipDelegate
import ru.cyvatix.screen.results.adapters.delegates.HotelsPromoDelegate
import ru.cyvatix.screen.results.adapters.delegates.MediaBannerDelegate
import ru.cyvatix.screen.results.adapters.delegates.MetropolitanAreaDelegate
import ru.cyvatix.screen.results.adapters.delegates.NoDirectFlightsDelegate
import ru.cyvatix.screen.results.adapters.delegates.SapsanTrainDelegate
import ru.cyvatix.screen.results.adapters.delegates.SightseeingTicketsTipDelegate
import ru.cyvatix.screen.results.adapters.delegates.SoftFiltersDelegate
import ru.cyvatix.screen.results.adapters.delegates.TicketDelegate
import ru.cyvatix.screen.results.viewmodel.ResultItem

class ResultsAdapter(
    listener: Listener,
    mediaBannerWebPageLoader: MediaBannerWebPageLoader,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val delegatesManager = AdapterDelegatesManager<List<ResultItem>>()

    init {
        // The manager gives each delegate a view type from its registration index and, for an
        // item, picks the first delegate whose isForViewType accepts it. It throws for an item
        // that no registered delegate accepts, so each ResultItem subtype shown here needs a
        // delegate in this chain.
        delegatesManager
            .addDelegate(CheaperDatesDelegate(listener))
            .addDelegate(CheaperRouteDelegate(listener))
            .addDelegate(DirectFlightsDelegate(listener))
            .addDelegate(DirectFlightsTipDelegate(listener))
            .addDelegate(HotelsPromoDelegate(listener))
            .addDelegate(MediaBannerDelegate(listener, mediaBannerWebPageLoader))
            .addDelegate(MetropolitanAreaDelegate())
            .addDelegate(NoDirectFlightsDelegate())
            .addDelegate(SapsanTrainDelegate())
            .addDelegate(SoftFiltersDelegate())
            .addDelegate(TicketDelegate(listener))
            .addDelegate(SightseeingTicketsTipDelegate(listener))
            .addDelegate(DirectFlightsSuggestionDelegate(listener))

        // This call is made in init because RecyclerView rejects it once observers are attached.
        // With stable ids, RecyclerView can match existing views to items by getItemId across a
        // full notifyDataSetChanged.
        setHasStableIds(true)
    }

    var items: List<ResultItem> = emptyList()
        set(value) {
            // The field is assigned before the notify call because the notify triggers reads of
            // items through getItemCount, getItemViewType and onBindViewHolder.
            field = value
            notifyDataSetChanged()
        }

    /**
     * Tickets are keyed by ticketHash, so a ticket rebuilt with other changed fields keeps its id.
     * Other items use their own hashCode, so a change in any field that hashCode covers gives them
     * a new id.
     */
    override fun getItemId(position: Int): Long =
        when (val item = items[position]) {
            is ResultItem.TicketViewModel -> item.ticketHash.hashCode().toLong()
            else -> item.hashCode().toLong()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    override fun getItemViewType(position: Int): Int =
        delegatesManager.getItemViewType(items, position)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    /**
     * Combines the delegate listener interfaces so that one implementation can be passed to every
     * delegate constructor that takes a listener. MetropolitanAreaDelegate,
     * NoDirectFlightsDelegate, SapsanTrainDelegate and SoftFiltersDelegate take none, so they add
     * nothing here.
     */
    interface Listener :
        CheaperDatesDelegate.Listener,
        CheaperRouteDelegate.Listener,
        DirectFlightsDelegate.Listener,
        DirectFlightsTipDelegate.Listener,
        HotelsPromoDelegate.Listener,
        MediaBannerDelegate.Listener,
        TicketDelegate.Listener,
        SightseeingTicketsTipDelegate.Listener,
        DirectFlightsSuggestionDelegate.Listener
}
