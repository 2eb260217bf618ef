/*
 * Draws the footer row of the detailed reviews list and sends its button clicks toward the
 * screen's actions. create() inflates the row and stores the relay that is shared with the screen.
 * bindTo() then sets the button label from the footer's gate name and installs a click listener
 * that receives the gate and this view.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

/**
 * The last row of the detailed reviews: a button that opens all reviews of the selected gate on
 * the gate's site.
 */
class DetailedReviewsFooterView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    ItemView<DetailedReviewsModel.ViewModel.Item.Footer> {

    lateinit var viewActions: PublishRelay<DetailedReviewsModel.ScreenAction>

    override fun bindTo(model: DetailedReviewsModel.ViewModel.Item.Footer) {
        findViewById<TextView>(R.id.gateReviewsButton).apply {
            text = context.getString(R.string.hl_all_reviews_gate_btn_format, model.gate.name)
            // Each bind sets a new listener that replaces the old one, so a reused row acts on the
            // gate it was last bound to.
            setOnClickListener(GateReviewsClickListener(model.gate, this@DetailedReviewsFooterView))
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            viewActions: PublishRelay<DetailedReviewsModel.ScreenAction>
        ): DetailedReviewsFooterView =
            (LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_hotel_review_item_footer, parent, false) as DetailedReviewsFooterView).apply {
                this.viewActions = viewActions
            }
    }
}
