/*
 * Shows a signed price change as a styled label, where the sign picks green or red text,
 * background and arrow icon, and the amount is formatted with currency for the given passenger
 * count.
 */
package ru.cyvatix.screen.subscriptions.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getDrawable

import kotlin.math.abs

import ru.cyvatix.base.R
import ru.cyvatix.utils.PriceUtil

class PriceDiffTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextView(context, attrs) {

    fun setPriceDiff(priceDiff: Long, passengersCount: Int) {
        // Zero means no change, so the label is hidden and no styling or text is applied.
        if (priceDiff == 0L) {
            visibility = View.GONE
            return
        }

        val isDecreased = priceDiff < 0
        background = getDrawable(if (isDecreased) R.drawable.bg_price_diff_decreased else R.drawable.bg_price_diff_increased)
        setTextColor(getColor(if (isDecreased) R.color.green_56C710 else R.color.red_FF7989))
        setCompoundDrawablesWithIntrinsicBounds(if (isDecreased) R.drawable.ic_price_diff_decrease_arrow else R.drawable.ic_price_diff_increase_arrow, 0, 0, 0)
        // abs drops the sign, so -1500 and 1500 show the same amount, because color and arrow
        // already carry the direction.
        text = PriceUtil.formatPriceWithCurrency(abs(priceDiff), passengersCount)
    }
}
