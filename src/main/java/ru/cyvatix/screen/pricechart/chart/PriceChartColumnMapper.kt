/*
 * Turns a date-to-price map into 365 daily chart columns, starting today. Each height is the price
 * divided by the minimum plus the average of the positive prices, capped at 1. A column is
 * accented when its positive price is the lowest recorded in its calendar month.
 */
package ru.cyvatix.screen.pricechart.chart

import cyvatix.common.ui.widget.barchart.BarchartView.Column
import com.ixdelia.utils.kotlin.getTime
import java.text.SimpleDateFormat
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

class PriceChartColumnMapper {
    fun map(priceMap: Map<LocalDate, Float>): List<Column> {
        // Column heights are normalized against the minimum plus the average of the known prices
        val avg = priceMap.values.filter { it > 0 }.let { (it.minOrNull() ?: 0f) + it.average().toFloat() }
        // Minimum price per calendar month, used to pick the accented columns.
        val minMonthPriceMap = mutableMapOf<YearMonth, Float>()
        priceMap.forEach { (date, price) ->
            val month = date.query(YearMonth.FROM)
            val minPrice = minMonthPriceMap[month] ?: Float.MAX_VALUE
            if (price < minPrice) {
                minMonthPriceMap[month] = price
            }
        }

        var startDate = LocalDate.now()
        // Days missing from priceMap count as price 0, which gives height 0 and no accent.
        return (1..365).map {
            val price = priceMap[startDate] ?: 0f
            val currentDateMinMonthPrice = minMonthPriceMap[startDate.query(YearMonth.FROM)] ?: 0f
            // For prices 100, 200 and 300 the divisor is 100 + 200 = 300, so 300 maps to 1.0 and
            // 100 maps to about 0.33. If there are no positive prices, every height is 0.
            Column(
                startDate.format(DateTimeFormatter.ISO_DATE),
                if (avg > 0f) (price / avg).coerceAtMost(1f) else 0f,
                startDate.toColumnLabel(),
                isAccent = price > 0f && price <= currentDateMinMonthPrice
            ).also { startDate = startDate.plusDays(1) }
        }
    }

    private fun LocalDate.toColumnLabel(): String {
        val dayOfMonth = dayOfMonth
        val dayOfWeek = SimpleDateFormat("EE", Locale.getDefault()).format(getTime())
        return when (this.dayOfWeek) {
            // Saturday and Sunday get a second line with the text formatted by the "EE" pattern.
            // Other days show only the day of the month.
            DayOfWeek.SATURDAY, DayOfWeek.SUNDAY -> "$dayOfMonth\n$dayOfWeek"
            else -> dayOfMonth.toString()
        }
    }
}
