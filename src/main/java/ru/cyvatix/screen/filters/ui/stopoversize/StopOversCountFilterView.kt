/*
 * A range-bar filter view for stop counts. It forces a single thumb on every attach and turns a
 * boundary range into one labelled dot per whole number.
 */
package ru.cyvatix.screen.filters.ui.stopoversize

import android.content.Context
import android.util.AttributeSet
import com.ixdelia.ui.rangeseekbar.RangeSeekBar
import com.ixdelia.ui.rangeseekbar.adapter.TextDotAdapter
import ru.cyvatix.screen.filters.ui.common.RangeBarFilterView

class StopOversCountFilterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : RangeBarFilterView(context, attrs) {

    fun setListener(listener: RangeSeekBar.OnRangeSeekBarChangeListener) {
        setOnRangeChangedListener(listener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This is reapplied on every attach to the window.
        setSingleThumb(true)
    }

    fun setBoundaryRange(start: Int, end: Int) {
        // The range is inclusive: start 0 and end 2 give dots 0, 1 and 2, labelled with their
        // numbers. A start greater than end gives no dots.
        val stops = (start..end).map { TextDotAdapter.Dot(it.toFloat(), it.toString()) }
        val adapter = TextDotAdapter(context, stops)
        setDotAdapter(adapter)
    }
}
