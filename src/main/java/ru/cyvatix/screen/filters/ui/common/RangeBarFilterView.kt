/*
 * A FrameLayout that inflates a title, a values text, a subtitle, two dividers and a range seek
 * bar, and whose setters pass straight to those child views. The title and the values text both
 * feed the seek bar's accessibility description, so they should change only through setTitle,
 * setValuesText or valuesText to keep it current. setEnabled and setChanged both write the values
 * text's enabled state, and whichever runs last wins.
 */
package ru.cyvatix.screen.filters.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.ixdelia.ui.rangeseekbar.RangeSeekBar
import com.ixdelia.ui.rangeseekbar.adapter.DotAdapter
import kotlinx.android.synthetic.main.view_range_bar_filter.view.*
import ru.cyvatix.base.R

open class RangeBarFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        // Attaches the layout to this view, so the synthetic child references resolve after init.
        inflate(context, R.layout.view_range_bar_filter, this)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        tvValues.isEnabled = enabled
        tvTitle.isEnabled = enabled
        rangeBar.isEnabled = enabled
    }

    fun setSubtitle(subtitle: String) {
        tvSubtitle.apply {
            // A blank subtitle hides the view, but the text is still assigned.
            isVisible = subtitle.isNotBlank()
        }
        tvSubtitle.text = subtitle
    }

    fun setTopDividerVisible(visible: Boolean) {
        topDivider.isVisible = visible
    }

    fun setBottomDividerVisible(visible: Boolean) {
        bottomDivider.isVisible = visible
    }

    fun setChanged(changed: Boolean) {
        tvValues.isEnabled = changed
    }

    fun setOnRangeChangedListener(listener: RangeSeekBar.OnRangeSeekBarChangeListener) {
        rangeBar.setOnRangeSeekBarChangeListener(listener)
    }

    fun setDotAdapter(adapter: DotAdapter) {
        rangeBar.adapter = adapter
    }

    fun setSelectedRange(min: Double, max: Double) {
        // The Double bounds are narrowed to Float for the seek bar.
        rangeBar.maxValue = max.toFloat()
        rangeBar.minValue = min.toFloat()
    }

    fun setSelectedRange(min: Number, max: Number) = setSelectedRange(min.toDouble(), max.toDouble())

    var dotAdapter: DotAdapter
        get() = rangeBar.adapter
        /**
         * Without the JvmName, this setter would compile to setDotAdapter(DotAdapter) and clash
         * with the explicit function of the same signature.
         */
        @JvmName("assignDotAdapter") set(value) = setDotAdapter(value)

    /**
     * Assigning converts the value to a String, so any spans are dropped.
     */
    var valuesText: CharSequence
        get() = tvValues.text
        set(value) = setValuesText(value.toString())

    fun setTitle(title: String) {
        tvTitle.text = title
        setTalkBackDescription()
    }

    fun setValuesText(text: String) {
        tvValues.text = text
        setTalkBackDescription()
    }

    fun setSingleThumb(isSingleThumb: Boolean) {
        rangeBar.isSingleThumb = isSingleThumb
    }

    /**
     * Rebuilds the description from the current texts: title "Price" and values "10-20" pass
     * "Price 10-20" into talk_back_seekbar.
     */
    fun setTalkBackDescription() {
        rangeBar.contentDescription =
            resources.getString(R.string.talk_back_seekbar, "${tvTitle.text} ${tvValues.text}")
    }
}
