package ru.cyvatix.ui.views.flight_stats_new

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes

/**
 * Legend of a [HorizontalChartView]: one label row per chart part, top to bottom. Rows appear
 * hidden and fade in one by one as the chart reveals their parts ([showLabel]).
 */
class ChartLegend @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * Inflates a label row for this legend without adding it.
     */
    fun inflateLabel(@LayoutRes layoutRes: Int): View =
        LayoutInflater.from(context).inflate(layoutRes, this, false)

    fun addLabelView(view: View) {
        // Rows start fully transparent but still take their place, so the legend does not jump as
        // they fade in.
        view.alpha = 0f
        addView(view)
    }

    /**
     * Fades in the row of the chart part at [index].
     */
    fun showLabel(index: Int) {
        // An index with no row does nothing.
        getChildAt(index)?.animate()?.alpha(1f)?.setDuration(LABEL_FADE_DURATION)?.start()
    }

    fun removeAllLabels() {
        removeAllViews()
    }

    companion object {
        private const val LABEL_FADE_DURATION = 150L
    }
}
