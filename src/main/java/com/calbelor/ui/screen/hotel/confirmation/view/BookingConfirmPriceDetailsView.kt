/*
 * Renders the price-details block of the booking confirmation list: one row per price part, the
 * full price tinted by offer type, an old-price discount note, a special-offer banner and a
 * currency-change button. Instances come from create, which inflates the layout and hands in the
 * action relay; bindTo then fills every section from one PriceDetailsViewModel. Each optional
 * section is shown or hidden on every bind, so a reused view takes on the new model's state. A
 * click on the currency button pushes OnCurrencyChangeClick into the relay shared with the screen.
 */
package com.calbelor.ui.screen.hotel.confirmation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString
import com.calbelor.core.R
import com.calbelor.sdk.model.OfferType
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmView
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_booking_confirm_included_tax_item_layout.view.*
import kotlinx.android.synthetic.main.hl_booking_confirm_price_details_view.view.*

class BookingConfirmPriceDetailsView : ConstraintLayout, ItemView<BookingConfirmViewModel.PriceDetailsViewModel> {

    // Set only by create; a view inflated some other way throws
    // UninitializedPropertyAccessException on its first currency-button click.
    private lateinit var viewActions: PublishRelay<BookingConfirmView.Action>

    // The colors resolve on first read through the delegated properties at the bottom, so each
    // view reads a color resource only once and only for offer types it actually shows.
    private val defaultPriceColorLazy = lazy { getColor(R.color.hl_accent) }
    private val discountPriceColorLazy = lazy { getColor(R.color.blue_00A6F4) }
    private val specialOfferPriceColorLazy = lazy { getColor(R.color.red_B3D0021A) }

    // The XML-inflation constructor is the only one, which matches how create builds the view.
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun bindTo(model: BookingConfirmViewModel.PriceDetailsViewModel) {
        with(model) {
            // Clearing first stops rows from an earlier bind piling up; an empty priceParts leaves
            // the container empty.
            taxesContainer.removeAllViews()
            priceParts.forEach {
                taxesContainer.addView(createTaxView(it))
            }
            fullPriceTextView.text = price
            // The when has no else branch, so adding an OfferType constant breaks compilation here
            // until it gets a color.
            fullPriceTextView.setTextColor(
                when (offerType) {
                    OfferType.SPECIAL_OFFER -> specialOfferPriceColor
                    OfferType.DISCOUNT -> discountPriceColor
                    OfferType.DEFAULT -> defaultPriceColor
                }
            )
            // Each fill call sets its section's visibility both ways, so no section stays visible
            // from a previous model.
            fillDiscount(offerType, priceBeforeDiscount, nights)
            fillSpecialOffer(offerType)
            fillCurrencySwap(currency)
        }
    }

    private fun createTaxView(model: BookingConfirmViewModel.PricePartViewModel): View {
        // This is passed only as the inflation parent with attachToRoot false; bindTo does the
        // attaching, into taxesContainer.
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val taxView: View = layoutInflater.inflate(
            R.layout.hl_booking_confirm_included_tax_item_layout,
            this,
            false
        )
        taxView.titleTextView.text = model.title
        taxView.priceTextView.text = model.price
        return taxView
    }

    private fun fillDiscount(offerType: OfferType, oldPrice: String?, nights: Int) {
        // The note needs both conditions: a DISCOUNT with a null old price, or any other type with
        // an old price, hides it.
        if (oldPrice != null && offerType == OfferType.DISCOUNT) {
            discountContainer.apply {
                // nights chooses the plural form and also fills the second format argument. For
                // example, nights = 3 picks the "other" form with the old price and 3 filled in.
                discountMessage.text = resources.getQuantityString(
                    R.plurals.hl_prev_price,
                    nights,
                    oldPrice,
                    nights
                )
                visibility = View.VISIBLE
            }
        } else {
            discountContainer.visibility = View.GONE
        }
    }

    private fun fillSpecialOffer(offerType: OfferType) {
        // True gives VISIBLE and false gives GONE, so the banner takes no space for non-special
        // offers.
        specialOfferContainer.isVisible = offerType == OfferType.SPECIAL_OFFER
    }

    private fun fillCurrencySwap(currency: String?) {
        // A null currency hides the button and skips the text and listener setup.
        if (currency == null) {
            changeCurrencyButton.visibility = View.GONE
            return
        }
        changeCurrencyButton.apply {
            visibility = View.VISIBLE
            // The qualified receiver makes getString run on the outer view rather than on the
            // button that apply exposes as this.
            text = this@BookingConfirmPriceDetailsView.getString(R.string.hl_booking_confirm_change_currency_on, currency)
            // A new listener object replaces the previous one on every bind with a non-null
            // currency.
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActions.accept(BookingConfirmView.Action.OnCurrencyChangeClick)
                }
            })
        }
    }

    // These lazy-backed delegates give the color Ints used in bindTo.
    private val defaultPriceColor: Int by defaultPriceColorLazy
    private val discountPriceColor: Int by discountPriceColorLazy
    private val specialOfferPriceColor: Int by specialOfferPriceColorLazy

    companion object {
        /**
         * The cast requires the layout's root element to be this class; otherwise it throws
         * ClassCastException before the relay is set.
         */
        fun create(
            parent: ViewGroup,
            viewActions: PublishRelay<BookingConfirmView.Action>
        ): BookingConfirmPriceDetailsView {
            val layoutInflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (layoutInflater.inflate(R.layout.hl_booking_confirm_price_details_view, parent, false)
                as BookingConfirmPriceDetailsView)
                .also { it.viewActions = viewActions }
        }
    }
}
