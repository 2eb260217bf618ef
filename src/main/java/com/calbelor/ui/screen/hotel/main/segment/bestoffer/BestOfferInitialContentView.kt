/*
 * Row view for the initial best-offer state. It shows a title, a price and a progress bar, and
 * sends offer and book clicks to a shared relay. The create factory must be used: it inflates the
 * layout, shares one ValueAnimator between the price and placeholder containers, and hands over
 * the relay. bindTo then redraws the view for each BestOfferInitial model.
 */
package com.calbelor.ui.screen.hotel.main.segment.bestoffer

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel.BestOfferInitial
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_view_best_offer_initial.view.*

class BestOfferInitialContentView(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet), ItemView<BestOfferInitial> {

    // Set only in create; a click on a view inflated any other way throws
    // UninitializedPropertyAccessException.
    private lateinit var uiActions: PublishRelay<Any>

    override fun onFinishInflate() {
        super.onFinishInflate()
        offersBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                uiActions.accept(BestOfferView.Actions.OnShowOffers(false))
            }
        })
        bookBtn.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                uiActions.accept(BestOfferView.Actions.OnBookLoading)
            }
        })
    }

    override fun bindTo(model: BestOfferInitial) {
        bestOfferTitle.text = if (model.perNight) {
            resources.getString(R.string.hl_best_price_per_night)
        } else {
            // nights is passed both as the plural quantity and as the format argument.
            resources.getQuantityString(R.plurals.hl_best_offer_title, model.nights, model.nights)
        }
        // Only one of the two is shown: a non-empty price string hides priceGroup and shows the
        // text, and an empty string does the reverse. priceGroup is still bound either way.
        priceGroup.isGone = model.price.isNotEmpty()
        priceGroup.bindTo(model.priceGroup, model.currencySign)
        price.isVisible = model.price.isNotEmpty()
        price.text = model.price
        // Scales the model's progress to the bar's max and truncates it: a max of 100 and progress
        // 0.427 give 42.
        progressBar.progress = (progressBar.max * model.progress).toInt()
    }

    companion object {

        fun create(
            parent: ViewGroup,
            animator: ValueAnimator,
            uiActions: PublishRelay<Any>
        ): BestOfferInitialContentView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.hl_view_best_offer_initial, parent, false) as BestOfferInitialContentView
            // Both containers share the caller's animator, so their animation stays in step.
            view.priceContainer.valueAnimator = animator
            view.placeholderContainer.valueAnimator = animator
            view.uiActions = uiActions
            return view
        }
    }
}
