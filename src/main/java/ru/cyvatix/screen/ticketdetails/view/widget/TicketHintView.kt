/*
 * Tooltip-style row holding one line of text. create inflates the layout from the parent's context
 * without attaching it, and setText fills its text view.
 */
package ru.cyvatix.screen.ticketdetails.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.ticket_tooltip_item_view.view.*
import ru.cyvatix.base.R

class TicketHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun setText(text: String) {
        tvText.text = text
    }

    companion object {

        fun create(parent: ViewGroup): TicketHintView {
            // Gets the inflater from the context's system service; the cast below throws if the
            // layout root is not a TicketHintView.
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(R.layout.ticket_tooltip_item_view, parent, false) as TicketHintView
        }
    }
}
