/*
 * Makes page scrolls run at an adjustable speed and sizes the pager to its tallest child. At
 * construction, reflection on the androidx ViewPager class puts a ScrollerCustomDuration, built
 * with the pager's own interpolator, into its private scroller field. If that throws, the
 * exception is swallowed and mScroller stays null.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator

import ru.cyvatix.ui.views.fixed_view.ViewPager

class ViewPagerCustomDuration(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    var mScroller: ScrollerCustomDuration? = null

    init {
        // Swap the pager's private scroller for one with an adjustable scroll duration
        try {
            val viewpager = androidx.viewpager.widget.ViewPager::class.java
            val scroller = viewpager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            val interpolator = viewpager.getDeclaredField("sInterpolator")
            interpolator.isAccessible = true

            // sInterpolator is a static field, so get(null) reads it without an instance.
            mScroller = ScrollerCustomDuration(context, interpolator.get(null) as Interpolator)
            scroller.set(this, mScroller)
        } catch (e: Exception) {
        }

    }

    /**
     * Forwards to the custom scroller; does nothing while mScroller is null.
     */
    fun setScrollDurationFactor(scrollFactor: Double) {
        mScroller?.setScrollDurationFactor(scrollFactor)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            // An UNSPECIFIED height lets each child report its natural height instead of the
            // parent's limit.
            view.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val h = view.measuredHeight
            if (h > height) height = h
        }

        // Children of 120 and 300 px give an EXACTLY 300 spec; with no children, or all heights
        // zero, the incoming spec is kept.
        val magicHeight = if (height != 0) View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) else heightMeasureSpec

        super.onMeasure(widthMeasureSpec, magicHeight)
    }
}
