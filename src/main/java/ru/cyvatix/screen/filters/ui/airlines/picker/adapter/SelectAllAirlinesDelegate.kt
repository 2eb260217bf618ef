/*
 * Draws the "select all" row of the airline picker list and keeps its checkbox in step with the
 * airline and alliance filter groups. The delegate inflates a checked-row layout, and each
 * ViewHolder subscribes to changes of both groups in bind, then recomputes the check state on the
 * main thread. A click flips the checkbox locally and hands the new value to Callback. The
 * subscription is disposed when the holder is rebound or recycled, so a reused view stops reacting
 * to the item it showed before.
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

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem

import timber.log.Timber

class SelectAllAirlinesDelegate(
    private val callback: Callback
) : AbsListItemAdapterDelegate<FiltersListItem.SelectAllAirlinesItem, FiltersListItem, SelectAllAirlinesDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ViewHolder(inflater.inflate(R.layout.view_filters_checked, parent, false))
    }

    /**
     * Matches by runtime type only, so this delegate serves every SelectAllAirlinesItem in the
     * list whatever its position.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean {
        return item is FiltersListItem.SelectAllAirlinesItem
    }

    override fun onBindViewHolder(
        item: FiltersListItem.SelectAllAirlinesItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    /**
     * Dropping the subscription here stops a detached row from being updated by later filter
     * changes; the as? cast skips holders that belong to other delegates.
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
         * Starts as an empty Disposable so dispose() can be called before the first bind without a
         * null check.
         */
        private var disposable: Disposable = Disposables.empty()
        /**
         * Kept so setCheckboxState can read both groups after each emission; it stays null until
         * the first bind.
         */
        private var item: FiltersListItem.SelectAllAirlinesItem? = null

        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // The checkbox is toggled before the callback so the callback receives the new
                    // value; a later emission from the groups can overwrite it.
                    checkBox.isChecked = !checkBox.isChecked
                    callback.selectAllAirlinesChecked(checkBox.isChecked)
                }
            })
        }

        fun dispose() = disposable.dispose()

        fun bind(item: FiltersListItem.SelectAllAirlinesItem) {
            // Ends the previous item's subscription before subscribing to the new one, otherwise
            // both items would write to the same checkbox.
            dispose()
            this.item = item
            ivIcon.visibility = View.GONE
            tvTitle.text = itemView.resources.getText(R.string.filters_label_select_all)
            // An emission from either group triggers a full recompute, so the row follows changes
            // made in other rows, not only clicks on this one.
            disposable = Observable
                .merge(item.airlines.observe(), item.alliances.observe())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setCheckboxState() }, Timber::e)
        }

        fun setCheckboxState() {
            val airlines = item?.airlines
            // A group counts as fully checked when its enabled count equals its item count; an
            // empty group gives 0 == 0 and counts as checked, while a missing item counts as
            // unchecked.
            val isAirlinesChecked = airlines != null && airlines.enabledFilters().size == airlines.items.size
            val alliances = item?.alliances
            val isAllianceChecked = alliances != null && alliances.enabledFilters().size == alliances.items.size
            // Both groups must be full: for example, 5 of 5 airlines but 2 of 3 alliances enabled
            // leaves the box unchecked.
            checkBox.isChecked = isAirlinesChecked && isAllianceChecked
        }
    }

    interface Callback {
        fun selectAllAirlinesChecked(checked: Boolean)
    }
}
