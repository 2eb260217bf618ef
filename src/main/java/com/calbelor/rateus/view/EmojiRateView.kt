/*
 * Five-point emoji rating control. Inflating the layout fills two parallel arrays, so index i in
 * rateViews and in rateContainers both stand for rating i + 1. A tap on a container runs onRate
 * with that rating. The host must set onRateListener before the tap, since with a null listener
 * the tap changes nothing.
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

class EmojiRateView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    var onRateListener: ((Int) -> Unit)? = null

    /**
     * Indexed like rateViews. For example, tapping the third container swaps that view's image to
     * bigEmojis[2].
     */
    private val bigEmojis = arrayOf(
        R.drawable.hl_ic_emoji_rate_1_40dp,
        R.drawable.hl_ic_emoji_rate_2_40dp,
        R.drawable.hl_ic_emoji_rate_3_40dp,
        R.drawable.hl_ic_emoji_rate_4_40dp,
        R.drawable.hl_ic_emoji_rate_5_40dp
    )
    private val rateViews: Array<ImageView>
    private val rateContainers: Array<View>

    init {
        LayoutInflater.from(context).inflate(R.layout.hl_view_emoji_rate, this, true)
        rateViews = arrayOf(
            findViewById(R.id.rate1),
            findViewById(R.id.rate2),
            findViewById(R.id.rate3),
            findViewById(R.id.rate4),
            findViewById(R.id.rate5))
        rateContainers = arrayOf(
            findViewById(R.id.rate1Container),
            findViewById(R.id.rate2Container),
            findViewById(R.id.rate3Container),
            findViewById(R.id.rate4Container),
            findViewById(R.id.rate5Container))
        // Indices 0 to 4 map to reported ratings 1 to 5. Each listener captures its own i.
        for (i in 0 until 5) {
            rateContainers[i].setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onRate(i + 1)
                }
            })
        }
    }

    // Only the first rating is accepted: the listener is cleared afterwards
    private fun onRate(rate: Int) {
        onRateListener?.let { listener ->
            rateViews.forEachIndexed { index, rateView ->
                if (rate == index + 1) {
                    // The chosen emoji loses its padding and takes the bigger drawable, while
                    // every other emoji shrinks to 66% and fades to 60% opacity.
                    rateView.setPadding(0, 0, 0, 0)
                    rateView.setImageResource(bigEmojis[index])
                } else {
                    rateView.scaleX = 0.66f
                    rateView.scaleY = 0.66f
                    rateView.alpha = 0.6f
                }
            }
            // The listener is invoked before it is cleared, so a listener assigned again inside
            // the callback is overwritten with null.
            listener.invoke(rate)
            onRateListener = null
            // The containers also stop being clickable, so later taps do not even reach their
            // click listeners.
            rateContainers.forEach { it.isClickable = false }
        }
    }
}
