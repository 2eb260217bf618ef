/*
 * Draws the "select low-cost airlines" row of the airline picker and mirrors in its checkbox
 * whether every low-cost airline is enabled. The delegate inflates the same checked-row layout as
 * the select-all row. Each ViewHolder subscribes to the airline filter group in bind and sets the
 * checkbox on the main thread from the isChecked extension declared below. Clicks flip the
 * checkbox and pass the new value to Callback, and the subscription is disposed on rebind and on
 * recycle.
 */
package ru.cyvatix.screen.filters.ui.airlines.picker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import cyvatix.common.ui.util.MonkeySafeClickListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import com.ixdelia.filters.base.FilterGroup
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.AirlineFilter
import ru.cyvatix.screen.filters.ui.FiltersListItem

import timber.log.Timber

class SelectLowcostersDelegate(
    private val callback: Callback
) : AbsListItemAdapterDelegate<FiltersListItem.SelectLowcostersItem, FiltersListItem, SelectLowcostersDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ViewHolder(inflater.inflate(R.layout.view_filters_checked, parent, false))
    }

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean {
        return item is FiltersListItem.SelectLowcostersItem
    }

    override fun onBindViewHolder(
        item: FiltersListItem.SelectLowcostersItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    /**
     * Disposing here stops a recycled row from still following the filter group it was last bound
     * to.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
        /**
         * Starts empty so dispose() needs no null check before the first bind.
         */
        private var disposable: Disposable = Disposables.empty()

        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Toggled first so the callback gets the new state; the next emission of the
                    // group may set the checkbox again from the filters.
                    checkBox.isChecked = !checkBox.isChecked
                    callback.selectLowcostersChecked(checkBox.isChecked)
                }
            })
        }

        fun dispose() = disposable.dispose()

        fun bind(item: FiltersListItem.SelectLowcostersItem) {
            // Drops the old subscription so only the current item drives the checkbox.
            dispose()
            // The layout is shared with other rows, and this row shows no icon.
            ivIcon.visibility = View.GONE
            tvTitle.text = itemView.resources.getText(R.string.filters_title_select_lowcosters)
            // Each emission recomputes isChecked, which keeps only low-cost items and requires all
            // of them to be enabled. For example, 2 of 3 low-cost airlines enabled gives
            // unchecked, and a group with no low-cost airlines gives checked, because all() on an
            // empty list is true.
            disposable = item.filters
                .observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe({ checkBox.isChecked = it.isChecked }, Timber::e)
        }
    }

    interface Callback {
        fun selectLowcostersChecked(checked: Boolean)
    }
}

/**
 * The row is checked while every low-cost airline of the group is enabled.
 */
private val FilterGroup<Proposal, AirlineFilter>.isChecked: Boolean
    get() = items.filter { it.airline.isLowcost }.all { it.isEnabled }
