/*
 * Renders one offer card with its price and travel dates and reports taps on it. The delegate
 * claims OneWayOfferListItem. Each holder keeps the last bound direction, so its click listener,
 * installed once, sends OnOfferClick for whatever item the holder currently shows.
 * buildDateRangeString picks a range layout when a return date exists and a single-date layout
 * otherwise.
 */
package ru.cyvatix.screen.offers.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay
import java.util.Locale
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_all_offers_oneway_direction.*
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import ru.cyvatix.base.R
import ru.cyvatix.screen.offers.domain.OffersDirection
import ru.cyvatix.screen.offers.presentation.OffersView
import ru.cyvatix.screen.offers.presentation.model.OffersListItem
import ru.cyvatix.utils.PriceUtil

internal class OffersOneWayAdapterDelegate(
  private val viewActions: PublishRelay<OffersView.Action>
) : AbsListItemAdapterDelegate<OffersListItem.OneWayOfferListItem, OffersListItem, OffersOneWayAdapterDelegate.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
    val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    return ViewHolder(inflater.inflate(R.layout.item_all_offers_oneway_direction, parent, false), viewActions)
  }

  override fun isForViewType(item: OffersListItem, items: MutableList<OffersListItem>, position: Int): Boolean {
    return item is OffersListItem.OneWayOfferListItem
  }

  override fun onBindViewHolder(item: OffersListItem.OneWayOfferListItem, holder: ViewHolder, payloads: MutableList<Any>) {
    holder.bind(item)
  }

  internal class ViewHolder(
    override val containerView: View,
    private val viewActions: PublishRelay<OffersView.Action>
  ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Stays null until a model with a non-null direction is bound. A click while it is null sends
     * nothing.
     */
    private var direction: OffersDirection? = null

    init {
      itemView.setOnClickListener(object : MonkeySafeClickListener() {
        override fun onSafeClick(v: View) {
          direction?.let { viewActions.accept(OffersView.Action.OnOfferClick(it)) }
        }
      })
    }

    fun bind(model: OffersListItem.OneWayOfferListItem) {
      // A null model.direction stores null, which disables clicks, and leaves tvPrice and tvDates
      // unchanged.
      direction = model.direction?.also { direction ->
        tvPrice.text = PriceUtil.formatPriceWithCurrency(direction.price)
        tvDates.text = buildDateRangeString(direction.departDate, direction.returnDate, direction.daysCount)
      }
    }

    @SuppressLint("SetTextI18n")
    private fun buildDateRangeString(
      fromLocalDate: LocalDate,
      toLocalDate: LocalDate?,
      daysCount: Int?
    ): String {
      val sb = StringBuilder()
      val resources = itemView.context.resources
      // The separators around the dash come from string resources. The gap between day and month
      // in the pattern is a literal U+00A0.
      val nonBreakingSpace = resources.getString(R.string.symbol_no_break_space)
      if (toLocalDate != null) { // round trip ticket
        // Only the Month is compared, so dates in the same month of different years also count as
        // a single month.
        val isSingleMonth = fromLocalDate.month == toLocalDate.month
        // For example, the 5th to the 20th of one month gives 05, a dash, 20 and then the full
        // month name. The 30th of one month to the 2nd of the next gives each day with its
        // abbreviated month.
        val datePattern = if (isSingleMonth) "dd" else "dd\u00A0MMM"

        // Removes every period from the formatted date, including one that ends an abbreviated
        // month name.
        sb.append(fromLocalDate.format(DateTimeFormatter.ofPattern(datePattern)).replace(".", ""))
        sb.append(nonBreakingSpace)
        sb.append(resources.getString(R.string.symbol_dash))
        sb.append(nonBreakingSpace)
        sb.append(toLocalDate.format(DateTimeFormatter.ofPattern(datePattern)).replace(".", ""))
        // Only in the single-month case is the month written once after the range, as a full name
        // in the default locale.
        if (isSingleMonth) sb.append(" ${toLocalDate.month.getDisplayName(TextStyle.FULL, Locale.getDefault())}")
        // When daysCount is present it is appended with a plural-aware unit from R.plurals.days.
        // For example, 7 yields ", 7 " followed by the plural form chosen for 7.
        daysCount?.let {
          sb.append(", ")
          sb.append("$it ${resources.getQuantityString(R.plurals.days, it)}")
        }
      } else { // one way ticket
        // The one-way form uses the day number without zero padding, unlike the range's dd, then
        // the full month and weekday names in the default locale. For example, day 5 gives "5
        // <month>, <weekday>".
        sb.append("${fromLocalDate.dayOfMonth} ${fromLocalDate.month.getDisplayName(TextStyle.FULL, Locale.getDefault())}")
        sb.append(", ${fromLocalDate.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())}")
      }
      return sb.toString()
    }
  }
}
