/*
 * Adapts the same-airports filter item to a switch row in a RecyclerView. Each holder keeps the
 * bound item and one subscription to its filter's stream, which sets the switch on the main
 * thread. Tapping the row toggles the filter, so the switch changes only through that stream.
 * Binding drops the old subscription first, and recycling drops it too, so a reused row follows
 * one filter at a time.
 */
package ru.cyvatix.screen.filters.ui.sameairports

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

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_filter_switch.*

import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem

import timber.log.Timber

class SameAirportsFiltersDelegate : AbsListItemAdapterDelegate<FiltersListItem.SameAirportsFilterItem, FiltersListItem, SameAirportsFiltersDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_filter_switch, parent, false)
        )

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is FiltersListItem.SameAirportsFilterItem

    /**
     * Payloads are ignored, so every bind, even a partial one, resubscribes.
     */
    override fun onBindViewHolder(item: FiltersListItem.SameAirportsFilterItem, viewHolder: ViewHolder,
                                  payloads: MutableList<Any>) = viewHolder.bind(item)

    /**
     * The cast is needed because this callback receives the base holder type; without dispose the
     * recycled row would keep following its old filter.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private var item: FiltersListItem.SameAirportsFilterItem? = null
        private var disposable: Disposable = Disposables.empty()

        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // After dispose the item is null, so a tap on a recycled row does nothing.
                    item?.filter?.toggle()
                }
            })
            // The title is fixed, so it is set once per holder rather than on every bind.
            tvTitle.text = itemView.resources.getString(R.string.filters_title_same_airports)
        }

        fun dispose() {
            disposable.dispose()
            item = null
        }

        fun bind(item: FiltersListItem.SameAirportsFilterItem) {
            dispose()
            this.item = item

            // The switch shows the enabled flag of each emitted filter, not a value read at bind
            // time.
            disposable = item
                .filter
                .observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { filter -> filterSwitch.isChecked = filter.isEnabled },
                    Timber::e
                )
        }
    }

}
