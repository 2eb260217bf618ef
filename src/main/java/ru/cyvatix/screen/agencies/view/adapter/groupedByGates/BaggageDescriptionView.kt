/*
 * Shows one leg's baggage per row, stacked vertically, and rebuilds the stack from scratch on
 * every bind.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedByGates

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.cyvatix.screen.agencies.model.BaggageItemViewModel

/**
 * Stack of baggage descriptions, one per leg, in list order.
 */
class BaggageDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun bindData(baggageList: List<BaggageItemViewModel>, showEmptyDimensionsPlaceholders: Boolean = false) {
        // Drops the rows of the previous bind, so a reused view never keeps stale legs. An empty
        // list leaves the stack empty.
        removeAllViews()
        baggageList.forEach { baggage ->
            val item = BaggageDescriptionItem.create(this)
            // Every item gets the same placeholder flag, which is false by default.
            item.bindData(baggage, showEmptyDimensionsPlaceholders)
            addView(item)
        }
    }
}
