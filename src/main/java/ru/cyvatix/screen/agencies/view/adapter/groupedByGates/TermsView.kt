/*
 * Shows one terms entry. setUpData writes the price, the baggage list and the available-seat text
 * from a TermsViewModel, and it routes buy-button taps through a MonkeySafeClickListener to
 * onBuyButtonClicked. The listener reads that field at tap time, so whichever handler was assigned
 * last is the one that runs.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedByGates

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cyvatix.common.ui.util.MonkeySafeClickListener

import ru.cyvatix.base.R
import ru.cyvatix.screen.agencies.model.AgencyListItem
import ru.cyvatix.utils.PriceUtil

open class TermsView : ConstraintLayout {

    /**
     * A no-op by default, so a tap before any handler is assigned does nothing.
     */
    var onBuyButtonClicked: () -> Unit = {}

    constructor(context: Context, attributeSet: AttributeSet) :
        super(context, attributeSet)

    // Returns the available seats count, if known.
    open fun setUpData(
        termsViewModel: AgencyListItem.TermsViewModel,
        showEmptyDimensionsPlaceholders: Boolean = false,
    ): Int? {
        setPrice(termsViewModel.price, termsViewModel.passengersCount)

        // A new listener is installed on each setUpData call; because it invokes the field when
        // tapped, a handler assigned afterwards still takes effect.
        findViewById<TextView>(R.id.btnBuy).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                onBuyButtonClicked.invoke()
            }
        })

        findViewById<BaggageDescriptionView>(R.id.baggageItems)
            .bindData(termsViewModel.baggageList, showEmptyDimensionsPlaceholders)
        // The seat row is hidden when the count is null, and null is then returned; otherwise the
        // count picks the plural form, for example 1 against 5.
        findViewById<TextView>(R.id.tvAvailableSeats).visibility =
            if (termsViewModel.availableSeatsCount != null) View.VISIBLE else View.GONE
        return termsViewModel.availableSeatsCount?.also { availableSeatsCount ->
            findViewById<TextView>(R.id.tvAvailableSeats).text = resources.getQuantityString(
                R.plurals.available_seats_count,
                availableSeatsCount,
                availableSeatsCount
            )
        }
    }

    /**
     * Formatting depends on both the price and the passenger count, both handed to PriceUtil.
     */
    fun setPrice(price: Long, passengersCount: Int) {
        findViewById<TextView>(R.id.tvPrice).text = PriceUtil.formatPriceWithCurrency(price, passengersCount)
    }
}
