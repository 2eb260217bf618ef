/*
 * Binds a ResultItem.SapsanViewModel to a card: setData writes the formatted price and passes the
 * carrier IATA, wrapped in a single TRAIN FlightMeta, to an AirlineLogoView.
 */
package ru.cyvatix.screen.results.view

import android.content.Context
import android.util.AttributeSet
import ru.cyvatix.base.R
import ru.cyvatix.core.search.`object`.FlightMeta
import ru.cyvatix.screen.results.viewmodel.ResultItem
import ru.cyvatix.ui.views.CardView
import ru.cyvatix.ui.views.NewAutoResizeTextView
import ru.cyvatix.utils.PriceUtil

class SapsanTrainItemView(context: Context, attributeSet: AttributeSet) : CardView(context, attributeSet) {

    fun setData(viewModel: ResultItem.SapsanViewModel) {
        setUpPrice(viewModel.price, viewModel.passengersCount)
        findViewById<AirlineLogoView>(R.id.ivAirlineLogo).setData(
            listOf(FlightMeta("", viewModel.carrierIata, FlightMeta.VehicleType.TRAIN)),
            true
        )
    }

    private fun setUpPrice(price: Long, passengersCount: Int) {
        // The suffix array is read from resources on every call and handed to PriceUtil together
        // with the passenger count. The Long price is widened to Double for that call.
        val suffixes = resources.getStringArray(R.array.price_suffixes).toList()
        findViewById<NewAutoResizeTextView>(R.id.tvPrice).text = PriceUtil.formatPriceWithCurrencyAndTrimK(
            price.toDouble(),
            passengersCount,
            suffixes
        )
    }
}
