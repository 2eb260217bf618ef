/*
 * Renders the baggage upsell row on the ticket details screen and reports its clicks to a
 * Listener. bind draws the baggage line from the item's baggageState first, then the add-baggage
 * switch from its upsellState. The switch container's click handler is installed once per holder.
 * The row's own click handler is set or cleared during binding of not-included baggage, depending
 * on whether an upsell is available.
 */
package ru.cyvatix.screen.ticketdetails.delegate

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.setTintedImageResource
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ticket_details_experimental_baggage_sale_up_state_c.view.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsBaggageUpsellItem
import ru.cyvatix.screen.ticketdetails.model.adapteritem.TicketDetailsItem
import ru.cyvatix.utils.PriceUtil

/**
 * Receives both the switch-container clicks and the baggage-info clicks from every holder this
 * delegate creates.
 */
class TicketDetailsBaggageUpsellDelegate(
    private val listener: Listener
) : AbsListItemAdapterDelegate<TicketDetailsBaggageUpsellItem, TicketDetailsItem, TicketDetailsBaggageUpsellDelegate.ViewHolder>() {

    override fun isForViewType(
        item: TicketDetailsItem,
        items: MutableList<TicketDetailsItem>,
        position: Int
    ): Boolean = item is TicketDetailsBaggageUpsellItem

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val layout = R.layout.ticket_details_experimental_baggage_sale_up_state_c
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches the returned view itself.
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        item: TicketDetailsBaggageUpsellItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * Cached once from itemView and reused for font lookups and string resolution on every
         * bind.
         */
        private val context: Context = itemView.context

        init {
            // Set in init rather than in bind because the callback does not depend on the bound
            // item.
            containerView.addBaggageContainer.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onBaggageUpsellSwitcherClicked()
                }
            })
        }

        fun bind(item: TicketDetailsBaggageUpsellItem) {
            when (val baggageState = item.baggageState) {
                is TicketDetailsBaggageUpsellItem.BaggageState.Included -> bindBaggageStateIncluded(baggageState)
                is TicketDetailsBaggageUpsellItem.BaggageState.NotIncluded -> {
                    // For not-included baggage, upsell availability picks the message and controls
                    // the info icon and row click. For example, NotIncluded with NotAvailable
                    // shows the not_included_not_available text and the info icon, and makes the
                    // row call onBaggageUpsellInfoClicked.
                    val isUpsellAvailable = item.upsellState is TicketDetailsBaggageUpsellItem.UpsellState.Available
                    bindBaggageStateNotIncluded(isUpsellAvailable)
                }
            }

            // Added and NotAdded are subtypes of Available, so each matches its own branch here,
            // while the baggage branch above only tests Available.
            when (val upsellState = item.upsellState) {
                is TicketDetailsBaggageUpsellItem.UpsellState.Available.Added -> bindUpsellStateAdded()
                is TicketDetailsBaggageUpsellItem.UpsellState.Available.NotAdded -> bindUpsellStateNotAdded(upsellState)
                is TicketDetailsBaggageUpsellItem.UpsellState.NotAvailable -> bindUpsellStateNotAvailable()
            }
        }

        /**
         * Uses the positive colour both as the icon tint and as the text colour, with a medium
         * font. The description text comes from the state itself rather than from a resource.
         */
        fun bindBaggageStateIncluded(baggageState: TicketDetailsBaggageUpsellItem.BaggageState.Included) {
            val textColor = itemView.getColor(R.color.ticket_details_baggage_sale_up_text_positive)
            containerView.baggageIcon.setTintedImageResource(R.drawable.ic_luggage_included, textColor)
            containerView.baggageIcon.isVisible = true
            containerView.baggageInfoIcon.isVisible = false
            containerView.baggageValue.setTextColor(textColor)
            containerView.baggageValue.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_medium), Typeface.NORMAL)
            containerView.baggageValue.text = baggageState.description
        }

        fun bindBaggageStateNotIncluded(isUpsellAvailable: Boolean) {
            // Here the icon tint and the text colour come from separate colour resources, unlike
            // the included case.
            val textColor = itemView.getColor(R.color.ticket_details_baggage_sale_up_text_negative)
            val iconTintColor = itemView.getColor(R.color.ticket_details_baggage_sale_up_icon)
            val description = when (isUpsellAvailable) {
                true -> R.string.ticket_details_baggage_upsell_not_included
                false -> R.string.ticket_details_baggage_upsell_not_included_not_available
            }

            containerView.baggageIcon.setTintedImageResource(R.drawable.ic_luggage_not_included, iconTintColor)
            containerView.baggageIcon.isVisible = true
            containerView.baggageInfoIcon.isVisible = !isUpsellAvailable
            containerView.baggageValue.setTextColor(textColor)
            containerView.baggageValue.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular), Typeface.NORMAL)
            containerView.baggageValue.text = context.getString(description)
            // With an upsell available, the row click is cleared so only the switch container
            // responds; without one, tapping the row asks the listener for baggage info.
            when (isUpsellAvailable) {
                true -> itemView.setOnClickListener(null)
                false -> {
                    itemView.setOnClickListener(object : MonkeySafeClickListener() {
                        override fun onSafeClick(v: View) {
                            listener.onBaggageUpsellInfoClicked()
                        }
                    })
                }
            }
        }

        /**
         * Shows the group and checks the switch; the switch text is not touched here, so it keeps
         * whatever was last assigned to it.
         */
        fun bindUpsellStateAdded() {
            containerView.addBaggageGroup.isVisible = true
            containerView.addBaggageSwitch.isChecked = true
        }

        fun bindUpsellStateNotAdded(upsellState: TicketDetailsBaggageUpsellItem.UpsellState.Available.NotAdded) {
            containerView.addBaggageGroup.isVisible = true
            with(containerView.addBaggageSwitch) {
                // Builds the label in two spans: the add-baggage text in the primary colour, then
                // " +price" in bold accent colour. If the label were 11 characters, the first span
                // would cover 0 to 11 and the price spans would start at 11.
                val text = SpannableStringBuilder()
                val whiteColor = ContextCompat.getColor(context, R.color.ticket_details_baggage_sale_up_text_primary)
                val targetSpan = ForegroundColorSpan(whiteColor)
                var spanStartPosition = text.length
                text.append(context.resources.getString(R.string.ticket_details_baggage_upsell_add))
                // INCLUSIVE_EXCLUSIVE extends a span over text inserted at its start but not at
                // its end.
                text.setSpan(targetSpan, spanStartPosition, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                val orangeColor = ContextCompat.getColor(context, R.color.ticket_details_baggage_sale_up_text_accent)
                val targetSpanCurrency = ForegroundColorSpan(orangeColor)
                spanStartPosition = text.length
                text.append(" +" + PriceUtil.formatPriceWithCurrency(upsellState.extraPrice, 1))
                text.setSpan(StyleSpan(Typeface.BOLD), spanStartPosition, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                text.setSpan(targetSpanCurrency, spanStartPosition, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Copies the builder into an immutable Spanned before handing it to the switch.
                val sp = SpannedString(text)
                containerView.addBaggageSwitch.text = sp
                // Inside with, isChecked refers to the switch, so a NotAdded state always shows it
                // unchecked.
                isChecked = false
            }
        }

        fun bindUpsellStateNotAvailable() {
            // Hides the whole add-baggage group, which leaves the switch and its container
            // unreachable.
            containerView.addBaggageGroup.isVisible = false
        }
    }

    /**
     * onBaggageUpsellSwitcherClicked fires from the add-baggage container.
     * onBaggageUpsellInfoClicked fires from the row when baggage is not included and no upsell is
     * available.
     */
    interface Listener {
        fun onBaggageUpsellSwitcherClicked()
        fun onBaggageUpsellInfoClicked()
    }
}
