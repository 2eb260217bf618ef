/*
 * Lists baggage items as one text block, one line per item, and forwards taps on the edit button
 * to a caller-supplied action.
 */
package ru.cyvatix.screen.assistedbooking.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import ru.cyvatix.base.R

class PaymentBaggageInfoView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        ViewGroup.inflate(context, R.layout.view_payment_baggage_info, this)
    }

    fun bind(model: PaymentBaggageInfoModel) {
        // For items ("Cabin", 1) and ("Checked", 2) the text is "Cabin — 1" and "Checked — 2" on
        // two lines. An empty list gives empty text.
        findViewById<TextView>(R.id.baggagesView).text = model.baggages.joinToString(separator = "\n") { baggage -> "${baggage.title} — ${baggage.count}" }
    }

    /**
     * Each call replaces the previous listener. The action runs from onSafeClick, not from onClick
     * directly.
     */
    fun setOnEditClickListener(action: () -> Unit) {
        findViewById<ImageButton>(R.id.editButton).setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) = action()
            }
        )
    }

    data class PaymentBaggageInfoModel(
        val baggages: List<Baggage>
    ) {
        data class Baggage(
            val title: String,
            val count: Int
        )
    }
}
