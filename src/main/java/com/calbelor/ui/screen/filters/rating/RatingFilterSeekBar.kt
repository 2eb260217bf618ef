package com.calbelor.ui.screen.filters.rating

import android.content.Context
import android.util.AttributeSet
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar

/**
 * The minimum rating slider: a single thumb over the rating scale in tenths (0..100, so 85 stands
 * for 8.5).
 */
class RatingFilterSeekBar(context: Context, attrs: AttributeSet) : OldRangeSeekBar(context, attrs) {

    init {
        // One thumb, because the filter has only a lower bound.
        isSingleThumb = true
        // Set once at construction.
        setRangeValues(MIN_RATING, MAX_RATING)
    }

    private companion object {
        const val MIN_RATING = 0.0
        const val MAX_RATING = 100.0
    }
}
