/*
 * Supplies the list row for ShowOutdatedSubscriptionsListItem entries: the adapter-delegate
 * framework routes matching items here through isForViewType, onCreateViewHolder inflates the row
 * layout, and each holder wires a click on its content view to the callback passed to the
 * constructor. Binding writes nothing, so the row looks exactly as inflated.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import cyvatix.common.ui.util.MonkeySafeClickListener

import kotlinx.android.extensions.LayoutContainer

import ru.cyvatix.base.R
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.ShowOutdatedSubscriptionsListItem

class ShowOutdatedSubscriptionsAdapterDelegate(
    private val removeOutdatedClickListener: () -> Unit
) : AbsListItemAdapterDelegate<ShowOutdatedSubscriptionsListItem, AllSubscriptionsListItem, ShowOutdatedSubscriptionsAdapterDelegate.ViewHolder>() {
    public override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_subscription_show_outdated, parent, false)
        )

    /**
     * Left empty because nothing from the item is copied into the row, so a recycled holder needs
     * no reset.
     */
    override fun onBindViewHolder(
        item: ShowOutdatedSubscriptionsListItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
    }

    override fun isForViewType(
        item: AllSubscriptionsListItem,
        items: List<AllSubscriptionsListItem>,
        position: Int
    ): Boolean = item is ShowOutdatedSubscriptionsListItem

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
        override val containerView: View = itemView

        /**
         * The listener is attached once per holder rather than on every bind, because the callback
         * does not depend on which item is bound.
         */
        init {
            itemView.findViewById<ConstraintLayout>(R.id.content)
                .setOnClickListener(object : MonkeySafeClickListener() {
                    // Each click the base class passes through calls the constructor's callback
                    // with no arguments.
                    override fun onSafeClick(v: View) {
                        removeOutdatedClickListener.invoke()
                    }
                })
        }
    }
}
