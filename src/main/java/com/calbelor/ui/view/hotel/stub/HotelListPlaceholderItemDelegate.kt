package com.calbelor.ui.view.hotel.stub

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.ui.view.hotel.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.ixdelia.ui.shimmer.ShimmerLayout

/**
 * Loading cards: grey blocks in the shape of a hotel card, shimmering in step with the other
 * placeholders driven by the same animator.
 */
class HotelListPlaceholderItemDelegate(
    private val shimmerAnimator: ValueAnimator
) : AdapterDelegate<List<Any>>() {

    /**
     * Compares with the single placeholder object, so any number of placeholder rows share this
     * view type.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] == HotelListPlaceholderItemViewModel

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.hl_hotel_list_placeholder_item, parent, false)
        (view as ShimmerLayout).valueAnimator = shimmerAnimator
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Nothing to bind, because placeholders show no data.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) = Unit
}
