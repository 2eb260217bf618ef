/*
 * Wraps a progress bar and a label, both expected as children tvText and progressBar from the
 * inflated XML, and tints the spinner gray once those children exist.
 */
package ru.cyvatix.screen.assistedbooking.payment.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.cyvatix.base.R

class PaymentProgressView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    fun setText(text: String) {
        findViewById<TextView>(R.id.tvText).text = text
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after the XML children are added. SRC_IN keeps the spinner's shape and replaces its
        // color.
        findViewById<ProgressBar>(R.id.progressBar).indeterminateDrawable
            .setColorFilter(
                ContextCompat.getColor(context, R.color.gray_BDBDBD),
                PorterDuff.Mode.SRC_IN
            )
    }

}
