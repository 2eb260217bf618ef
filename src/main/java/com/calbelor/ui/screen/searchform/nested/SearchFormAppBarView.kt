/*
 * Shows a one-line summary of the search parameters (destination, dates, guest count) and picks
 * the most detailed wording that fits the view's width. bindTo posts the work to the view's
 * message queue, so width is read when the posted runnable runs rather than at call time.
 * fillSearchForm builds six candidates, from long dates with guests down to a cut destination with
 * short dates, and keeps the first one that checkIfFits accepts. The separator between parts comes
 * from a styled attribute, and in the layout editor the view binds default search data for the
 * preview.
 */
package com.calbelor.ui.screen.searchform.nested

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils as AndroidDateUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.calbelor.core.R
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.SearchParamsFactory
import com.calbelor.sdk.model.params.CalendarData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.sdk.model.params.DestinationType
import com.calbelor.sdk.model.params.GuestsData
import com.calbelor.ui.utils.kotlin.desiredWidth
import com.ixdelia.utils.kotlin.DateUtils
import com.ixdelia.utils.kotlin.getTimeUTC
import io.reactivex.disposables.Disposable
import org.threeten.bp.LocalDate

class SearchFormAppBarView(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val textSeparator: String
    private var globalLayoutsDisposable: Disposable? = null

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.SearchFormAppBarView, 0, 0
        )
        // If the attribute is missing, parts are joined with nothing between them.
        textSeparator = array.getString(R.styleable.SearchFormAppBarView_searchFormAppBarView_textSeparator)
            ?: ""
        array.recycle()

        if (isInEditMode) {
            bindTo(SearchParamsFactory.createDefaultSearchFormData(context.resources))
        }
    }

    /**
     * Returns the result of post, which is true when the runnable was queued.
     */
    fun bindTo(model: SearchParams): Boolean =
        post {
            globalLayoutsDisposable?.dispose()
            fillSearchForm(model)
        }

    override fun onDetachedFromWindow() {
        globalLayoutsDisposable?.dispose()
        globalLayoutsDisposable = null
        super.onDetachedFromWindow()
    }

    internal fun fillSearchForm(model: SearchParams) {
        val destinationName: String = name(model.destinationData)

        // sequenceOf receives already-built strings, so all six candidates are computed before
        // firstOrNull checks them in order; if none fits, the text is set to null.
        val availableStateString = sequenceOf(
            // Destination - Long Dates - Guests
            createStateString(destinationName, longString(model.calendarData), longString(model.guestsData)),

            // Destination - Medium Dates - Guests
            createStateString(destinationName, mediumString(model.calendarData), longString(model.guestsData)),

            // Destination - Short Dates - Guests
            createStateString(destinationName, shortString(model.calendarData), longString(model.guestsData)),

            // Destination - Medium Dates
            createStateString(destinationName, mediumString(model.calendarData), ""),

            // Destination - Short Dates
            createStateString(destinationName, shortString(model.calendarData), ""),

            // Short Destination - Short Dates
            createShortStateString(width, model)
        ).firstOrNull { checkIfFits(it, width) }

        text = availableStateString
    }

    /**
     * The check is strict: a string exactly as wide as the space does not fit.
     */
    private fun checkIfFits(spannable: Spannable, width: Int): Boolean =
        availableWidth(width) > spannable.desiredWidth(paint)

    /**
     * Example: width 400 with 16 padding on each side leaves 368.
     */
    private fun availableWidth(width: Int): Int =
        width - paddingStart - paddingEnd

    private fun createStateString(destination: String, dates: String, guests: String): Spannable {
        // Leaving out an empty guests part avoids a trailing separator.
        val items: Array<String> = if (guests.isNotEmpty()) {
            arrayOf(destination, dates, guests)
        } else {
            arrayOf(destination, dates)
        }

        return SpannableString(items.joinToString(separator = textSeparator))
    }

    private fun createShortStateString(width: Int, model: SearchParams): Spannable {
        val destinationName = name(model.destinationData)
        val dates = shortString(model.calendarData)

        // Tries prefixes from length-1 characters down to one, each with an ellipsis, so "Paris"
        // gives "Pari…", then "Par…" and so on. A name of one character or less skips the loop and
        // yields an empty string.
        for (i in destinationName.length - 1 downTo 1) {
            val shortDestinationName = destinationName.substring(0, i)
            val shortDestinationNameString = createStateString("$shortDestinationName…", dates, "")
            if (shortDestinationNameString.desiredWidth(paint) < availableWidth(width)) {
                return shortDestinationNameString
            }
        }
        return SpannableString("")
    }

    private fun longString(calendarData: CalendarData): String {
        // nightsCount picks the plural form and is also the number put into it.
        val nightsCount = DateUtils.daysBetween(calendarData.checkIn, calendarData.checkOut)
        val nights = context.resources.getQuantityString(R.plurals.hl_nights, nightsCount, nightsCount)
        val range = AndroidDateUtils.formatDateRange(
            context,
            calendarData.checkIn.getTimeUTC(),
            calendarData.checkOut.getTimeUTC(),
            longFormat(calendarData.checkIn, calendarData.checkOut)
        )
        // Gives the form "<range> (<nights>)"; mediumString builds the same shape with abbreviated
        // months.
        return "$range ($nights)"
    }

    private fun mediumString(calendarData: CalendarData): String {
        val nightsCount = DateUtils.daysBetween(calendarData.checkIn, calendarData.checkOut)
        val nights = context.resources.getQuantityString(R.plurals.hl_nights, nightsCount, nightsCount)
        val range = AndroidDateUtils.formatDateRange(
            context,
            calendarData.checkIn.getTimeUTC(),
            calendarData.checkOut.getTimeUTC(),
            mediumFormat(calendarData.checkIn, calendarData.checkOut)
        )
        return "$range ($nights)"
    }

    /**
     * The shortest date form has no nights count.
     */
    private fun shortString(calendarData: CalendarData): String =
        AndroidDateUtils.formatDateRange(
            context,
            calendarData.checkIn.getTimeUTC(),
            calendarData.checkOut.getTimeUTC(),
            shortFormat(calendarData.checkIn, calendarData.checkOut)
        )

    private fun longString(guestsData: GuestsData): String {
        // Each entry in kids counts as one guest; 2 adults with 1 kid gives 3.
        val quantity = guestsData.adults + guestsData.kids.size
        return context.resources.getQuantityString(R.plurals.hl_guests_count, quantity, quantity)
    }

    /**
     * Sends each destination subtype to its own overload below.
     */
    private fun name(destination: DestinationData) =
        when (destination) {
            is DestinationData.City -> name(destination)
            is DestinationData.MapPoint -> name(destination)
            is DestinationData.Poi -> name(destination)
            is DestinationData.Hotel -> name(destination)
        }

    private fun name(destination: DestinationData.Hotel) = destination.hotel.name

    private fun name(destination: DestinationData.City) =
        destination.city.name

    private fun name(destination: DestinationData.MapPoint): String {
        return when (destination.type) {
            DestinationType.USER_LOCATION -> context.getString(R.string.hl_destination_by_location)
            DestinationType.MAP_POINT -> context.getString(R.string.hl_search_type_name_location)
            else -> throw IllegalArgumentException("invalid map type ${destination.type}")
        }
    }

    private fun name(destination: DestinationData.Poi) =
        destination.poiData.name

    private companion object {
        const val DATE_FLAGS_LONG =
            AndroidDateUtils.FORMAT_SHOW_DATE

        const val DATE_FLAGS_MEDIUM =
            AndroidDateUtils.FORMAT_ABBREV_MONTH or
                AndroidDateUtils.FORMAT_SHOW_DATE

        /**
         * Numeric date without the year; both branches of shortFormat use it.
         */
        const val DATE_FLAGS_SHORT =
            AndroidDateUtils.FORMAT_NUMERIC_DATE or
                AndroidDateUtils.FORMAT_SHOW_DATE or
                AndroidDateUtils.FORMAT_NO_YEAR

        /**
         * The year is shown only when check-in and check-out fall in different years, so a range
         * across the new year stays clear.
         */
        internal fun longFormat(checkIn: LocalDate, checkOut: LocalDate): Int =
            if (checkIn.year == checkOut.year) {
                AndroidDateUtils.FORMAT_SHOW_DATE or
                AndroidDateUtils.FORMAT_NO_YEAR
            } else {
                AndroidDateUtils.FORMAT_SHOW_DATE or
                AndroidDateUtils.FORMAT_SHOW_YEAR
            }

        /**
         * Same year rule as longFormat, with abbreviated month names.
         */
        internal fun mediumFormat(checkIn: LocalDate, checkOut: LocalDate): Int =
            if (checkIn.year == checkOut.year) {
                AndroidDateUtils.FORMAT_ABBREV_MONTH or
                AndroidDateUtils.FORMAT_SHOW_DATE or
                AndroidDateUtils.FORMAT_NO_YEAR
            } else {
                AndroidDateUtils.FORMAT_ABBREV_MONTH or
                AndroidDateUtils.FORMAT_SHOW_DATE or
                AndroidDateUtils.FORMAT_SHOW_YEAR
            }

        // Both branches use the same numeric flags without the year
        internal fun shortFormat(checkIn: LocalDate, checkOut: LocalDate): Int =
            if (checkIn.year == checkOut.year) {
                DATE_FLAGS_SHORT
            } else {
                DATE_FLAGS_SHORT
            }
    }
}
