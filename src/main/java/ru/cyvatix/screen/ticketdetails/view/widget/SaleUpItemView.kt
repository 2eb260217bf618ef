/*
 * Card row for a sale-up proposal showing its price difference and a highlighted duration
 * difference. A click posts the proposal id on the shared event bus. setUp fills the texts,
 * installs the click listener and sets the selector background. getHighlightedDurationString
 * builds a two-part text: a label in the primary color, then the duration from getDurationString
 * in the positive color and medium font. Factory.create inflates the layout, whose root must be
 * this class.
 */
package ru.cyvatix.screen.ticketdetails.view.widget

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import cyvatix.common.ui.util.MonkeySafeClickListener
import kotlinx.android.synthetic.main.ticket_sale_up_item_view.view.*
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.otto_events.SaleUpItemClickedEvent
import ru.cyvatix.repositories.saleup.SaleUpItem
import ru.cyvatix.utils.StringUtils

class SaleUpItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val eventBus = BusProvider.getInstance()

    fun setUp(saleUpItem: SaleUpItem) {
        tvPriceDelta.text = saleUpItem.formattedPriceDelta
        tvText.text = getHighlightedDurationString(saleUpItem.durationDeltaInMin)
        // Each setUp replaces the previous listener, so a reused view posts the id of the item
        // bound most recently.
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                eventBus.post(SaleUpItemClickedEvent(saleUpItem.proposalId))
            }
        })
        setBackgroundResource(R.drawable.card_view_default_selector)
    }

    fun getHighlightedDurationString(durationInMin: Int): Spannable {
        // Linked maps keep insertion order, so the label segment comes before the duration; the
        // font range below relies on that order.
        val textIntermediateValueMap = linkedMapOf<String, Int>()
        val fontsMap = linkedMapOf<Int, Array<Int>>()
        val textColorPrimary = ResourcesCompat.getColor(resources, R.color.ticket_details_sale_up_item_text_primary, null)
        val textColorPositive = ResourcesCompat.getColor(resources, R.color.ticket_details_sale_up_item_text_positive, null)
        val totalDurationValue = resources.getString(R.string.sale_up_item_duration) + " "
        textIntermediateValueMap.put(totalDurationValue, textColorPrimary)
        val durationString = getDurationString(durationInMin)
        textIntermediateValueMap.put(durationString, textColorPositive)
        // Medium font covers only the duration: a 9-character label and a 10-character duration
        // give the range 9 to 19.
        fontsMap[R.font.roboto_medium] = arrayOf(totalDurationValue.length, totalDurationValue.length + durationString.length)
        return StringUtils.buildSpannableStringWithCustomTextColorAndFonts(context, textIntermediateValueMap, fontsMap)
    }

    fun getDurationString(durationInMinutes: Int): String {
        // Integer division and remainder split minutes: 125 gives 2 hours and 5 minutes; 45 gives
        // 0 hours, so the hour part is left out.
        val durationHours = durationInMinutes / 60
        val durationMinutes = durationInMinutes % 60
        var durationString = ""
        durationString += if (durationHours != 0) "$durationHours ${resources.getString(R.string.label_hour_short)} " else ""
        durationString += "$durationMinutes ${resources.getString(R.string.label_minute_short)}"
        return durationString
    }

    companion object Factory {
        fun create(parent: ViewGroup): SaleUpItemView {
            // The cast throws ClassCastException if the layout root is not a SaleUpItemView.
            return LayoutInflater.from(parent.context).inflate(R.layout.ticket_sale_up_item_view, parent, false) as SaleUpItemView
        }
    }
}
