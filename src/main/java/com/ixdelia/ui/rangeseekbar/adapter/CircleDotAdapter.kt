/*
 * Draws each range point as a filled circle centred on the position it is given. Unselected
 * circles are light grey and the selected one uses the theme's primary colour. dotRadius sets the
 * layout square, the reported height and the drawn circle alike, so changing it later changes all
 * three.
 */
package com.ixdelia.ui.rangeseekbar.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import com.ixdelia.ui.rangeseekbar.R

open class CircleDotAdapter(context: Context, dots: List<Dot>) : DotListAdapter<CircleDotAdapter.Dot>(dots) {

    data class Dot(override val rangeValue: Float) : DotListAdapter.Dot

    var dotRadius: Int
    var dotColorDefault: Int
    var dotColorAccent: Int

    private val paint: Paint

    /**
     * Reports the diameter, the circle's full height.
     */
    override val itemMaxHeight
        get() = dotRadius * 2

    init {
        // The dimension is the full size, so it is halved: a 24px dimension gives a 12px radius.
        dotRadius = context.resources.getDimensionPixelSize(R.dimen.rangebar_dot_circle_size) / 2
        dotColorDefault = Color.LTGRAY

        TypedValue().let {
            // Because references are resolved, data holds the final colour value rather than a
            // resource reference.
            context.theme.resolveAttribute(android.R.attr.colorPrimary, it, true)
            dotColorAccent = it.data
        }
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    override fun onLayoutItem(index: Int, x: Int, y: Int): Rect
        = with(Rect(x - dotRadius, y - dotRadius, x + dotRadius, y + dotRadius)) { this }

    override fun onDrawItem(index: Int, canvas: Canvas, rect: Rect, isSelected: Boolean) {
        paint.setColor(if (isSelected) dotColorAccent else dotColorDefault)
        canvas.drawCircle(rect.centerX().toFloat(), rect.centerY().toFloat(), dotRadius.toFloat(), paint)
    }

}
