/*
 * Draws a filled circle behind a day when it is selected, and nothing otherwise.
 */
package ru.cyvatix.ui.views.weekdays

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ru.cyvatix.base.R

/**
 * The circle behind a week day's letter: filled when the day is selected, empty otherwise.
 */
class WeekDayBackgroundView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.blue_2196F3)
    }

    private var isSelectedState = false

    fun setSelectedState(selected: Boolean) {
        // Skips the redraw when the state does not change.
        if (isSelectedState == selected) return
        isSelectedState = selected
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isSelectedState) return
        // The circle fits the shorter side and is centred, so a 40x30 view gets a radius of 15.
        val radius = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
