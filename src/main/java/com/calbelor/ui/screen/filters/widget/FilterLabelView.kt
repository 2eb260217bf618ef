package com.calbelor.ui.screen.filters.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.ui.utils.kotlin.singleClicks
import io.reactivex.Observable

/**
 * A filter's value as a label that is checked while the filter is on (shown as the selected
 * state), with an optional icon before the text.
 */
class FilterLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), Checkable {

    private var checkedState = false

    /** The same state as isChecked, for callers that set it as a property. */
    var checked: Boolean
        /**
         * The JVM names avoid a signature clash with Checkable's isChecked and setChecked.
         */
        @JvmName("getCheckedState") get() = checkedState
        @JvmName("setCheckedState") set(value) = setChecked(value)

    override fun isChecked(): Boolean = checkedState

    override fun setChecked(checked: Boolean) {
        // Skips the drawable refresh when nothing changed.
        if (checkedState != checked) {
            checkedState = checked
            // Selected mirrors checked, so drawables keyed on either state follow.
            isSelected = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        // Goes through setChecked, so the selected and drawable state update as well.
        isChecked = !checkedState
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The extra slot leaves room for state_checked, which is merged below.
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checkedState) mergeDrawableStates(state, CHECKED_STATE)
        return state
    }

    /** The icon before the text; null removes it. */
    fun setCompoundDrawable(drawable: Drawable?) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    }

    /** Taps on the label, throttled like the other filter clicks. */
    fun observeClicks(): Observable<Unit> = singleClicks()

    private companion object {
        val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
    }
}
