/*
 * Text view that adds one custom drawable state, set from outside, so selectors in its background
 * and text colour can react to calendar selection states.
 */
package com.ixdelia.ui.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.ixdelia.ui.R

class DayTextView(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs) {

    var state: Int = R.attr.cdv_state_disabled
        set(value) {
            field = value
            refreshDrawableState()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that merging the single custom state fits into the
        // returned array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        mergeDrawableStates(drawableState, intArrayOf(state))
        return drawableState
    }
}
