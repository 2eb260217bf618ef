package ru.cyvatix.screen.assistedbooking.firststep

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link in the passengers footer's agreements text: calls the listener on tap and draws the text
 * underlined in the link colour.
 */
class FooterClickableSpan(private val listener: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The parent sets the link colour; the underline is forced on after it.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
