/*
 * Fades in a toolbar title and an app bar background as a RecyclerView scrolls. Each scroll delta
 * is added to a running vertical position, and the height of the first attached child sets how far
 * the user must scroll to reach full opacity. applyAlpha turns that progress into an eased alpha
 * for both the title and the background, and enables the app bar only at full opacity.
 */
package ru.cyvatix.screen.ticketdetails.view.widget

import androidx.core.graphics.ColorUtils
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.getColor
import ru.cyvatix.base.R
import ru.cyvatix.ui.toolbar.AppBar
import ru.cyvatix.ui.toolbar.AsToolbar
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class AppBarScrollBehavior(
    private val toolbar: AsToolbar,
    private val appBar: AppBar
) : RecyclerView.OnScrollListener() {

    /**
     * Running sum of every dy received; it is never reset, so it assumes the listener stays on one
     * list from its top.
     */
    private var currentYPos = 0
    private val alphaInterpolator = FastOutSlowInInterpolator()
    private val backgroundColor = toolbar.getColor(R.color.search_params_toolbar_background)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        currentYPos += dy
        if (recyclerView.childCount > 0) {
            val firstView = recyclerView.getChildAt(0)
            applyAlpha(firstView.height.toFloat())
        }
    }

    fun applyAlpha(viewHeight: Float) {
        // Progress is currentYPos over viewHeight, clamped to 0..1: with height 200 and position
        // 50, 1 - 150/200 = 0.25; at 200 or beyond it caps at 1.
        var alphaValue = max(0f, 1f - (viewHeight - currentYPos) / viewHeight)
        alphaValue = min(alphaValue, 1f)
        val interpolatedAlpha = alphaInterpolator.getInterpolation(alphaValue)
        toolbar.setTitleAlpha(interpolatedAlpha)
        // Uses the raw clamped value, not the eased one, so the app bar is enabled only once
        // scrolling reaches the full child height.
        appBar.isEnabled = alphaValue == 1f

        appBar.setBackgroundColor(
            ColorUtils.setAlphaComponent(
                backgroundColor,
                (interpolatedAlpha * 255f).roundToInt()
            )
        )
    }
}
