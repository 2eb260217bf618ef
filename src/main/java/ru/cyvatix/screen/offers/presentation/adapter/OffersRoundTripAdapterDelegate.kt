/*
 * Renders round-trip offers in the offers list and reports taps on them through the shared
 * PublishRelay, which the delegate passes to each ViewHolder it creates. The holder's click
 * listener is installed once in init and sends OnOfferClick with whatever direction was bound
 * last. bind fills the nights count, price, date text, date-range view and month names from the
 * direction's depart and return dates.
 */
package ru.cyvatix.screen.offers.presentation.adapter

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.daterange.DateRangeView

import kotlinx.android.extensions.LayoutContainer

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import ru.cyvatix.base.R
import ru.cyvatix.screen.offers.domain.OffersDirection
import ru.cyvatix.screen.offers.presentation.OffersView
import ru.cyvatix.screen.offers.presentation.model.OffersListItem
import ru.cyvatix.utils.PriceUtil

class OffersRoundTripAdapterDelegate(private val viewActions: PublishRelay<OffersView.Action>)
    : AbsListItemAdapterDelegate<OffersListItem.RoundTripOfferListItem, OffersListItem, OffersRoundTripAdapterDelegate.ViewHolder>() {
    override fun isForViewType(item: OffersListItem, items: List<OffersListItem>, position: Int): Boolean {
        return item is OffersListItem.RoundTripOfferListItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_all_offers_roundtrip_direction, parent, false)
        return ViewHolder(view, viewActions)
    }

    override fun onBindViewHolder(item: OffersListItem.RoundTripOfferListItem, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    class ViewHolder(override final val containerView: View, val viewActions: PublishRelay<OffersView.Action>) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * This is written at the start of every bind, before any early exit, so a tap never
         * reports an earlier item's direction. When it is null, a tap sends nothing.
         */
        var direction: OffersDirection? = null

        init {
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    direction?.let { viewActions.accept(OffersView.Action.OnOfferClick(it)) }
                }
            })
        }

        fun bind(model: OffersListItem.RoundTripOfferListItem) {
            this.direction = model.direction
            model.direction?.let { direction ->
                val returnDate = direction.returnDate

                // Without a return date nothing below runs, and the row's views keep whatever they
                // last showed.
                if (returnDate == null) {
                    return
                }

                // A null daysCount skips only the days label. For example, 7 becomes "7 " followed
                // by the plural form chosen for 7.
                direction.daysCount?.apply {
                    val daysCount = this.toInt()
                    val resources = itemView.context.resources
                    containerView.findViewById<TextView>(R.id.tvDaysCount).text =
                        daysCount.toString() + " " + resources.getQuantityString(R.plurals.days, daysCount)
                }

                containerView.findViewById<TextView>(R.id.priceTextView).text =
                    PriceUtil.formatPriceWithCurrencyAndTrimK(direction.price)
                containerView.findViewById<TextView>(R.id.tvDates).text =
                    buildDateRangeString(direction.departDate, returnDate)
                val dateRange = containerView.findViewById<DateRangeView>(R.id.dateRange)
                dateRange.setSelectionDateRange(direction.departDate, returnDate)
                val mode = dateRange.context.resources.configuration.uiMode
                // uiMode is masked to its night bits, and the shadow is drawn unless the night
                // value is YES.
                val isDarkMode = mode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                dateRange.setShouldDisplayShadow(!isDarkMode)
                containerView.findViewById<TextView>(R.id.tvMonths).text =
                    buildMonthsString(direction.departDate, returnDate)
            }
        }

        fun buildMonthsString(fromLocalDate: LocalDate, toLocalDate: LocalDate): String {
            val sb = StringBuilder()
            val resources = itemView.context.resources
            val months = resources.getStringArray(R.array.months)
            // month.value runs from 1 to 12, so subtracting one indexes the months array. For
            // example, March to April gives months[2], then the dash string, then months[3]; a
            // single month gives one name.
            sb.append(months[fromLocalDate.month.value - 1])
            if (fromLocalDate.month != toLocalDate.month) {
                sb.append(resources.getString(R.string.symbol_dash))
                sb.append(months[toLocalDate.month.value - 1])
            }
            return sb.toString()
        }

        fun buildDateRangeString(fromLocalDate: LocalDate, toLocalDate: LocalDate): String {
            val sb = StringBuilder()
            val resources = itemView.context.resources
            val whiteSpace = resources.getString(R.string.symbol_no_break_space)
            // A range inside one month prints only the start day. For example, 5 to 12 March gives
            // "05", the separator, then "12" with the month abbreviation; otherwise both ends
            // carry their month.
            val pattern = if (fromLocalDate.month == toLocalDate.month) {
                "dd"
            } else {
                "dd\u00a0MMM"
            }
            // Periods are removed so that an abbreviated month ending in a dot shows without it.
            val fromDate = fromLocalDate.format(DateTimeFormatter.ofPattern(pattern)).replace(".", "")
            // A non-breaking space before the dash keeps it attached to the start date, and an
            // ordinary space follows it.
            val whiteSpaceHyphenWhiteSpace = whiteSpace + resources.getString(R.string.symbol_dash) + " "
            val toDate = toLocalDate.format(DateTimeFormatter.ofPattern("dd\u00a0MMM")).replace(".", "")

            sb.append(fromDate).append(whiteSpaceHyphenWhiteSpace).append(toDate)
            return sb.toString()
        }
    }
}
