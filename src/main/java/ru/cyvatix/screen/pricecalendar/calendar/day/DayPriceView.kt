/*
 * Renders one calendar day cell with its day number and an optional price, and forwards taps on
 * enabled days to the day's date selector. bind stores the model, applies the day fields, then the
 * price, and then refreshes the drawable state so the background picks up the state computed in
 * bindDayInfo. bindPriceInfo reads isEnabled, which bindDayInfo sets, so the two must run in that
 * order. The click listener reads the stored model at tap time, so taps before the first bind do
 * nothing.
 */
package ru.cyvatix.screen.pricecalendar.calendar.day

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.ixdelia.ui.calendar.model.DateState
import com.ixdelia.ui.calendar.model.DayItem
import com.ixdelia.ui.calendar.view.BaseCalendarDayView
import com.ixdelia.ui.calendar.view.DayStateConverter
import kotlinx.android.synthetic.main.price_calendar_item_day_with_price.view.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.pricecalendar.model.PriceInfo

class DayPriceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), BaseCalendarDayView<DayPriceItem> {

    /**
     * State attribute merged into the drawable state; it stays disabled until the first bind
     * replaces it.
     */
    private var state: Int = R.attr.cdv_state_disabled
    private var model: DayPriceItem? = null

    init {
        inflate(context, R.layout.price_calendar_item_day_with_price, this)
        setBackgroundResource(R.drawable.bg_calendar_day)
        // Clicks come from overlayView, not from this view, and the current model is read on each
        // tap, so a rebound cell selects its new date.
        overlayView.setOnClickListener(object : MonkeySafeClickListener() {

            override fun onSafeClick(v: View) {
                model?.also { (dayInfo) ->
                    if (dayInfo.isEnabled) {
                        dayInfo.dateSelector.onDateSelect(dayInfo.date)
                    }
                }
            }
        })
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so the custom state attribute fits when merged into the
        // array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        mergeDrawableStates(drawableState, intArrayOf(state))
        return drawableState
    }

    override fun bind(model: DayPriceItem) {
        this.model = model
        bindDayInfo(model.dayInfo)
        bindPriceInfo(model.priceInfo, model.dayInfo.selectionState)
        refreshDrawableState()
    }

    fun bindDayInfo(dayInfo: DayItem) {
        visibility = if (dayInfo.isVisible) View.VISIBLE else View.INVISIBLE
        isEnabled = dayInfo.isEnabled
        dayTextView.text = dayInfo.date.dayOfMonth.toString()
        dayTextView.typeface = when (dayInfo.dateSelector.getDateState(dayInfo.date)) {
            DateState.DEFAULT -> Typeface.defaultFromStyle(Typeface.NORMAL)
            else -> Typeface.defaultFromStyle(Typeface.BOLD)
        }
        state = DayStateConverter.convert(dayInfo, context.resources.getBoolean(cyvatix.common.ui.util.R.bool.is_rtl))
        // The day text shows the converted state only for enabled days, while the state field
        // keeps the converted value for the background either way.
        dayTextView.state = if (dayInfo.isEnabled) state else R.attr.cdv_state_disabled
    }

    fun bindPriceInfo(priceInfo: PriceInfo?, dateState: DateState) {
        val price: String? = priceInfo?.price
        // LOW prices use the accent colour, and any other state or a null PriceInfo uses the
        // regular price colour.
        val priceTextRes: Int = if (priceInfo?.priceState == PriceInfo.PriceState.LOW) {
            R.color.cv_text_accent_secondary
        } else R.color.calendar_text_price
        // Prices are hidden on a single selected day, on either end of a range, or when both ends
        // fall on this date.
        val isShowPrice: Boolean = when (dateState) {
            DateState.SELECTED_SINGLE, DateState.SELECTED_BOTH, DateState.SELECTED_START, DateState.SELECTED_END -> false
            else -> true
        }
        // Text appears only when a price exists, the view is enabled and the date is not selected;
        // otherwise it is cleared to null.
        priceTextView.text = if (price != null && isEnabled && isShowPrice) price else null
        priceTextView.setTextColor(ContextCompat.getColor(context, priceTextRes))
    }
}
