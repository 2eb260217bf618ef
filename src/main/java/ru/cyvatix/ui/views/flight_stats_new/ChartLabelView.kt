/*
 * Builds a legend row in code: a round coloured dot, a label that takes the remaining width, and a
 * subtitle shown only when it has text. setData fills all three at once and can be called again to
 * restyle the same row.
 */
package ru.cyvatix.ui.views.flight_stats_new

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isVisible

/**
 * One legend row: a dot in the chart part's colour, its label and an optional subtitle.
 */
class ChartLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val dotView = View(context)
    private val labelView = TextView(context)
    private val subtitleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val dotSize = dp(8f)
        val margin = dp(8f)
        addView(dotView, LayoutParams(dotSize, dotSize).apply { marginEnd = margin })
        // Zero width with weight 1 lets the label take whatever space the dot and the subtitle
        // leave.
        addView(labelView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(subtitleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginStart = margin })
    }

    fun setData(@ColorInt color: Int, label: String, subtile: String?) {
        // A new oval drawable is made on each call, so a row never shares its dot background with
        // another row.
        dotView.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
        labelView.text = label
        subtitleView.text = subtile
        // A null or empty subtitle hides the view, so its start margin takes no room either.
        subtitleView.isVisible = !subtile.isNullOrEmpty()
    }

    /**
     * Truncates to whole pixels: 8 dp at density 1.5 gives 12.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
