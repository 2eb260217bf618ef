/*
 * Renders overnight-filter list items as a row with a fixed title and a switch, and ties each row
 * to its item's filter. onCreateViewHolder inflates the switch layout. The ViewHolder sets the
 * title and a click listener that toggles whatever filter is currently bound. bind disposes the
 * previous subscription and sets the enabled state from the filter. It then subscribes to the
 * filter's observe stream, so the switch mirrors isEnabled on the main thread. onViewRecycled
 * disposes the holder, so a reused row stops reacting to its old item.
 */
package ru.cyvatix.screen.filters.ui.overnight

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.ixdelia.filters.base.Filter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.view_filter_switch.view.*

import timber.log.Timber

import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem

class OvernightFilterDelegate :
    AbsListItemAdapterDelegate<FiltersListItem.OvernightFilterItem, FiltersListItem, OvernightFilterDelegate.ViewHolder>() {

    /**
     * Matches on item type only; the list and position are not used.
     */
    override fun isForViewType(
        item: FiltersListItem,
        items: List<FiltersListItem>,
        position: Int
    ): Boolean {
        return item is FiltersListItem.OvernightFilterItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ViewHolder(inflater.inflate(R.layout.view_filter_switch, parent, false))
    }

    /**
     * Payloads are ignored, so every bind is a full rebind.
     */
    override fun onBindViewHolder(
        item: FiltersListItem.OvernightFilterItem,
        viewHolder: ViewHolder,
        payloads: List<Any>
    ) = viewHolder.bind(item)

    /**
     * The safe cast is needed because the base method takes any holder type.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view), LayoutContainer {
        override val containerView: View = itemView

        private var data: FiltersListItem.OvernightFilterItem? = null

        private var disposable: Disposable? = null

        init {
            // The listener is installed once per holder and reads data at click time, so a click
            // on an unbound holder does nothing.
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    data?.filter?.toggle()
                }
            })

            // The title never changes, so it is set once here and not on each bind.
            containerView.tvTitle.text =
                itemView.resources.getString(R.string.filters_title_overnight_allowed)
        }

        fun dispose() {
            disposable?.dispose()
            data = null
        }

        fun bind(data: FiltersListItem.OvernightFilterItem) {
            dispose()
            this.data = data

            // The enabled state is read once at bind time and, unlike the checked state, is not
            // updated by later emissions.
            setEnabled(data.filter.state == Filter.State.AVAILABLE)

            // Emissions set only the checked state; an error is logged and ends the subscription.
            disposable = data.filter.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { state -> containerView.filterSwitch.isChecked = state.isEnabled },
                    Timber::e
                )
        }

        /**
         * Disabling itemView also stops its click listener from firing, so a row that isn't
         * available can't be toggled.
         */
        fun setEnabled(isEnabled: Boolean) {
            itemView.isEnabled = isEnabled
            containerView.filterSwitch.isEnabled = isEnabled
        }
    }
}
