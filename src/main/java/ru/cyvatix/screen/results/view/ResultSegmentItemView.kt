/*
 * Renders one flight segment of a result row: setData fills five text views with the rounded
 * duration, the IATA pair, the formatted times, a stop-over summary and a count title. The summary
 * is a SpannableStringBuilder built through appendColoredText. Each piece is colored with one of
 * three colors resolved once at construction, and pieces switch to the warning color for
 * HIGH_IMPORTANCE states. The layout is inflated in init, so the findViewById calls in setData
 * find their children.
 */
package ru.cyvatix.screen.results.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.utils.DurationFormatter
import ru.cyvatix.screen.results.viewmodel.SegmentViewModel
import ru.cyvatix.screen.results.viewmodel.SegmentViewModel.StopOver
import ru.cyvatix.utils.DateUtils

class ResultSegmentItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val colorPrimary: Int = ContextCompat.getColor(context, R.color.result_item_segment_text_primary)
    private val colorSecondary: Int = ContextCompat.getColor(context, R.color.result_item_segment_text_secondary)
    private val colorWarning: Int = ContextCompat.getColor(context, R.color.red_FF4056)

    init {
        inflate(context, R.layout.view_result_item_segment, this)
    }

    /**
     * Can be called again on the same view: each text is overwritten, and the title and summary
     * both come from the same stopOvers list.
     */
    fun setData(viewModel: SegmentViewModel) {
        findViewById<TextView>(R.id.tvSegmentDuration).text = DurationFormatter.getRoundedDurationString(resources, viewModel.durationInMin)
        findViewById<TextView>(R.id.tvSegmentIatas).text = resources.getString(R.string.results_item_iatas, viewModel.departureIata, viewModel.arrivalIata)
        findViewById<TextView>(R.id.tvSegmentTime).text = getTimeString(viewModel.departureTime, viewModel.arrivalTime)
        findViewById<TextView>(R.id.tvSegmentStopOvers).text = getStopOversString(viewModel.stopOvers)
        findViewById<TextView>(R.id.tvSegmentStopOversTitle).text = getStopOversTitle(viewModel.stopOvers.size)
    }

    private fun getTimeString(departureTime: Long, arrivalTime: Long): String {
        val defaultTimeFormat = DateUtils.getDefaultTimeFormat(context)
        val departureTimeString = DateUtils.convertMillisToDate(departureTime, defaultTimeFormat)
        val arrivalTimeString = DateUtils.convertMillisToDate(arrivalTime, defaultTimeFormat)
        return resources.getString(R.string.results_item_dates, departureTimeString, arrivalTimeString)
    }

    /**
     * Zero gets its own string instead of the plural resource. The count is passed twice: once to
     * pick the plural form and once as the format argument.
     */
    private fun getStopOversTitle(stopOvers: Int): CharSequence {
        return if (stopOvers == 0) {
            resources.getString(R.string.results_label_no_stop_overs)
        } else {
            resources.getQuantityString(R.plurals.results_label_stop_overs_num, stopOvers, stopOvers)
        }
    }

    private fun getStopOversString(stopOvers: List<StopOver>): CharSequence {
        return when {
            stopOvers.isEmpty() -> resources.getString(R.string.results_direct)
            stopOvers.size == 1 -> getSingleStopOverString(stopOvers.single())
            else -> getMultipleStopOversString(stopOvers)
        }
    }

    private fun getSingleStopOverString(stopOver: StopOver): CharSequence {
        val durationString = DurationFormatter.getRoundedDurationString(resources, stopOver.durationInMin)
        // Only an exact HIGH_IMPORTANCE match turns a part red. Otherwise the IATA stays primary
        // and the duration secondary, so the two parts are colored independently.
        val iataColor = if (stopOver.iataWarningState == StopOver.WarningState.HIGH_IMPORTANCE) colorWarning else colorPrimary
        val durationColor = if (stopOver.durationWarningState == StopOver.WarningState.HIGH_IMPORTANCE) colorWarning else colorSecondary
        return SpannableStringBuilder()
            .appendColoredText(stopOver.iata, iataColor)
            .append(" ")
            .appendColoredText(durationString, durationColor)
    }

    // Shows the first two stop-over IATAs; any further ones collapse into an ellipsis
    private fun getMultipleStopOversString(stopOvers: List<StopOver>): CharSequence {
        val builder = SpannableStringBuilder()
        // The comma test uses the full list size, not the two taken. Two stops give "A, B", and
        // three or more give "A, B, " followed by the ellipsis.
        stopOvers.take(2).forEachIndexed { index, stopOver ->
            val iataColor = if (stopOver.hasAnyWarning(StopOver.WarningState.HIGH_IMPORTANCE)) colorWarning else colorPrimary
            builder.appendColoredText(stopOver.iata, iataColor)
            if (index < stopOvers.size - 1) {
                builder.append(", ")
            }
        }

        if (stopOvers.size > 2) {
            val restStopovers = stopOvers.drop(2)
            // The ellipsis alone carries the warning when any hidden stop has one. For example,
            // [A, B, C(high)] reads "A, B, …" with only "…" in red.
            val restColor = if (restStopovers.any { it.hasAnyWarning(StopOver.WarningState.HIGH_IMPORTANCE) }) colorWarning else colorPrimary
            builder.appendColoredText("\u2026", restColor)
        }

        return builder
    }

    /**
     * The span covers the just-appended text: after "AB, " (length 4), appending "CD" makes length
     * 6, so the span is 4..6. EXCLUSIVE_EXCLUSIVE keeps later appends uncolored.
     */
    private fun SpannableStringBuilder.appendColoredText(text: String, @ColorInt textColor: Int): SpannableStringBuilder {
        append(text)
        setSpan(
            ForegroundColorSpan(textColor),
            length - text.length,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return this
    }

    /**
     * Enum constants compare by declaration order, so any state at or after importance counts.
     * This is unlike the exact equality used for a single stop-over.
     */
    private fun StopOver.hasAnyWarning(importance: StopOver.WarningState) =
        iataWarningState >= importance || durationWarningState >= importance
}
