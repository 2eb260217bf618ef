/*
 * Shows a single popup tooltip just above an anchor view, with its left edge near the anchor's
 * horizontal center. The content is measured unconstrained, and its width is capped at the space
 * left to the screen's right edge. The popup is dismissed by touching its content, by an outside
 * touch, or through hideTooltip.
 */
package ru.cyvatix.ui.activity

import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import ru.cyvatix.base.R
import ru.cyvatix.utils.extentions.getScreenWidth
import kotlin.math.min

class TooltipDelegate {

    private var tooltipWindow: PopupWindow? = null

    fun displayTooltip(anchorView: View, contentViewGroup: ViewGroup, options: TooltipOptions) {
        // Get content view width
        contentViewGroup.measure(0, 0)

        // calculate position to display tooltip right up the anchor view
        val anchorViewPosition = IntArray(2)
            .also { anchorView.getLocationOnScreen(it) }
            .let { Point(it[0], it[1]) }
        // Example: an anchor at x=800 and 100 wide puts the tip at 850. On a 1080-pixel screen the
        // cap is 230, so content measured at 400 is shown 230 wide.
        val tooltipWindowTipStartX = anchorViewPosition.x + anchorView.width / 2
        val maxContentViewWidth = getScreenWidth() - tooltipWindowTipStartX
        val contentViewWidth = min(maxContentViewWidth, contentViewGroup.measuredWidth)

        tooltipWindow = PopupWindow().apply {
            contentView = contentViewGroup
            width = contentViewWidth
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = true
            animationStyle = R.style.TooltipAnimation
            // Any touch on the content closes the tooltip and is consumed.
            contentViewGroup.setOnTouchListener { _, _ ->
                dismiss()
                true
            }
        }

        val tooltipXPosition = tooltipWindowTipStartX - options.xOffset
        // The bottom edge sits yOffset pixels above the anchor's top; the height comes from the
        // unconstrained measure.
        val tooltipYPosition = IntArray(2)
            .also { anchorView.getLocationOnScreen(it) }
            .let { Point(it[0], it[1]) }
            .y - contentViewGroup.measuredHeight - options.yOffset
        tooltipWindow?.showAtLocation(anchorView, Gravity.NO_GRAVITY, tooltipXPosition, tooltipYPosition)
    }

    fun hideTooltip() {
        val window = tooltipWindow
        // The window is null before the first displayTooltip call, so hiding then does nothing.
        if (window != null && window.isShowing) {
            window.dismiss()
        }
    }

}
