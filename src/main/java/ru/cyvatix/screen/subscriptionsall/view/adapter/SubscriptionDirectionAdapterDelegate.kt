/*
 * Renders SubscriptionsDirection items of the all-subscriptions list as direction rows and sends
 * taps on the card and on the remove, update and settings buttons to the four lambdas.
 * onBindViewHolder chooses between a full bind and a partial update. A full bind also styles the
 * badge and fills the dates. An update takes a newer direction from the first payload and redraws
 * only the click targets, actuality, price and footer. The listeners are rebuilt on every bind or
 * update because each one captures the item it was bound with.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import cyvatix.common.ui.util.MonkeySafeClickListener

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_subscription_direction.view.*

import ru.cyvatix.base.R
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection

/**
 * Direction subscription row with the options (settings) button: like the legacy row, plus a
 * footer whose settings button shows the progress of an options update.
 */
class SubscriptionDirectionAdapterDelegate(
    private val directionClickListener: (SubscriptionsDirection) -> Unit,
    private val removeDirectionClickListener: (SubscriptionsDirection) -> Unit,
    private val updateDirectionClickListener: (SubscriptionsDirection) -> Unit,
    private val settingsDirectionClickListener: (SubscriptionsDirection) -> Unit,
) : AbsListItemAdapterDelegate<SubscriptionsDirection, AllSubscriptionsListItem, SubscriptionDirectionAdapterDelegate.ViewHolder>() {

    /**
     * The view is inflated against the parent only for its layout params (attachToRoot is false),
     * because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(
        (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_subscription_direction, parent, false)
    )

    /**
     * Only the item's type decides; the position and the other items are not used.
     */
    override fun isForViewType(item: AllSubscriptionsListItem, items: List<AllSubscriptionsListItem>, position: Int): Boolean =
        item is SubscriptionsDirection

    override fun onBindViewHolder(
        item: SubscriptionsDirection,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind of a new or recycled holder. Otherwise only the
        // first payload is read, and it must be a SubscriptionsDirection, or the cast throws
        // ClassCastException.
        if (payloads.isEmpty()) {
            holder.bind(item)
        } else {
            // Partial update: the payload carries the fresh direction
            holder.update(payloads[0] as SubscriptionsDirection)
        }
    }

    inner class ViewHolder(override val containerView: View) : LayoutContainer, RecyclerView.ViewHolder(containerView) {

        /**
         * Each listener closes over this item, so a holder reused for another row must be bound
         * again, or taps would report the previous direction.
         */
        fun bind(item: SubscriptionsDirection) {
            containerView.content.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    directionClickListener(item)
                }
            })
            containerView.btnRemove.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    removeDirectionClickListener(item)
                }
            })
            containerView.btnUpdate.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    updateDirectionClickListener(item)
                }
            })
            containerView.btnSettings.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    settingsDirectionClickListener(item)
                }
            })

            SubscriptionsViewUtils.setupActuality(
                listOf(
                    containerView.priceProgress,
                    containerView.directionPrice,
                    containerView.directionPriceDiff,
                    containerView.subscriptionDates,
                    containerView.bottomDivider
                ),
                item.isActual
            )

            // The badge colour and text are the same for every direction row, so update() leaves
            // them as they are.
            containerView.subscriptionBadge.apply {
                setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        containerView.subscriptionBadge.context,
                        R.color.purple_B983F1
                    )
                )
                text = context.getString(R.string.subscription_badge_direction)
            }

            // The dates come from every segment of the parsed search params, together with the
            // passenger count. update() does not touch them, so only a full bind changes the dates
            // shown.
            SubscriptionsViewUtils.setupDates(
                containerView.subscriptionDates,
                item.directionDbModel.parsedSearchParams.segments.map { it.date },
                item.directionDbModel.parsedSearchParams.passengers.passengersCount
            )
            // The price inputs are the stored minimum price, its delta, the passenger count and
            // the item status. The unknown-price view and the progress view are passed with the
            // price views, so this single call decides which of them are shown.
            SubscriptionsViewUtils.setupPrice(
                containerView.directionPrice,
                containerView.subscriptionPriceUnknown,
                containerView.directionPriceDiff,
                item.directionDbModel.minPrice,
                item.directionDbModel.delta,
                item.directionDbModel.parsedSearchParams.passengers.passengersCount,
                containerView.priceProgress,
                item.status
            )

            // The footer receives both the direction status and optionsStatus, so it reflects the
            // subscription and its options update together.
            containerView.subscriptionFooter.setStatus(item.status, item.optionsStatus)
        }

        /**
         * A partial update first rebinds the listeners to the fresh item, so taps report its
         * current data. It then refreshes actuality, price and footer. The badge and the dates
         * keep what the last full bind set.
         */
        fun update(item: SubscriptionsDirection) {
            containerView.content.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    directionClickListener(item)
                }
            })
            containerView.btnRemove.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    removeDirectionClickListener(item)
                }
            })
            containerView.btnUpdate.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    updateDirectionClickListener(item)
                }
            })
            containerView.btnSettings.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    settingsDirectionClickListener(item)
                }
            })

            SubscriptionsViewUtils.setupActuality(
                listOf(
                    containerView.priceProgress,
                    containerView.directionPrice,
                    containerView.directionPriceDiff,
                    containerView.subscriptionDates,
                    containerView.bottomDivider
                ),
                item.isActual
            )

            SubscriptionsViewUtils.setupPrice(
                containerView.directionPrice,
                containerView.subscriptionPriceUnknown,
                containerView.directionPriceDiff,
                item.directionDbModel.minPrice,
                item.directionDbModel.delta,
                item.directionDbModel.parsedSearchParams.passengers.passengersCount,
                containerView.priceProgress,
                item.status
            )

            containerView.subscriptionFooter.setStatus(item.status, item.optionsStatus)
        }
    }
}
