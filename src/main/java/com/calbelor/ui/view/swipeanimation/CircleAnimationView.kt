/*
 * Draws a translucent filled disc with a light outline, centred in the view. Both circles share
 * the same centre and radius, so only their paints differ.
 */
package com.calbelor.ui.view.swipeanimation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import cyvatix.common.ui.util.getColor
import com.calbelor.ui.view.R
import com.calbelor.utils.AndroidUtils

class CircleAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var circleStrokeWidth: Float = AndroidUtils.dpToPx(context, CIRCLE_STROKE_WIDTH).toFloat()
    private var circleStrokeColor: Int = getColor(R.color.white_pct_95)
    private var circleFillColor: Int = getColor(R.color.white_pct_30)

    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = circleFillColor
    }

    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = circleStrokeColor
        strokeWidth = circleStrokeWidth
    }

    /**
     * The fill is drawn before the stroke so the outline sits on top. The radius is half the width
     * minus the stroke width. Because a stroke is centred on its path, the outer edge lands half a
     * stroke inside the bounds. For example, a 40 px wide view with a 4 px stroke gets radius 16,
     * and the outer edge reaches 18. Only width is used, so the view is expected to be square.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            width / 2f - circleStrokeWidth,
            fillPaint
        )
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            width / 2f - circleStrokeWidth,
            strokePaint
        )
    }

    companion object {
        private const val CIRCLE_STROKE_WIDTH = 2
    }
}
