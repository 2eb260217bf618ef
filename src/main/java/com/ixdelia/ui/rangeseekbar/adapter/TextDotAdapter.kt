/*
 * Draws each range point as its text label on a white box, centred on the given position and
 * coloured by selection state. onLayoutItem measures the label into the shared textBounds and pads
 * it on every side to form the box. onDrawItem then fills that box and places the text using the
 * same textBounds, so it relies on layout having just measured that item. Blank labels get an
 * empty rect and are not drawn.
 */
package com.ixdelia.ui.rangeseekbar.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import com.ixdelia.ui.rangeseekbar.R

open class TextDotAdapter(context: Context, dots: List<Dot>) : DotListAdapter<TextDotAdapter.Dot>(dots) {

    /**
     * By default the label is the Float's string form, so a value of 2 shows as "2.0".
     */
    data class Dot(override val rangeValue: Float, val text: String = rangeValue.toString()) : DotListAdapter.Dot

    var textSize: Int
    var textPadding: Int
    var textColorDefault: Int
    var textColorAccent: Int
    private val backgroundColor: Int //white background drawn behind the text

    private val paint: Paint
    private val textBounds = Rect()

    /**
     * Built from the text size rather than the measured glyph height, so an actual label box can
     * be smaller or larger than this.
     */
    override val itemMaxHeight
        get() = textSize + textPadding * 2

    init {
        textSize = context.resources.getDimensionPixelSize(R.dimen.rangebar_dot_text_size)
        textPadding = context.resources.getDimensionPixelSize(R.dimen.rangebar_dot_text_padding)
        textColorDefault = Color.LTGRAY
        TypedValue().let {
            context.theme.resolveAttribute(android.R.attr.colorPrimary, it, true)
            textColorAccent = it.data
        }
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundColor = Color.WHITE
    }

    override fun onLayoutItem(index: Int, x: Int, y: Int): Rect {
        val text = items[index].text
        if (text.isBlank()) {
            return Rect()
        }
        // The size is set before measuring so the bounds match what drawText renders.
        paint.textSize = textSize.toFloat()
        paint.getTextBounds(text, 0, text.length, textBounds)
        return Rect(
                x - textBounds.width() / 2 - textPadding,
                y - textBounds.height() / 2 - textPadding,
                x + textBounds.width() / 2 + textPadding,
                y + textBounds.height() / 2 + textPadding
        )
    }

    override fun onDrawItem(index: Int, canvas: Canvas, rect: Rect, isSelected: Boolean) {
        val text = items[index].text
        if (text.isBlank()) {
            return
        }

        paint.setColor(backgroundColor)
        canvas.drawRect(rect, paint)

        // getTextBounds is relative to the baseline origin, so its centre is subtracted. For
        // example, bounds top -20 and bottom 4 give exactCenterY -8, so the baseline goes 8px
        // below the box centre.
        val textX = rect.centerX() - textBounds.exactCenterX()
        val textY = rect.centerY() - textBounds.exactCenterY()

        paint.setColor(if (isSelected) textColorAccent else textColorDefault)
        canvas.drawText(text, textX, textY, paint)
    }
}
