/*
 * Shows a list of Segment items as a horizontal row of inflated radio buttons and publishes the
 * Segment of whichever button becomes checked on togglesStream. setItems rebuilds the buttons and
 * records a generated view id for each Segment in items. The checked-change listener set in the
 * constructor maps the checked id back through that map. onMeasure shrinks every button's text
 * while any label is ellipsized.
 */
package com.calbelor.ui.screen.hotel.offers.filters.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import com.calbelor.core.R
import com.jakewharton.rxrelay2.PublishRelay

class SegmentRadioGroup : RadioGroup {

    val togglesStream: PublishRelay<Segment> = PublishRelay.create<Segment>()
    private val items: MutableMap<Int, Segment> = mutableMapOf()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = HORIZONTAL
        // When the check is cleared the group reports NO_ID, for which findViewById returns null,
        // so nothing is emitted.
        setOnCheckedChangeListener { _, id ->
            findViewById<RadioButton>(id)?.let {
                val segment = items.getValue(id)
                togglesStream.accept(segment)
            }
        }
    }

    fun setItems(segments: List<Segment>) {
        removeAllViews()
        segments.forEachIndexed { i, segment ->
            val radioButton = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_view_radio_button, this, false) as RadioButton

            radioButton.text = segment.title

            val viewId = View.generateViewId()
            // The id is stored before addView, so the listener's getValue lookup can find it when
            // a checked button joins the group.
            items[viewId] = segment
            radioButton.id = viewId

            // With three segments the buttons get start, middle and end backgrounds; a single
            // segment matches index 0 first and gets the start one.
            val backgroundResId = when (i) {
                0 -> R.drawable.hl_segment_start
                segments.size - 1 -> R.drawable.hl_segment_end
                else -> R.drawable.hl_segment_middle
            }
            radioButton.setBackgroundResource(backgroundResId)

            radioButton.isChecked = segment.checked

            addView(radioButton)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val isOneOfItemEllipsized = radioButtons.any { radioButton ->
            val layout = radioButton.layout
            layout != null && layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0
        }
        if (isOneOfItemEllipsized) {
            // Shrink the text by one pixel and measure again until nothing is ellipsized
            val minTextSize = radioButtons.first().textSize - 1
            if (minTextSize > 0) {
                radioButtons.forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize) }
                // Calling measure runs onMeasure again, so the text loses one pixel per pass, for
                // example 14px then 13px, until no label is ellipsized or the size would reach
                // zero.
                measure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

    private val radioButtons: Sequence<RadioButton>
        get() = children.filterIsInstance<RadioButton>()

    data class Segment(
        val key: String,
        val title: String,
        val checked: Boolean
    )
}
