/*
 * Draws a price level as a row of maxSteps currency signs, the first priceGroup of them in the
 * enabled color and the rest in the disabled color. Both colors and the step count come from
 * styled attributes, with a default of 4 steps.
 */
package com.calbelor.ui.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import cyvatix.common.ui.util.getColor

import com.calbelor.ui.utils.span.SpannableFactory

class PriceGroupView(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private val enabledColor: Int
    private val disabledColor: Int
    private val maxSteps: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PriceGroupView)
        enabledColor = array.getColor(
            R.styleable.PriceGroupView_enabledColor,
            getColor(R.color.hl_accent),
        )
        disabledColor = array.getColor(
            R.styleable.PriceGroupView_disabledColor,
            getColor(R.color.gray_CACACA)
        )
        // Total number of signs drawn; falls back to 4 when the attribute is missing.
        maxSteps = array.getInteger(
            R.styleable.PriceGroupView_max,
            4
        )
        array.recycle()
        setSpannableFactory(SpannableFactory.INSTANCE)
    }

    /**
     * For priceGroup 2, sign "$" and the default 4 steps, the text becomes two enabled signs
     * followed by two disabled ones. A priceGroup above maxSteps gives a negative second count,
     * for which repeat runs no times.
     */
    fun bindTo(priceGroup: Int, currencySign: String) {
        val spannable = SpannableStringBuilder()
        repeat(priceGroup) {
            // Each append attaches its own color span to exactly the sign just added.
            spannable.append(
                currencySign,
                ForegroundColorSpan(enabledColor),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        repeat(maxSteps - priceGroup) {
            spannable.append(
                currencySign,
                ForegroundColorSpan(disabledColor),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        text = spannable
    }
}
