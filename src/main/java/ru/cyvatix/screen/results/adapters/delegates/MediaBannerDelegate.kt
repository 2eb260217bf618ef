/*
 * Shows an ad row with a MediaBannerView, built by the factory with the web page loader given to
 * the delegate. Each bind passes the params to the view, subscribes again to its clicks and
 * reports an impression to the listener. Recycling clears the click subscription.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.ads.core.format.mediabanner.MediaBannerParams
import cyvatix.flights.ads.mediabanner.MediaBannerView
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import ru.cyvatix.screen.results.viewmodel.ResultItem
import ru.cyvatix.screen.results.viewmodel.ResultItem.MediaBannerViewModel

class MediaBannerDelegate(
    private val listener: Listener,
    private val webPageLoader: MediaBannerWebPageLoader
) : AbsListItemAdapterDelegate<MediaBannerViewModel, ResultItem, MediaBannerDelegate.ViewHolder>() {

    interface Listener {
        fun onMediaBannerClick()
        fun onMediaBannerImpression()
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val bannerView = MediaBannerView.Factory.create(parent, webPageLoader)
        return ViewHolder(listener, bannerView)
    }

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean =
        item is MediaBannerViewModel

    override fun onBindViewHolder(
        item: MediaBannerViewModel,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bindTo(item.params)

        // Runs on every bind, including rebinds of the same item, so the number of impressions
        // equals the number of binds, not the number of distinct banners.
        listener.onMediaBannerImpression()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.dispose()
        super.onViewRecycled(holder)
    }

    class ViewHolder(
        private val listener: Listener,
        private val view: MediaBannerView
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The code calls clear and never dispose, which keeps the composite usable, so the same
         * holder can subscribe again on its next bind. A disposed composite would dispose anything
         * added to it afterwards straight away.
         */
        private val disposable = CompositeDisposable()

        fun bindTo(params: MediaBannerParams) {
            // Clearing before subscribing means one click produces one callback, even when the
            // holder is rebound without being recycled.
            disposable.clear()

            view.bindTo(params)

            view.observeClicks()
                .subscribeBy { listener.onMediaBannerClick() }
                .addTo(disposable)
        }

        fun dispose() {
            disposable.clear()
        }
    }
}
