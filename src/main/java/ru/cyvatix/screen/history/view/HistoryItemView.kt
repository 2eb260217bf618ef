/*
 * Fills one history row from a HistoryViewModelItem: route, dates, trip class, passengers, price
 * and an accessibility description. Outdated items get dimmed route and date text and a hidden
 * price.
 */
package ru.cyvatix.screen.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import ru.cyvatix.base.R
import ru.cyvatix.screen.history.model.HistoryViewModelItem
import ru.cyvatix.ui.views.PassengersView
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.PriceUtil
import ru.cyvatix.utils.talkback.TalkBackDescriptionUtil

class HistoryItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

	fun setData(historyItem: HistoryViewModelItem) {
		// Route and dates call first() and last(), so an item with no places or no dates throws
		// NoSuchElementException.
		setDirections(historyItem)
		setDates(historyItem)
		setTripClass(historyItem.tripClass)
		findViewById<PassengersView>(R.id.passengers).setData(historyItem.passengers)
		setPrice(historyItem)
		// This must run after setPrice, because it decides whether the price text is visible at
		// all.
		fadeView(historyItem.isOutdated)
		contentDescription = TalkBackDescriptionUtil.History.historyItem(context, historyItem)
	}

	private fun setPrice(historyItem: HistoryViewModelItem) {
		// A price of 0 is treated as unknown, and the row shows the dash symbol instead of a
		// formatted amount.
		if (historyItem.price != 0L) {
			findViewById<TextView>(R.id.priceTextView).text = resources.getString(
				R.string.label_price_from,
				PriceUtil.formatPriceWithCurrency(historyItem.price, historyItem.passengers)
			)
		} else {
			findViewById<TextView>(R.id.priceTextView).text = resources.getString(R.string.symbol_dash)
		}
	}

	private fun setDates(historyItem: HistoryViewModelItem) {
		val fullDate = StringBuilder()
		val dates = historyItem.dates

		fullDate.append(formatDate(dates.first()))
		// Only the first and last dates are shown, so three dates display as first-delimiter-last.
		// A single date stands alone.
		if (dates.size >= 2) {
			val delimiter = getDelimiter(historyItem.isComplex)
			fullDate.append(delimiter).append(formatDate(dates.last()))
		}

		findViewById<TextView>(R.id.dates).text = fullDate.toString()
	}

	private fun setTripClass(tripClass: String) {
		// Only the class code "C", in any letter case, shows the business label. Every other code
		// hides the view.
		if ("C".equals(tripClass, ignoreCase = true)) {
			findViewById<TextView>(R.id.tripClassView).visibility = View.VISIBLE
			findViewById<TextView>(R.id.tripClassView).text = resources.getString(R.string.label_trip_class_business)
		} else {
			findViewById<TextView>(R.id.tripClassView).visibility = View.GONE
		}
	}

	fun formatDate(date: String): String {
		// Turns an ISO year-month-day string into the day of the month followed by the full month
		// name.
		return DateUtils.convertDateFromTo(date, "yyyy-MM-dd", "dd MMMM")
	}

	private fun setDirections(historyItem: HistoryViewModelItem) {
		val places = historyItem.places
		// With a single place, first and last are the same element, so it appears on both sides of
		// the delimiter.
		val fullDirection = places.first() + getDelimiter(historyItem.isComplex) + places.last()
		findViewById<TextView>(R.id.directions).text = fullDirection
	}

	fun getDelimiter(isComplex: Boolean): String {
		// Complex items get the ellipsis symbol and simple ones the dash. The symbol is padded
		// with one space on each side.
		val closeDelimeter: Int = if (isComplex) R.string.symbol_ellipsis_dots else R.string.symbol_dash
		return " " + resources.getString(closeDelimeter) + " "
	}

	/**
	 * Both branches set all three views, so recycled rows never keep the state left by an earlier
	 * item.
	 */
	fun fadeView(isOutdated: Boolean) {
		if (isOutdated) {
			findViewById<TextView>(R.id.directions).isEnabled = false
			findViewById<TextView>(R.id.dates).isEnabled = false
			findViewById<TextView>(R.id.priceTextView).visibility = View.GONE
		} else {
			findViewById<TextView>(R.id.directions).isEnabled = true
			findViewById<TextView>(R.id.dates).isEnabled = true
			findViewById<TextView>(R.id.priceTextView).visibility = View.VISIBLE
		}
	}
}
