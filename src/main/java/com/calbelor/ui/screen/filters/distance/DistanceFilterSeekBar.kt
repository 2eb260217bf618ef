package com.calbelor.ui.screen.filters.distance

import android.content.Context
import android.util.AttributeSet
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar

/**
 * The "up to" distance slider: a single thumb whose max value is the distance; the range is set
 * by the bound view model.
 */
class DistanceFilterSeekBar(context: Context, attrs: AttributeSet) : OldRangeSeekBar(context, attrs) {

    /**
     * Set at construction, before any range or values are bound.
     */
    init {
        isSingleThumb = true
    }
}
