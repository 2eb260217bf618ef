package ru.cyvatix.ui.views.fixed_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import timber.log.Timber

/**
 * ViewPager that survives the platform's "pointerIndex out of range" error on multi-touch
 * gestures: such a touch event is dropped instead of crashing the app.
 */
open class ViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.viewpager.widget.ViewPager(context, attrs) {

    /**
     * An IllegalArgumentException from the base pager is logged, and the event is dropped instead
     * of crashing.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            Timber.w(e)
            // false: the pager does not take over the gesture, so its children keep receiving it.
            false
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            Timber.w(e)
            // false marks the event as unhandled.
            false
        }

    /**
     * Page change listener whose callbacks do nothing unless overridden.
     */
    interface OnPageChangedListenerAdapter : OnPageChangeListener {
        /**
         * Each callback can be overridden on its own.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
    }
}
