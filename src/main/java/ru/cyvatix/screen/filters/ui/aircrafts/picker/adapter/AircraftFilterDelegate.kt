/*
 * Renders one aircraft filter as a checkable row in a list built from filter items. The delegate
 * accepts only aircraft items, inflates the checked-row layout and hands each item to its holder.
 * On bind, the holder shows the title and subscribes to the filter's state so the row's selected
 * look follows it. A click toggles the filter. Recycling or rebinding disposes that subscription
 * and clears the item, so a reused row never reacts to an old filter.
 */
package ru.cyvatix.screen.filters.ui.aircrafts.picker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_filters_checked.view.*

import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem

import timber.log.Timber

/**
 * Chosen by the hosting adapter only for rows whose item is an aircraft filter, per isForViewType
 * below.
 */
class AircraftFilterDelegate : AbsListItemAdapterDelegate<FiltersListItem.AircraftFilterItem, FiltersListItem,
        AircraftFilterDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: List<FiltersListItem>, position: Int): Boolean {
        return item is FiltersListItem.AircraftFilterItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.view_filters_checked, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(item: FiltersListItem.AircraftFilterItem,
                                  viewHolder: ViewHolder, payloads: List<Any>) {
        viewHolder.bind(item)
    }

    /**
     * The safe cast skips holders created by other delegates, which have no subscription to drop.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view),
            LayoutContainer {

        override val containerView: View = itemView
        /**
         * Starts empty so the first bind can dispose it without a null check.
         */
        private var disposable: Disposable = Disposables.empty()
        private var item: FiltersListItem.AircraftFilterItem? = null

        /**
         * Set once per holder. Between dispose and the next bind the item is null, so a click then
         * does nothing.
         */
        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    item?.filter?.toggle()
                }
            })
        }

        fun bind(item: FiltersListItem.AircraftFilterItem) {
            // Must run before the new item is stored, or the previous filter's stream would keep
            // setting this row's selection.
            dispose()
            this.item = item

            containerView.ivIcon.visibility = View.GONE
            // Falls back to the unknown-aircraft string when the filter has no title.
            containerView.tvTitle.text = item.filter.title ?:
                    itemView.resources.getString(R.string.filters_title_unknown_aircraft)

            // Keeps the row state in sync with the filter
            disposable = item.filter.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ containerView.isSelected = it.isEnabled }, Timber::e)
        }

        /**
         * Called both from bind and when the row is recycled.
         */
        fun dispose() {
            disposable.dispose()
            item = null
        }
    }
}
