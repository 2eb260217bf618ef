/*
 * Five-star rating control whose star images are themselves the click targets. A tap fills every
 * star up to the tapped one, reports the rating once, and then blocks further input.
 * onRateListener must be set before the tap, since with it null the tap has no effect.
 */
package com.calbelor.rateus.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.rateus.R

class StarsRateView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    var onRateListener: ((Int) -> Unit)? = null

    private val rateViews: Array<ImageView>

    init {
        LayoutInflater.from(context).inflate(R.layout.hl_view_stars_rate, this, true)
        rateViews = arrayOf(
            findViewById(R.id.rate1),
            findViewById(R.id.rate2),
            findViewById(R.id.rate3),
            findViewById(R.id.rate4),
            findViewById(R.id.rate5)
        )
        for (i in 0 until 5) {
            rateViews[i].setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onRate(i + 1)
                }
            })
        }
    }

    private fun setRate(rate: Int) {
        // A star is selected when its index is below the rating. For example, rate 3 selects
        // indices 0 to 2 and leaves 3 and 4 unselected. Every star also stops taking clicks.
        rateViews.forEachIndexed { index, rateView ->
            rateView.isSelected = index < rate
            rateView.isClickable = false
        }
    }

    // Only the first rating is accepted: the listener is cleared afterwards
    private fun onRate(rate: Int) {
        onRateListener?.let { listener ->
            setRate(rate)
            listener.invoke(rate)
            // Clearing after the call means a listener reassigned inside the callback is lost.
            onRateListener = null
        }
    }
}
