/*
 * Binds CheckedFilterItem rows in the filters list. Each row shows a title and an icon from
 * resource ids, plus a checkbox that mirrors the item's filter stream. A click on the row only
 * calls toggle on the filter and never sets the checkbox itself, so the box changes when observe()
 * next emits. Each holder keeps one subscription, which is disposed on rebind and on recycle so a
 * reused view never listens to its previous item.
 */
package ru.cyvatix.screen.filters.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.FiltersListItem.CheckedFilterItem
import timber.log.Timber

class CheckedFilterDelegate :
    AbsListItemAdapterDelegate<CheckedFilterItem, FiltersListItem, CheckedFilterDelegate.ViewHolder>() {

    /**
     * Claims only CheckedFilterItem entries and leaves the other list item types to other
     * delegates.
     */
    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is CheckedFilterItem

    /**
     * Payloads are ignored, so every bind, partial or full, redoes the whole bind.
     */
    override fun onBindViewHolder(
        item: CheckedFilterItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(
        (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_filters_checked, parent, false)
    )

    /**
     * RecyclerView hands over the base holder type, so the cast skips holders from other
     * delegates. Disposing here stops checkbox updates for a row that has left the screen.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        private val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)
        private val checkBox = itemView.findViewById<CheckBox>(R.id.checkBox)

        /**
         * Null before the first bind and after dispose, and a click at those times does nothing.
         */
        private var item: CheckedFilterItem? = null

        init {
            // The listener is registered once and reads item at click time, so it follows rebinds
            // without being set again.
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    item?.filter?.toggle()
                }
            })
        }

        /**
         * Starts as an empty disposable so dispose() can run before the first bind.
         */
        private var disposable: Disposable = Disposables.empty()

        fun dispose() {
            disposable.dispose()
            item = null
        }

        fun bind(item: CheckedFilterItem) {
            // Drops the old subscription before the new item is assigned; otherwise emissions from
            // the previous filter could still set this row's checkbox.
            dispose()
            this.item = item
            tvTitle.text = itemView.resources.getString(item.titleResId)
            ivIcon.setImageResource(item.iconResId)

            // Subscribes on the computation scheduler and delivers on the main thread, because the
            // checkbox is touched. An error is logged and ends the stream, leaving the checkbox at
            // its last value.
            disposable = item.filter.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { params ->
                        checkBox.isChecked = params.isEnabled
                    },
                    Timber::e
                )
        }
    }
}
