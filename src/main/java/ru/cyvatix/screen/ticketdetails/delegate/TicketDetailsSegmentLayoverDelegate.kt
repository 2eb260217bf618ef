/*
 * Renders a layover row: the layover duration followed by a stack of hint labels. As an
 * adapterdelegates4 delegate, it claims only TicketDetailsSegmentLayoverItem rows and inflates the
 * transfer layout, and its holder rebuilds the row on every bind. The holder reaches its views
 * through synthetic properties via LayoutContainer. It builds each hint as a new TextView, either
 * a plain one or a highlighted one whose text carries a rounded background span.
 */
package ru.cyvatix.screen.ticketdetails.delegate

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.text.RoundedBackgroundColorSpan
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ticket_details_transfer_layout.*

import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentLayoverItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentLayoverItem.Hint.HighlightHint
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsSegmentLayoverItem.Hint.SimpleHint
import ru.cyvatix.utils.StringUtils

class TicketDetailsSegmentLayoverDelegate :
    AbsListItemAdapterDelegate<TicketDetailsSegmentLayoverItem, TicketDetailsItem, TicketDetailsSegmentLayoverDelegate.ViewHolder>(
) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return ViewHolder(inflater.inflate(R.layout.ticket_details_transfer_layout, parent, false))
    }

    override fun isForViewType(item: TicketDetailsItem, items: MutableList<TicketDetailsItem>, position: Int): Boolean {
        return item is TicketDetailsSegmentLayoverItem
    }

    override fun onBindViewHolder(
        item: TicketDetailsSegmentLayoverItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * These are read once per holder and reused by every bind. The padding is also the span's
         * horizontal inset, and the radius is both the span's corner radius and the shadow radius.
         */
        private val hintPadding = itemView.resources.getDimensionPixelSize(R.dimen.ticket_highlight_padding)
        private val hintRadius = itemView.resources.getDimensionPixelSize(R.dimen.ticket_highlight_radius).toFloat()

        fun bind(item: TicketDetailsSegmentLayoverItem) {
            // This is set from the item before the hints are handled, because a single highlighted
            // hint below reads this text and appends to it. A rebound holder therefore starts from
            // the bare duration and never keeps an earlier suffix.
            transferDurationText.text = StringUtils.getDurationString(itemView.context, item.transferDuration)
            // Removes the hint views from the previous bind, so a recycled holder does not stack
            // old and new hints.
            hintContainer.removeAllViews()
            val isSingleHint = (item.hints.size == 1)
            item.hints.forEachIndexed { index, hint ->
                // Only the first hint is prefixed with the layover city
                val text = if (index == 0) {
                    // For example, with hints A and B, A is formatted through the city pattern
                    // together with item.cityName, while B shows its own string unchanged. An
                    // empty hint list adds no views.
                    itemView.getString(
                        R.string.ticket_layover_city_pattern, itemView.getString(hint.textRes), item.cityName
                    )
                } else {
                    itemView.getString(hint.textRes)
                }
                val hintView = when (hint) {
                    is HighlightHint -> {
                        // This applies only when the item has exactly one hint and it is
                        // highlighted with a non-null descriptionRes. The duration line then
                        // becomes the duration and the long layover description joined by the
                        // em-dash range template, with the description's first letter lowered.
                        // descriptionRes is only checked for null, and its text is not used.
                        if (isSingleHint && hint.descriptionRes != null) {
                            transferDurationText.text = itemView.getString(
                                R.string.range_template_em_dash,
                                transferDurationText.text.toString(),
                                itemView.getString(R.string.ticket_layover_description_long).decapitalize()
                            )
                        }
                        val backgroundColor = itemView.getColor(hint.backgroundColorRes)
                        val textColor = itemView.getColor(hint.textColorRes)
                        buildHighlightHintView(text, backgroundColor, textColor)
                    }
                    is SimpleHint -> buildSimpleHintView(text)
                }
                hintContainer.addView(hintView)
            }
        }

        private fun buildHighlightHintView(
            text: String,
            @ColorInt backgroundColor: Int,
            @ColorInt textColor: Int
        ): View {
            val textView = TextView(ContextThemeWrapper(itemView.context, R.style.TextAppearance_Body2_Medium))
            textView.setTextColor(textColor)
            val marginBottom = textView.context.resources.getDimensionPixelSize(R.dimen.ticket_highlight_margin)

            // The margin dimension is applied as bottom padding, which leaves space below each
            // highlighted hint inside the view. The top padding is zero.
            textView.setPadding(hintPadding, 0, hintPadding, marginBottom)
            // Shadow color 0 is fully transparent, so this call only sets a shadow radius, equal
            // to the span's corner radius.
            textView.setShadowLayer(hintRadius, 0f, 0f, 0)
            val spannableStringBuilder = SpannableStringBuilder()
            val span = RoundedBackgroundColorSpan(backgroundColor, hintPadding.toFloat(), hintRadius)
            val beforeLength = spannableStringBuilder.length
            spannableStringBuilder.append(text)
            // The builder starts empty, so beforeLength is 0 and the span covers the whole hint
            // text.
            spannableStringBuilder.setSpan(span, beforeLength, spannableStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            textView.text = SpannedString(spannableStringBuilder)
            return textView
        }

        private fun buildSimpleHintView(text: String): View {
            // Simple hints use the plain Body2 appearance, with no color and no span.
            val hintView =
                TextView(ContextThemeWrapper(itemView.context, R.style.TextAppearance_Body2))
            hintView.text = text
            return hintView
        }
    }
}
