/*
 * Fills subscription card views with formatted text and sets their visibility. It covers plain
 * date ranges with a passenger count, summaries of months and trip length for flexible
 * subscriptions, and the price, unknown-price and price-difference views. The object holds no
 * state. Each function reads strings and plurals from the passed view's resources and writes the
 * result straight into the views it is given.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Locale
import ru.cyvatix.base.R
import ru.cyvatix.screen.subscriptions.view.PriceDiffTextView
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.subscriptions.model.FlexibleSubscriptionDatabaseModel
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.PriceUtil

object SubscriptionsViewUtils {
    /**
     * Content that is not actual is drawn at half opacity; actual content is restored to full
     * opacity, so calling this again on a reused view resets it.
     */
    fun setupActuality(contentViews: List<View>, isActual: Boolean) {
        contentViews.forEach {
            it.alpha = if (isActual) 1.0f else 0.5f
        }
    }

    fun setupDates(
        datesTextView: TextView,
        dates: List<String>,
        passengersCount: Int,
        flexibleDays: Int = 0
    ) {
        // With no dates the text view keeps whatever text it had before.
        if (dates.isEmpty()) return
        val resources = datesTextView.resources
        val startDate = formatDateString(dates[0])
        // One date shows that date alone. Two or more show the first and last joined by a dash,
        // and any dates in between are ignored.
        val branches = if (dates.size == 1) startDate else startDate + " – " + formatDateString(dates.last())
        // With flexibleDays 3 this gives " (±3 " plus the plural for 3 days and ")". Zero or a
        // negative value adds nothing.
        val flexiblePart =
                if (flexibleDays > 0) " (±$flexibleDays ${resources.getQuantityString(R.plurals.days, flexibleDays)})" else ""
        // passengersCount both picks the plural form and fills the second format argument; the
        // combined date text fills the first.
        datesTextView.text = resources.getQuantityString(
            R.plurals.favorites_dates_and_passengers,
            passengersCount,
            branches + flexiblePart,
            passengersCount
        )
    }

    /**
     * Parses an ISO-style year-month-day string into day plus short month name, then drops dots,
     * which some locales put in abbreviated month names.
     */
    fun formatDateString(rawDate: String): String =
            DateUtils.convertDateFromTo(rawDate, "yyyy-MM-dd", "d MMM").replace(".", "")

    fun setupDatesFlex(
        datesTextView: TextView,
        flexibleSubscription: FlexibleSubscriptionDatabaseModel
    ) {
        val resources = datesTextView.resources
        val result = StringBuilder()
        // Months are stored as one string separated by ", ". A null or empty value yields no
        // months, which leads to the "anytime" text.
        val months = flexibleSubscription.months.orEmpty().run { if (isEmpty()) emptyList() else split(", ") }
        if (months.isNotEmpty()) {
            // Stored month names are parsed as full English names. They are printed in the device
            // locale using the standalone month form "LLLL".
            val fromFormat = SimpleDateFormat("MMMM", Locale.US)
            val toFormat = SimpleDateFormat("LLLL", Locale.getDefault())
            // Six or more months collapse into a count; for example, seven months become the
            // n_months_template plural filled with 7.
            if (months.size >= 6) {
                result.append(resources.getQuantityString(R.plurals.n_months_template, months.size, months.size))
            } else {
                fun convertDate(date: String): String {
                    return DateUtils.convertDateFromTo(date, fromFormat, toFormat).capitalize()
                }
                // Fewer than six months are listed by name, each converted and capitalized, then
                // joined with the default ", " separator.
                result.append(months.joinToString(transform = ::convertDate))
            }
        } else {
            result.append(resources.getString(R.string.anytime))
        }
        val minDuration = flexibleSubscription.durationMin
        val maxDuration = flexibleSubscription.durationMax
        // The duration range is added only for round trips with both bounds set; maxDuration picks
        // the plural form.
        if (!flexibleSubscription.isOneWay && minDuration != null && maxDuration != null) {
            if (result.isNotEmpty()) result.append(" " + resources.getString(R.string.symbol_big_dot) + " ")
            result.append(resources.getQuantityString(R.plurals.days_range, maxDuration, minDuration, maxDuration))
        }
        // The passenger part is always built for exactly one passenger, whatever the subscription
        // holds.
        val passengersText = resources.getQuantityString(R.plurals.label_passengers, 1, 1)
        result.append(", ").append(passengersText)
        datesTextView.text = result.toString()
    }

    fun setupPrice(
        priceTextView: AppCompatTextView,
        priceUnknownTextView: AppCompatTextView,
        priceDiffView: PriceDiffTextView,
        price: Long,
        priceDelta: Long,
        passengersCount: Int,
        progress: View,
        status: SubscriptionStatus
    ) {
        val context = priceTextView.context
        val isUpdating = status == SubscriptionStatus.Updating
        progress.isVisible = isUpdating
        // A price of zero is treated as unknown.
        val isPriceKnown = price != 0L
        if (isPriceKnown) {
            priceTextView.text = PriceUtil.formatPriceWithCurrency(price, passengersCount)
        } else if (isUpdating) {
            priceUnknownTextView.text = context.getString(R.string.subscription_price_search)
        } else {
            priceUnknownTextView.text = context.getString(R.string.unknown_price)
        }
        priceTextView.isVisible = isPriceKnown
        priceUnknownTextView.isVisible = !isPriceKnown
        // The difference is hidden during an update or when the delta is zero, but setPriceDiff
        // still runs, so the view's content is always refreshed.
        priceDiffView.isVisible = !isUpdating && priceDelta != 0L
        priceDiffView.setPriceDiff(priceDelta, passengersCount)
    }
}
