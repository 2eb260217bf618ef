/*
 * Shows the taxes left out of the booking price, in one of two states picked by the model's
 * subtype. For Taxes, it shows the title and the list, rebuilds one inflated row per tax, and uses
 * a white background. For InfoNotFound, it hides the title and the list, shows a hint naming the
 * agency, and uses a transparent background. Each branch sets the visibility of all three views,
 * so a reused view shows no part of the state it had before.
 */
package com.calbelor.ui.screen.hotel.confirmation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cyvatix.common.ui.util.getString
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel.ExcludedTaxesViewModel
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel.ExcludedTaxesViewModel.InfoNotFound
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel.ExcludedTaxesViewModel.Taxes
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmViewModel.PricePartViewModel
import com.calbelor.ui.view.recycler.ItemView

class BookingConfirmExcludedTaxesView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), ItemView<ExcludedTaxesViewModel> {

    override fun bindTo(model: ExcludedTaxesViewModel) {
        when (model) {
            is Taxes -> {
                findViewById<TextView>(R.id.titleTextView).isVisible = true
                findViewById<TextView>(R.id.hintTextView).isVisible = false
                findViewById<LinearLayout>(R.id.taxesContainer).isVisible = true
                // The container is cleared before rows are added because a view can be bound
                // again. Without this, binding a two-tax model twice would show four rows.
                findViewById<LinearLayout>(R.id.taxesContainer).removeAllViews()
                // An empty tax list leaves the container visible but with no rows, under a visible
                // title.
                model.excludedTaxes.forEach { tax ->
                    findViewById<LinearLayout>(R.id.taxesContainer).addView(createTaxView(tax))
                }
                setBackgroundResource(R.color.white)
            }
            is InfoNotFound -> {
                findViewById<TextView>(R.id.titleTextView).isGone = true
                findViewById<TextView>(R.id.hintTextView).isVisible = true
                findViewById<LinearLayout>(R.id.taxesContainer).isGone = true
                // The agency name fills the single argument of the format string.
                findViewById<TextView>(R.id.hintTextView).text = getString(
                    R.string.hl_booking_confirm_excluded_taxes_info_not_found,
                    model.agencyName,
                )
                setBackgroundResource(android.R.color.transparent)
            }
        }
    }

    /**
     * This builds one row for a PricePartViewModel, showing its title and price. The row is
     * inflated with this view as parent but is not attached. bindTo adds it to taxesContainer.
     */
    private fun createTaxView(pricePartViewModel: PricePartViewModel): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View =
            inflater.inflate(R.layout.hl_booking_confirm_excluded_tax_item_layout, this, false)
        view.findViewById<TextView>(R.id.titleTextView).text = pricePartViewModel.title
        view.findViewById<TextView>(R.id.priceTextView).text = pricePartViewModel.price
        return view
    }

    companion object {
        /**
         * The root of this layout must be this class, or the cast fails. The row is inflated
         * unattached, and the caller adds it to the parent.
         */
        fun create(parent: ViewGroup): BookingConfirmExcludedTaxesView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(
                R.layout.hl_booking_confirm_excluded_taxes_view,
                parent,
                false
            ) as BookingConfirmExcludedTaxesView
        }
    }
}
