/*
 * Shows a bar chart of prices by date, with a bubble label above it that shows the price of the
 * focused column. Prices are kept in a map keyed by ISO date strings that match the chart columns'
 * ids. Scrolling, selection and setting a date from outside therefore all look up the bubble price
 * the same way. Selecting a column also reports its date through onDateSelected.
 */
package ru.cyvatix.screen.pricechart.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import cyvatix.common.ui.widget.barchart.BarchartView
import cyvatix.common.ui.widget.barchart.CenteredBarchartView

import kotlinx.android.synthetic.main.price_chart_view.view.*

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import ru.cyvatix.base.R
import ru.cyvatix.utils.PriceUtil

/**
 * Price chart with bubble showing selected column price.
 */
class PriceChartView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private val columnMapper = PriceChartColumnMapper()
    /**
     * Keyed by ISO date strings, so lookups can use column ids directly. Each setPrices call
     * replaces the whole map.
     */
    private var priceMap = emptyMap<String, Float>()

    var onDateSelected: ((date: LocalDate) -> Unit)? = null

    init {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.price_chart_view, this, true)

        // Scrolling only refreshes the bubble. A selection also parses the column id back into a
        // LocalDate and reports it.
        priceChart.onItemScrolled = { updateBubble(it) }
        priceChart.onItemSelected = { _ ->
            getSelectedColumn()?.let { column ->
                val price = priceMap[column.id] ?: 0f
                setBubblePrice(price.toLong(), column.isAccent)
                onDateSelected?.invoke(LocalDate.parse(column.id))
            }
        }
        // Runs once with no prices, so the chart and bubble get a starting state before any data
        // arrives.
        setPrices(emptyMap())
    }

    fun showProgress(show: Boolean) {
        priceLabel.showProgress(show)
    }

    fun setPrices(prices: Map<LocalDate, Float>) {
        priceMap = prices.mapKeys { it.key.format(DateTimeFormatter.ISO_DATE) }
        priceChart.items = columnMapper.map(prices)
        // Refreshes the bubble for the index that stays selected, because the price for that
        // column may have changed.
        updateBubble(priceChart.selectedItem)
    }

    fun setSelectedDate(selectedDate: LocalDate) {
        val currentDate = getSelectedDate()
        // Returning early avoids selecting the same column again.
        if (selectedDate == currentDate) return

        val selectedDateIso = selectedDate.format(DateTimeFormatter.ISO_DATE)
        // The binary search assumes items are sorted by id. ISO dates such as 2020-01-05 sort as
        // text in date order. A miss gives a negative index and leaves the selection unchanged.
        val index = priceChart.items.binarySearch { it.id.compareTo(selectedDateIso) }

        if (index > -1) {
            // When no column is currently selected, the immediate setter is used; otherwise
            // selectedItem is assigned.
            if (currentDate == null) priceChart.setSelectedItemImmediate(index)
            else priceChart.selectedItem = index

            updateBubble(index)
        }
    }

    private fun getSelectedDate(): LocalDate? = getSelectedColumn()?.let { LocalDate.parse(it.id) }

    private fun getSelectedColumn(): BarchartView.Column? {
        return priceChart.items.getOrNull(priceChart.selectedItem)
    }

    fun updateBubble(selectedPosition: Int) {
        priceChart.items.getOrNull(selectedPosition)?.let { column ->
            val price = priceMap[column.id] ?: 0f
            setBubblePrice(price.toLong(), column.isAccent)
        }
    }

    fun setBubblePrice(price: Long, isAccent: Boolean) {
        // Zero or negative shows the unknown text. The Float price was already truncated by
        // toLong, so a price of 0.9 also counts as unknown.
        val priceStr = if (price <= 0) resources.getString(R.string.price_chart_unknown_price)
        else {
            val priceLabel = resources.getString(R.string.price_chart_price_prefix)
            val priceString = PriceUtil.formatPriceWithCurrency(price, 1)
            "$priceLabel $priceString"
        }

        val colorRes = if (isAccent) R.color.price_chart_bubble_background_accent else R.color.price_chart_bubble_background
        priceLabel.setText(priceStr)
        priceLabel.setBubbleColor(ContextCompat.getColor(context, colorRes))
    }

}
