/*
 * Kotlin helpers for OldRangeSeekBar. The first helper replaces the three-method change listener
 * with optional lambdas. The selectedRange property reads and writes the selected min and max as
 * one ClosedRange. A write takes effect at once only when the bar is laid out and no layout is
 * pending. Otherwise it is deferred to the next layout pass through a one-shot layout change
 * listener. setOrWaitLayout is simply an assignment to selectedRange.
 */
package com.calbelor.ui.screen.filters.utils.kotlin

import android.view.View
import androidx.core.view.ViewCompat
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar

/**
 * Each lambda defaults to a no-op, so callers pass only the callbacks they need; every listener
 * method just forwards its arguments.
 */
fun OldRangeSeekBar.onRangeSeekBarChange(
    onRangeSeekBarValuesChanged: (seekBar: OldRangeSeekBar, minValue: Double, maxValue: Double) -> Unit =
        { _, _, _ -> },
    onRangeSeekBarTracking: (seekBar: OldRangeSeekBar, minValue: Double, maxValue: Double) -> Unit =
        { _, _, _ -> },
    onStopTrackingTouch: () -> Unit = { },
) {
    setOnRangeSeekBarChangeListener(
        object : OldRangeSeekBar.OnRangeSeekBarChangeListener {
            override fun onRangeSeekBarValuesChanged(bar: OldRangeSeekBar, minValue: Double, maxValue: Double) =
                onRangeSeekBarValuesChanged.invoke(bar, minValue, maxValue)

            override fun onRangeSeekBarTracking(bar: OldRangeSeekBar, minValue: Double, maxValue: Double) =
                onRangeSeekBarTracking.invoke(bar, minValue, maxValue)

            override fun onStopTrackingTouch() = onStopTrackingTouch.invoke()
        }
    )
}

var OldRangeSeekBar.selectedRange: ClosedRange<Double>
    get() = selectedMinValue..selectedMaxValue
    set(value) {
        // The values are applied now only if layout is done and none is pending; otherwise they
        // wait for the next onLayoutChange.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            // Min is assigned before max, in both branches.
            selectedMinValue = value.start
            selectedMaxValue = value.endInclusive
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first so it fires once; two writes before layout
                    // add two listeners, which apply in turn, so the later range remains.
                    view.removeOnLayoutChangeListener(this)
                    selectedMinValue = value.start
                    selectedMaxValue = value.endInclusive
                }
            })
        }
    }

/**
 * Selects the range now when the bar is laid out, otherwise after its next layout (see
 * selectedRange).
 */
fun OldRangeSeekBar.setOrWaitLayout(range: ClosedRange<Double>) {
    selectedRange = range
}
