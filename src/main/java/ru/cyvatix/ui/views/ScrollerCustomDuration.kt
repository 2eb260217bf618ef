package ru.cyvatix.ui.views

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * Scroller whose scroll durations are multiplied by a factor, to slow page changes down.
 */
class ScrollerCustomDuration(context: Context, interpolator: Interpolator?) : Scroller(context, interpolator) {

    /**
     * 1.0 keeps the durations passed in.
     */
    private var scrollFactor = 1.0

    fun setScrollDurationFactor(scrollFactor: Double) {
        this.scrollFactor = scrollFactor
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // Example: a factor of 3 turns a 250 ms scroll into 750 ms. The result is truncated to
        // whole milliseconds.
        super.startScroll(startX, startY, dx, dy, (duration * scrollFactor).toInt())
    }
}
