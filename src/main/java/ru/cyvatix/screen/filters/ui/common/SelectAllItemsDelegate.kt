/*
 * Binds the SelectAllFiltersItem row, reusing the checked-filter layout with the icon hidden and a
 * fixed title. The checkbox is set from two sources. A click flips it at once and reports the new
 * value to Callback, and the item's filters stream sets it again from the group's enabled states.
 * Disposing on rebind and recycle keeps each holder subscribed to one group.
 */
package ru.cyvatix.screen.filters.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.base.R
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.FiltersListItem.SelectAllFiltersItem
import timber.log.Timber

@Suppress("EXPERIMENTAL_API_USAGE")
class SelectAllItemsDelegate(
    private val callback: Callback
) : AbsListItemAdapterDelegate<SelectAllFiltersItem, FiltersListItem, SelectAllItemsDelegate.ViewHolder>() {

    override fun isForViewType(item: FiltersListItem, items: MutableList<FiltersListItem>, position: Int): Boolean =
        item is SelectAllFiltersItem

    override fun onBindViewHolder(
        item: SelectAllFiltersItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(
        (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_filters_checked, parent, false)
    )

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        super.onViewRecycled(viewHolder)
        (viewHolder as? ViewHolder)?.dispose()
    }

    /**
     * Declared inner so the click listener can reach the delegate's callback.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)
        private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        private val checkBox = itemView.findViewById<CheckBox>(R.id.checkBox)

        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    (!checkBox.isChecked).also {
                        checkBox.isChecked = it
                    }.let(callback::selectAllItemsChecked)
                }
            })
        }

        private var disposable: Disposable = Disposables.empty()

        /**
         * No item reference is cleared here, because the click handler never reads the item.
         */
        fun dispose() {
            disposable.dispose()
        }

        fun bind(item: SelectAllFiltersItem) {
            dispose()
            // Hidden on every bind, because the shared layout shows an icon for ordinary checked
            // rows.
            ivIcon.isVisible = false
            tvTitle.text = itemView.resources.getText(R.string.filters_label_select_all)

            // A later emission can overrule a click. For example, 3 filters with 2 enabled give 2
            // != 3 and uncheck the box. An empty group gives 0 == 0, so the box is checked.
            disposable = item.filters.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { filters ->
                        // Checked only when every item in the group is enabled
                        checkBox.isChecked = filters.items.count { it.isEnabled } == filters.items.size
                    },
                    Timber::e
                )
        }
    }

    /**
     * Receives the state the user asked for, before the filters stream reflects it.
     */
    interface Callback {

        fun selectAllItemsChecked(checked: Boolean)
    }
}
