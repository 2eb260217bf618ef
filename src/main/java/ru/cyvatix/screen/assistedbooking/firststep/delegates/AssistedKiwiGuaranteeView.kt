/*
 * Builds a description line for a ConstraintLayout once it is inflated. The line is the
 * description text, a non-breaking space, and then a "more details" link in the brand color and a
 * medium font. Taps on the link are throttled and forwarded to onClickListener.
 */
package ru.cyvatix.screen.assistedbooking.firststep.delegates

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cyvatix.common.ui.text.TypefaceSpan
import cyvatix.common.ui.util.DoubleClickPreventer
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getFont
import cyvatix.common.ui.util.getString

import java.util.concurrent.TimeUnit

import ru.cyvatix.base.R

internal class AssistedKiwiGuaranteeView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Assigned by the delegate. While it is null, taps on the link do nothing.
     */
    var onClickListener: (() -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child views exist only after inflation finishes, so this is the earliest point where
        // descriptionView can be found.
        setUpDescription()
    }

    private fun setUpDescription() {
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpan.
        findViewById<TextView>(R.id.descriptionView).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.descriptionView).text = SpannedString(SpannableStringBuilder().apply {
            val moreDetailsString = getString(R.string.assisted_kiwi_guarantee_more_details)
            val descriptionString = getString(R.string.assisted_kiwi_guarantee_description)
            append(descriptionString)
            // The non-breaking space stops a line wrap from separating the link from the last word
            // of the description.
            append("\u00a0")

            // start is the index just after the space. For example, a 20-character description
            // plus the space gives start 21, and all three spans then cover from 21 up to the
            // final length.
            val start = length
            val onClick = object : ClickableSpan() {
                // Each span holds its own preventer. When preventDoubleClick reports a repeat
                // within 300 ms, the tap is dropped.
                private val doubleClickPreventer = DoubleClickPreventer(300, TimeUnit.MILLISECONDS)

                override fun onClick(widget: View) {
                    if (doubleClickPreventer.preventDoubleClick()) return
                    onClickListener?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // This removes the default link underline. The color comes from the
                    // ForegroundColorSpan instead.
                    ds.isUnderlineText = false
                }
            }
            val typefaceSpan = TypefaceSpan(getFont(R.font.roboto_medium))
            append(moreDetailsString)
            // The builder is then wrapped in an immutable SpannedString, so the span flags cannot
            // affect any later edits.
            setSpan(ForegroundColorSpan(getColor(R.color.brand_primary_500)), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(typefaceSpan, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(onClick, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        })
    }

}
