/*
 * Shows a hotels promo row through a HotelsPromoView, whose progress indicator follows the model's
 * loading observable. Each holder keeps the bound model and a single subscription. bind first
 * disposes the old subscription, then subscribes to the new model's loadingObservable on the main
 * thread. onViewRecycled calls dispose, which ends the subscription, releases the view and clears
 * the model. The search button is wired once and reports whichever model is bound at the moment of
 * the click.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.ResultItem
import ru.cyvatix.ui.views.HotelsPromoView
import timber.log.Timber

class HotelsPromoDelegate(private val listener: Listener) :
    AbsListItemAdapterDelegate<ResultItem.HotelsPromoViewModel, ResultItem, HotelsPromoDelegate.ViewHolder>() {

    interface Listener {
        fun onHotelsPromoClick(item: ResultItem.HotelsPromoViewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_result_hotels_promo, parent, false)
        return ViewHolder(view)
    }

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean {
        return item is ResultItem.HotelsPromoViewModel
    }

    override fun onBindViewHolder(
        item: ResultItem.HotelsPromoViewModel,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    /**
     * Recycling ends the subscription, so loading updates from the old model cannot reach the
     * reused view. The safe cast skips holders of other types.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.dispose()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var disposable: Disposable? = null

        /**
         * The root of the inflated layout must be a HotelsPromoView, or this cast throws
         * ClassCastException when the holder is created.
         */
        private val view: HotelsPromoView = itemView as HotelsPromoView
        private var item: ResultItem.HotelsPromoViewModel? = null

        init {
            // item is read when the click happens, so a click after recycling (item is null) does
            // nothing, and a click after a rebind reports the newest model.
            view.onSearchButtonClick { item?.let { item -> listener.onHotelsPromoClick(item) } }
        }

        fun bind(item: ResultItem.HotelsPromoViewModel) {
            // Disposing first keeps a rebind without recycling from leaving two subscriptions that
            // both drive showProgress.
            disposable?.dispose()
            this.item = item

            view.setUp(item.centerCoordinates, item.cityName)
            disposable = item.loadingObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isLoading -> view.showProgress(isLoading) }, { Timber.e(it) })
        }

        fun dispose() {
            disposable?.dispose()
            view.dispose()
            item = null
        }
    }
}
