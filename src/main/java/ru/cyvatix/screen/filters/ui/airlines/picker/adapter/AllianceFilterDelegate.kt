/*
 * Shows alliance filter rows in the same mixed filter list, using the checked-row layout with its
 * icon hidden. Binding follows a fixed order: dispose the old subscription, store the
 * AllianceFilter, set the title, then let the filter's observed state drive the checkbox. A tap
 * toggles the stored filter and then reports the alliance name and its new enabled state to the
 * Listener passed to the constructor. Recycling disposes the subscription and clears the stored
 * filter, so taps on a detached holder do nothing.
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R
import ru.cyvatix.repositories.filters.domain.AllianceFilter
import ru.cyvatix.screen.filters.ui.FiltersListItem
import timber.log.Timber

class AllianceFilterDelegate(val listener: Listener) :
    AbsListItemAdapterDelegate<FiltersListItem.AllianceFilterItem, FiltersListItem, AllianceFilterDelegate.ViewHolder>() {

    /**
     * The callback receives the name stored on the filter, which can be blank, and not the label
     * shown on screen.
     */
    interface Listener {
        fun alliancePresetChecked(name: String, checked: Boolean)
    }

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean {
        return item is FiltersListItem.AllianceFilterItem
    }

    override fun onBindViewHolder(
        item: FiltersListItem.AllianceFilterItem,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_filters_checked, parent, false)
        return ViewHolder(view)
    }

    /**
     * Stops the recycled row's subscription so it cannot set the checkbox of the holder's next
     * item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.dispose()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var disposable: Disposable = Disposables.empty()
        var data: AllianceFilter? = null
        val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val checkBox: CheckBox = itemView.findViewById(R.id.checkBox)

        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // The stored filter is null between recycling and rebinding, so a tap in that
                    // window does nothing.
                    val filter = data ?: return
                    filter.toggle()
                    // The listener runs after toggle, so it reads the state after the toggle. For
                    // example, tapping a disabled filter reports checked = true.
                    listener.alliancePresetChecked(filter.name, filter.isEnabled)
                }
            })
        }

        fun dispose() {
            disposable.dispose()
            data = null
        }

        fun bind(item: FiltersListItem.AllianceFilterItem) {
            dispose()

            // Alliance rows have no icon. GONE hides the slot and also removes its space from the
            // row.
            ivIcon.visibility = View.GONE

            val filter = item.filter
            data = filter

            // A blank or whitespace-only name is shown with the no-alliance string resource. Any
            // other name is shown as is.
            val title = if (filter.name.isBlank()) itemView.resources.getString(R.string.filters_label_no_alliance_airlines) else filter.name
            tvTitle.text = title

            // The checkbox is driven only by this stream, even though the click handler also reads
            // isEnabled. Errors are logged.
            disposable = filter.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ checkBox.isChecked = it.isEnabled }, Timber::e)
        }

    }
}
