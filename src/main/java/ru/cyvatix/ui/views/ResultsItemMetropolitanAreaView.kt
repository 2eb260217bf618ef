/*
 * A results-list card with three states. It can show a spinner while loading, a "go back to"
 * header listing the route segments, or a note that nearby airports are cheaper with the price
 * difference in green. setData picks between the last two from the model's filter flag.
 * showProgress hides both and disables the card until setData runs again.
 */
package ru.cyvatix.ui.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.ResultItem
import ru.cyvatix.utils.PriceUtil

class ResultsItemMetropolitanAreaView(context: Context, attrs: AttributeSet) : CardView(context, attrs) {

    fun setData(viewModel: ResultItem.MetropolisViewModel) {
        // Re-enables the card that showProgress disabled.
        isEnabled = true
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        // With the filter on, the card offers a way back to the listed route. With it off, it
        // advertises the cheaper alternatives.
        if (viewModel.useMetropolitanAreaFilter) {
            findViewById<Group>(R.id.groupBack).visibility = View.VISIBLE
            findViewById<Group>(R.id.groupAll).visibility = View.GONE
            findViewById<TextView>(R.id.tvIatas).text = resources.getString(R.string.results_header_go_back_to, getRouteText(viewModel.segments))
        } else {
            findViewById<Group>(R.id.groupBack).visibility = View.GONE
            findViewById<Group>(R.id.groupAll).visibility = View.VISIBLE
            val formattedPrice = PriceUtil.formatPriceWithCurrency(viewModel.priceDelta, viewModel.passengersCount)
            findViewById<TextView>(R.id.tvNearestAirportsDescription).text = getCheaperOnString(formattedPrice)
        }
    }

    fun showProgress() {
        // Disabled so the card cannot be tapped again while loading.
        isEnabled = false
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        findViewById<Group>(R.id.groupBack).visibility = View.GONE
        findViewById<Group>(R.id.groupAll).visibility = View.GONE
    }

    /**
     * Joins each pair as first, dash resource, second, with ", " between pairs. For example,
     * [(A,B),(B,A)] becomes "A-B, B-A" if the dash resource is "-". An empty list gives "".
     */
    fun getRouteText(segments: List<Pair<String, String>>): String {
        val builder = StringBuilder()
        var currentSeparator = ""
        segments.forEach {
            builder.append(currentSeparator)
            builder.append(it.first)
            builder.append(context.getString(R.string.symbol_dash))
            builder.append(it.second)
            // The separator turns on after the first pair, so no leading comma is written.
            currentSeparator = ", "
        }
        return builder.toString()
    }

    fun getCheaperOnString(priceDelta: String): SpannableStringBuilder {
        val string = context.getString(R.string.results_metropolitan_area_variants_cheaper, priceDelta)
        val spannable = SpannableStringBuilder(string)
        // Colors only the first place the price appears. For example, in "Cheaper by 500" with
        // "500", start is 11 and end is 14.
        val start = string.indexOf(priceDelta)
        val end = start + priceDelta.length
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.green_00C252)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
