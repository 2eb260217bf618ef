/*
 * Binds one flight segment's departure and arrival fields into this layout, converting the date
 * and time strings through DateUtils with UTC formats. It rebuilds one AssistedStopOverView row
 * per stopover on each setData call. The synthetic view references require the
 * view_assisted_segment children to be inflated before setData runs.
 */
package ru.cyvatix.screen.assistedbooking.firststep.ticketinfo

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.getString
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.android.synthetic.main.view_assisted_segment.view.*
import ru.cyvatix.base.R
import ru.cyvatix.utils.DateUtils

class AssistedSegmentView(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs) {

    fun setData(
        viewModel: AssistedSegmentViewModel
    ) = with(viewModel){
        tvDepartureTime.text = convertTime(departureTime)
        tvDepartureDate.text = convertDate(departureDate)
        tvDepartureName.text = departureCity
        // The airport name and its IATA code both go into one format resource, so the code appears
        // next to the name in a single text.
        tvDepartureAirport.text = getString(R.string.assisted_segment_airport_name, departureAirport, departureIata)
        tvArrivalTime.text = convertTime(arrivalTime)
        tvArrivalDate.text = convertDate(arrivalDate)
        tvArrivalName.text = arrivalCity
        tvArrivalAirport.text = getString(R.string.assisted_segment_airport_name, arrivalAirport, arrivalIata)

        setUpStopovers(stopovers)
    }

    private fun setUpStopovers(stopovers: List<AssistedStopOverViewModel>){
        // Clearing first means a second setData call replaces the stopover rows instead of
        // appending to the old ones; an empty list leaves the layout empty.
        stopoversLayout.removeAllViews()
        stopovers.forEach { stopOver ->
            val view: AssistedStopOverView =
                    (stopoversLayout.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                            .inflate(R.layout.view_assisted_stopover, stopoversLayout, false) as AssistedStopOverView
            stopoversLayout.addView(view)
            view.setData(stopOver)
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun convertDate(date: String): String{
        val apiFormat = SimpleDateFormat("yyyy-MM-dd")
        // Parsing and formatting in the same UTC zone keep the calendar day from shifting with the
        // device zone.
        apiFormat.timeZone = TimeZone.getTimeZone("Etc/UTC")
        val newFormat = SimpleDateFormat("d MMM, EE", DateUtils.getFormatSymbolsShort(context))
        newFormat.timeZone = TimeZone.getTimeZone("Etc/UTC")
        return DateUtils.convertDateFromTo(date, apiFormat, newFormat)
    }

    @SuppressLint("SimpleDateFormat")
    fun convertTime(time: String): String{
        val apiFormat = SimpleDateFormat("HH:mm")
        apiFormat.timeZone = TimeZone.getTimeZone("Etc/UTC")
        val newFormat = DateUtils.getDefaultTimeFormat(context)
        // Both formats use UTC, so a value such as 09:30 comes out as the same clock time in the
        // device's default time style, not shifted by the local offset.
        newFormat.timeZone = TimeZone.getTimeZone("Etc/UTC")
        return DateUtils.convertDateFromTo(time, apiFormat, newFormat)
    }
}
