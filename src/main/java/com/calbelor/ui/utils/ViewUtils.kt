package com.calbelor.ui.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import kotlin.math.max

object ViewUtils {

    /** The widest the content of a screen gets on a tablet, in dp; the rest goes to side paddings. */
    private const val MAX_CONTENT_WIDTH_DP = 600

    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /** Shows or hides the view; hidden views keep their space when keepSpace is set. */
    fun setVisibility(view: View, visible: Boolean, keepSpace: Boolean) {
        view.visibility = when {
            visible -> View.VISIBLE
            keepSpace -> View.INVISIBLE
            else -> View.GONE
        }
    }

    /** Moves the view's content below the status bar (for screens drawn under it). */
    fun addPaddingToOffsetStatusBar(view: View) {
        // Adds to the existing padding, so a second call offsets the content twice.
        view.updatePadding(top = view.paddingTop + statusBarHeight(view.resources))
    }

    fun addMarginToOffsetStatusBar(view: View) {
        // Adds to the current margin. updateLayoutParams casts, so layout params without margins
        // throw ClassCastException.
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin += statusBarHeight(view.resources) }
    }

    fun addBottomPadding(view: View, padding: Int) {
        view.updatePadding(bottom = view.paddingBottom + padding)
    }

    /** Keeps the content at most MAX_CONTENT_WIDTH_DP wide, centered, on wide screens. */
    fun addLeftAndRightPaddingsForWideScreen(view: View) {
        val metrics = view.resources.displayMetrics
        // For example, a 1280 px wide screen at density 2 gives 1200 px and 40 px on each side. A
        // screen narrower than 600 dp gets side 0 and keeps its paddings.
        val maxWidthPx = (MAX_CONTENT_WIDTH_DP * metrics.density).toInt()
        val side = max(0, (metrics.widthPixels - maxWidthPx) / 2)
        if (side > 0) {
            // Uses start and end padding so the centering also holds in RTL. Top and bottom
            // padding are kept.
            ViewCompat.setPaddingRelative(view, side, view.paddingTop, side, view.paddingBottom)
        }
    }

    /** The y of the view's top on the screen. */
    fun viewYLocationOnScreen(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }

    private fun statusBarHeight(resources: Resources): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
