/*
 * Draws one airport row of the airports picker list and keeps the row's selected look in step with
 * that airport's filter. Rows are inflated from view_filters_checked. bind swaps the holder's item
 * and its filter subscription. A tap toggles the filter of whichever item is bound at that moment,
 * and each emission of that filter repaints the row. Recycling disposes the subscription and
 * clears the item, so a recycled holder neither follows nor toggles any filter until it is bound
 * again.
 */
package ru.cyvatix.screen.filters.ui.airports.picker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import kotlinx.android.extensions.LayoutContainer

import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem

import timber.log.Timber

class AirportFilterDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.AirportFilterItem, FiltersListItem, AirportFilterDelegate.ViewHolder>() {

    /**
     * Only AirportFilterItem rows go to this delegate; the adapter's other delegates take the
     * other list item types.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean {
        return item is FiltersListItem.AirportFilterItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_filters_checked, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        item: FiltersListItem.AirportFilterItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    /**
     * Runs when RecyclerView recycles a holder; the safe cast skips holders that belong to other
     * delegates.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    inner class ViewHolder(override val containerView: View) : LayoutContainer, RecyclerView.ViewHolder(containerView) {

        /**
         * Starts as an empty disposable, so the dispose call at the start of the first bind has
         * something to dispose.
         */
        private var disposable: Disposable = Disposables.empty()
        private var item: FiltersListItem.AirportFilterItem? = null

        /**
         * The listener is set once per holder and reads item only at click time, so it acts on the
         * row's current binding; after dispose, item is null and a tap does nothing.
         */
        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    item?.filter?.toggle()
                }
            })
        }

        fun dispose() {
            disposable.dispose()
            item = null
        }

        fun bind(item: FiltersListItem.AirportFilterItem) {
            // Drops the previous row's subscription first; otherwise an old filter could still
            // repaint this reused view.
            dispose()

            this.item = item

            val icon = itemView.findViewById<ImageView>(R.id.ivIcon)
            // The shared checked-row layout has an icon, which airport rows never show.
            icon?.visibility = View.GONE

            val title = itemView.findViewById<TextView>(R.id.tvTitle)
            // Falls back to the IATA code when the airport has no name.
            title?.text = item.filter.airport.name ?: item.filter.iata

            // The selected state follows isEnabled of each emitted filter on the main thread;
            // errors are logged and not rethrown.
            disposable = item.filter
                .observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ itemView.isSelected = it.isEnabled }, Timber::e)
        }
    }
}
