/*
 * Renders flexible-subscription rows inside a list of all subscriptions and routes each row's
 * clicks to the three callbacks passed in. The adapter asks isForViewType which rows belong here,
 * then inflates a holder and binds it. An empty payload list means a full bind, which sets the
 * actuality state, badge, dates, price and footer. A non-empty payload list means a partial
 * update, which refreshes only the actuality state, price and footer. Each holder keeps the last
 * bound item, and its click handlers read it when a click happens.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_subscription_flexible.*

import cyvatix.common.ui.util.MonkeySafeClickListener

import ru.cyvatix.base.R
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionFlexibleListItem
import ru.cyvatix.screen.subscriptionsall.view.adapter.SubscriptionsViewUtils.setupActuality
import ru.cyvatix.screen.subscriptionsall.view.adapter.SubscriptionsViewUtils.setupDatesFlex
import ru.cyvatix.screen.subscriptionsall.view.adapter.SubscriptionsViewUtils.setupPrice

/**
 * Each callback receives the item bound to the clicked row: one for the row body, one for the
 * remove button and one for the update button.
 */
class FlexibleSubscriptionAdapterDelegate(
    private val flexSubscriptionClickListener: (SubscriptionFlexibleListItem) -> Unit,
    private val flexSubscriptionRemoveListener: (SubscriptionFlexibleListItem) -> Unit,
    private val flexSubscriptionUpdateListener: (SubscriptionFlexibleListItem) -> Unit
) : AbsListItemAdapterDelegate<SubscriptionFlexibleListItem, AllSubscriptionsListItem, FlexibleSubscriptionAdapterDelegate.ViewHolder>() {

    /**
     * Only SubscriptionFlexibleListItem rows are claimed here, so any other list item type must be
     * handled by another delegate.
     */
    override fun isForViewType(
        item: AllSubscriptionsListItem,
        items: List<AllSubscriptionsListItem>,
        position: Int
    ): Boolean = item is SubscriptionFlexibleListItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Passing false leaves attaching to the RecyclerView, while the parent still supplies the
        // layout params.
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_subscription_flexible, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        item: SubscriptionFlexibleListItem,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // With no payloads the row is treated as new or recycled, so every part of it is rebuilt.
        if (payloads.isEmpty()) {
            holder.bind(item)
        } else {
            // A partial update carries the refreshed item as its first payload
            holder.update(payloads[0] as SubscriptionFlexibleListItem)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
        /**
         * Set by bind or update before the row is shown; a click before either call would throw,
         * because the property is lateinit.
         */
        lateinit var item: SubscriptionFlexibleListItem

        override val containerView: View = itemView

        init {
            // Listeners are attached once per holder and read item when clicked, so a recycled
            // holder reports whatever item it currently shows.
            content.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    flexSubscriptionClickListener.invoke(item)
                }
            })
            btnRemove.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    flexSubscriptionRemoveListener.invoke(item)
                }
            })
            btnUpdate.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    flexSubscriptionUpdateListener.invoke(item)
                }
            })
        }

        fun bind(item: SubscriptionFlexibleListItem) {
            this.item = item
            // These views are handed to setupActuality together with item.isActual.
            val actualViews = listOf(priceProgress, subscriptionPrice, directionPriceDiff, subscriptionDates, bottomDivider)
            setupActuality(actualViews, item.isActual)

            // The badge tint and text never change for this row type, so update leaves them as
            // bind set them.
            subscriptionBadge.apply {
                backgroundTintList = ContextCompat.getColorStateList(context, R.color.green_56C710)
                text = context.getString(R.string.subscription_badge_flexible)
            }

            setupDatesFlex(subscriptionDates, item.flexibleDbModel)

            setupPrice(
                subscriptionPrice,
                subscriptionPriceUnknown,
                directionPriceDiff,
                item.flexibleDbModel.price,
                item.flexibleDbModel.priceDelta,
                1,
                priceProgress,
                item.status
            )

            subscriptionFooter.setStatus(item.status)
        }

        /**
         * Dates and badge are not touched, so a partial update must not carry changes to
         * flexibleDbModel dates.
         */
        fun update(item: SubscriptionFlexibleListItem) {
            this.item = item
            val actualViews = listOf(priceProgress, subscriptionPrice, directionPriceDiff, subscriptionDates, bottomDivider)
            setupActuality(actualViews, item.isActual)

            setupPrice(
                subscriptionPrice,
                subscriptionPriceUnknown,
                directionPriceDiff,
                item.flexibleDbModel.price,
                item.flexibleDbModel.priceDelta,
                1,
                priceProgress,
                item.status
            )

            // The footer status is refreshed here as it is in bind, so it follows the latest
            // status on both paths.
            subscriptionFooter.setStatus(item.status)
        }
    }
}
