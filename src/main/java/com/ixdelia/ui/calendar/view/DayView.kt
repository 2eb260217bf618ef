/*
 * Single day cell that inflates its layout, shows the day number and reports taps to the day's
 * date selector. Each bind stores the model, resolves a custom drawable state and pushes the same
 * state to the inner text view. The cell's own drawable state is then rebuilt so its selectors
 * match.
 */
package com.ixdelia.ui.calendar.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.ixdelia.ui.R
import com.ixdelia.ui.calendar.model.DateState
import com.ixdelia.ui.calendar.model.DayItem
import kotlinx.android.synthetic.main.item_calendar_day.view.*
import kotlin.jvm.JvmOverloads

class DayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    BaseCalendarDayView<DayItem> {

    private var model: DayItem? = null

    /**
     * Starts as disabled until the first bind supplies a resolved state.
     */
    private var state = R.attr.cdv_state_disabled

    init {
        inflate(context, R.layout.item_calendar_day, this)

        // A null model (before the first bind) or a disabled day ignores the tap.
        overlayView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                model?.let { model ->
                    if (model.isEnabled) {
                        model.dateSelector.onDateSelect(model.date)
                    }
                }
            }
        })
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the custom state merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)

        mergeDrawableStates(drawableState, intArrayOf(state))

        return drawableState
    }

    override fun bind(model: DayItem) {
        this.model = model
        // INVISIBLE rather than GONE keeps the cell's space, so the other days in the row stay in
        // their columns.
        visibility = if (!model.isVisible) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        isEnabled = model.isEnabled

        dayTextView.text = model.date.dayOfMonth.toString()

        state = resolveState(model)

        // Any selection state other than DEFAULT is shown in bold, even when the day is disabled.
        dayTextView.typeface = when (model.dateSelector.getDateState(model.date)) {
            DateState.DEFAULT -> Typeface.create(
                ResourcesCompat.getFont(context, R.font.roboto_regular),
                Typeface.NORMAL
            )
            else -> Typeface.create(
                ResourcesCompat.getFont(context, R.font.roboto_bold),
                Typeface.NORMAL
            )
        }
        dayTextView.state = state

        // Needed because changing the state field alone does not make the view recompute its
        // drawables.
        refreshDrawableState()
    }

    private fun resolveState(model: DayItem): Int {
        // Disabled days skip the converter, so their selection is never drawn.
        return if (!model.isEnabled) {
            R.attr.cdv_state_disabled
        } else {
            DayStateConverter.convert(
                model = model,
                isRtl = context.resources.getBoolean(cyvatix.common.ui.util.R.bool.is_rtl)
            )
        }
    }
}
