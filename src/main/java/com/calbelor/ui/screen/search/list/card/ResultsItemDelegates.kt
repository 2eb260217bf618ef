/*
 * Supplies one adapter delegate for each non-hotel item of the results list. All but GroupTitle
 * extend StaticDelegate, which matches a single item and only creates a view; the filter cards
 * build their own views through their create methods, and the two messages are fixed texts.
 * PriceFilter and PriceFilterPlaceholder both take the animator they are given, so one animator
 * can drive both.
 */
package com.calbelor.ui.screen.search.list.card

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.ui.screen.search.list.ResultsItemModel
import com.calbelor.ui.screen.search.list.card.distancefilter.DistanceFilterCardView
import com.calbelor.ui.screen.search.list.card.distancetarget.DistanceTargetCardView
import com.calbelor.ui.screen.search.list.card.price.PriceFilterCardView
import com.calbelor.ui.screen.search.list.card.rating.RatingFilterCardView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.ixdelia.ui.shimmer.ShimmerLayout
import com.jakewharton.rxrelay2.PublishRelay

/**
 * Delegates for the results list rows that are not hotels. The filter cards are self-contained
 * MVP views that their own presenters bind, so binding a row does nothing for them.
 */
object ResultsItemDelegates {

    /**
     * A row whose view needs no data from the item.
     */
    abstract class StaticDelegate : AdapterDelegate<List<Any>>() {

        /**
         * Each subclass matches exactly one item, tested on the item alone instead of on the list
         * and position.
         */
        abstract fun isForViewType(item: Any): Boolean

        abstract fun createView(parent: ViewGroup): View

        /**
         * Adapts the list-based check to the single-item check.
         */
        override fun isForViewType(items: List<Any>, position: Int): Boolean = isForViewType(items[position])

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(createView(parent)) {}

        /**
         * Nothing is bound, so a recycled view keeps whatever state it already has.
         */
        override fun onBindViewHolder(
            items: List<Any>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) = Unit
    }

    /**
     * The only delegate here that reads data from its item: the title text.
     */
    class GroupTitle : AdapterDelegate<List<Any>>() {

        override fun isForViewType(items: List<Any>, position: Int): Boolean =
            items[position] is ResultsItemModel.GroupTitle

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(inflate(parent, R.layout.hl_item_filters_group_title)) {}

        override fun onBindViewHolder(
            items: List<Any>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            (holder.itemView as TextView).text = (items[position] as ResultsItemModel.GroupTitle).title
        }
    }

    class RatingFilter : StaticDelegate() {
        /**
         * The filter items are Kotlin objects, so equality compares against the single instance.
         */
        override fun isForViewType(item: Any) = item == ResultsItemModel.RatingFilter
        override fun createView(parent: ViewGroup): View = RatingFilterCardView.create(parent)
    }

    class DistanceFilter : StaticDelegate() {
        override fun isForViewType(item: Any) = item == ResultsItemModel.DistanceFilter
        override fun createView(parent: ViewGroup): View = DistanceFilterCardView.create(parent)
    }

    /**
     * The same animator is handed to the card view.
     */
    class PriceFilter(private val shimmerAnimator: ValueAnimator) : StaticDelegate() {
        override fun isForViewType(item: Any) = item == ResultsItemModel.PriceFilter
        override fun createView(parent: ViewGroup): View = PriceFilterCardView.create(parent, shimmerAnimator)
    }

    /**
     * Shown in place of the price card while the prices are still loading; shares the list's
     * shimmer animator.
     */
    class PriceFilterPlaceholder(private val shimmerAnimator: ValueAnimator) : StaticDelegate() {
        override fun isForViewType(item: Any) = item == ResultsItemModel.PriceFilterPlaceholder
        override fun createView(parent: ViewGroup): View =
            (inflate(parent, R.layout.hl_card_filter_price_placeholder) as ShimmerLayout).apply {
                // Set right after inflating, before the view is returned to the list.
                valueAnimator = shimmerAnimator
            }
    }

    /**
     * The distance card the user can close; its close and target clicks go to viewActions.
     */
    class ClosableDistanceFilter(private val viewActions: PublishRelay<Any>) : StaticDelegate() {
        override fun isForViewType(item: Any) = item == ResultsItemModel.ClosableDistanceFilter
        /**
         * The relay is handed to the card at creation, so each card created here reports to the
         * same relay.
         */
        override fun createView(parent: ViewGroup): View = DistanceTargetCardView.create(parent, viewActions)
    }

    class AdjustFilters : StaticDelegate() {
        override fun isForViewType(item: Any) = item == ResultsItemModel.AdjustFilters
        /**
         * A fixed message set once at creation; binding never changes it.
         */
        override fun createView(parent: ViewGroup): View = message(parent, R.string.hl_results_adjust_filters)
    }

    class ToughFilters : StaticDelegate() {
        override fun isForViewType(item: Any) = item == ResultsItemModel.ToughFilters
        override fun createView(parent: ViewGroup): View = message(parent, R.string.hl_results_tough_filters)
    }

    /**
     * The parent is passed for layout params, and the view is not attached because the
     * RecyclerView adds it itself.
     */
    private fun inflate(parent: ViewGroup, layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)

    /**
     * The cast requires the message layout's root view to be a TextView.
     */
    private fun message(parent: ViewGroup, @StringRes text: Int): View =
        (inflate(parent, R.layout.hl_card_results_message) as TextView).apply { setText(text) }
}
