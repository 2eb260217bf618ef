/*
 * Shows a media banner ad as one row of the ticket details list and reports its impressions and
 * clicks to a Listener. The delegate creates a MediaBannerView with extra top spacing and binds
 * the item's params to it. Each bind also reports an impression. The ViewHolder keeps the banner's
 * click subscription in a CompositeDisposable, which is cleared on every rebind and when the row
 * is recycled.
 */
package ru.cyvatix.screen.ticketdetails.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import cyvatix.flights.ads.mediabanner.MediaBannerView
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsMediaBannerItem
import ru.cyvatix.utils.AndroidUtils

class TicketDetailsMediaBannerDelegate(
    private val listener: Listener,
    private val webPageLoader: MediaBannerWebPageLoader,
) : AbsListItemAdapterDelegate<TicketDetailsMediaBannerItem, TicketDetailsItem, TicketDetailsMediaBannerDelegate.ViewHolder>() {

    override fun isForViewType(item: TicketDetailsItem, items: MutableList<TicketDetailsItem>, position: Int): Boolean =
        item is TicketDetailsMediaBannerItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(listener, MediaBannerView.create(parent, webPageLoader).apply {
            // The cast assumes MediaBannerView.create gives the view margin-aware layout params;
            // the extra spacing is added to whatever top margin is already there.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin += AndroidUtils.convertDPtoPixels(context, EXTRA_TOP_MARGIN_DP)
            }
        })
    }

    override fun onBindViewHolder(
        item: TicketDetailsMediaBannerItem,
        holder: ViewHolder,
        payloads: MutableList<Any>,
    ) {
        holder.bindTo(item.params)
        // This runs on every bind, so a banner that scrolls out and is bound again reports another
        // impression.
        listener.onMediaBannerImpression()
    }

    /**
     * Clearing here stops a recycled holder from sending clicks to the listener while it waits in
     * the pool.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.dispose()
        super.onViewRecycled(holder)
    }

    inner class ViewHolder(val listener: Listener, private val view: MediaBannerView) : RecyclerView.ViewHolder(view) {
        /**
         * clear() rather than dispose() is used on this container, so it can take new
         * subscriptions after each rebind.
         */
        private val disposable = CompositeDisposable()
        fun bindTo(params: MediaBannerParams) {
            // A reused holder still holds the previous item's click subscription; without this
            // clear, one tap would call onMediaBannerClick once for each past bind.
            disposable.clear()
            view.bindTo(params)
            view.observeClicks().subscribeBy(onNext = { listener.onMediaBannerClick() }).addTo(disposable)
        }

        fun dispose() {
            disposable.clear()
        }
    }

    interface Listener {
        fun onMediaBannerClick()
        fun onMediaBannerImpression()
    }

    private companion object {
        const val EXTRA_TOP_MARGIN_DP = 12F
    }
}
