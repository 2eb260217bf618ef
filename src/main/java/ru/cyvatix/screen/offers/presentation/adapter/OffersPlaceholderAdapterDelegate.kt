/*
 * Shows loading placeholder rows in the offers list for every ProgressOfferListItem. It inflates a
 * placeholder layout and gives the ValueAnimator passed to the constructor to each of the four
 * ShimmerLayout views in the row. All placeholder rows share that one animator, so their shimmer
 * runs in step.
 */
package ru.cyvatix.screen.offers.presentation.adapter

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.ixdelia.ui.shimmer.ShimmerLayout

import kotlinx.android.extensions.LayoutContainer

import ru.cyvatix.base.R
import ru.cyvatix.screen.offers.presentation.model.OffersListItem

class OffersPlaceholderAdapterDelegate(
    private val shimmerAnimator: ValueAnimator
) : AbsListItemAdapterDelegate<OffersListItem.ProgressOfferListItem, OffersListItem, OffersPlaceholderAdapterDelegate.ViewHolder>() {
    override fun isForViewType(item: OffersListItem, items: List<OffersListItem>, position: Int): Boolean {
        return item is OffersListItem.ProgressOfferListItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_all_offers_placeholder, parent, false)
        return ViewHolder(view).apply {
            // The animator is assigned once, when the holder is created rather than on each bind,
            // so a recycled placeholder row still holds the shared animator.
            containerView.findViewById<ShimmerLayout>(R.id.shimmerDateRange).valueAnimator = shimmerAnimator
            containerView.findViewById<ShimmerLayout>(R.id.shimmerPrice).valueAnimator = shimmerAnimator
            containerView.findViewById<ShimmerLayout>(R.id.shimmerDates).valueAnimator = shimmerAnimator
            containerView.findViewById<ShimmerLayout>(R.id.shimmerDirectTitle).valueAnimator = shimmerAnimator
        }
    }

    /**
     * The body is empty because a placeholder row takes no data from its item, so reusing a holder
     * needs no reset.
     */
    override fun onBindViewHolder(
        item: OffersListItem.ProgressOfferListItem,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view), LayoutContainer {
        override val containerView: View = view
    }
}
