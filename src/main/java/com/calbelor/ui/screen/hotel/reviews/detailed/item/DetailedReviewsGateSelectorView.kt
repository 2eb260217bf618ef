/*
 * A list row that shows the name of the currently selected gate on a label and reports taps on
 * that label as OnGateLabelClick actions. create inflates the layout and then hands over the
 * relay, onFinishInflate attaches the click listener once during inflation, and bindTo stores the
 * latest model and sets the label text. Both the relay and the model are nullable and are read
 * only when a tap happens, so a tap before bindTo runs, or without a relay, emits nothing.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.calbelor.core.R
import com.calbelor.ui.screen.filters.widget.FilterLabelView
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class DetailedReviewsGateSelectorView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    ItemView<DetailedReviewsModel.ViewModel.Item.GateSelector> {

    private var screenActions: PublishRelay<DetailedReviewsModel.ScreenAction>? = null
    private var data: DetailedReviewsModel.ViewModel.Item.GateSelector? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<FilterLabelView>(R.id.labelView).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // The model is read at click time, not captured when the listener is created, so
                // after a rebind the click carries the most recently bound gate selector.
                data?.let { data ->
                    screenActions?.accept(DetailedReviewsModel.ScreenAction.OnGateLabelClick(data))
                }
            }
        })
    }

    override fun bindTo(model: DetailedReviewsModel.ViewModel.Item.GateSelector) {
        this.data = model
        findViewById<FilterLabelView>(R.id.labelView).text = model.selectedGate.name
    }

    companion object {
        fun create(
            parent: ViewGroup,
            screenActions: PublishRelay<DetailedReviewsModel.ScreenAction>
        ): DetailedReviewsGateSelectorView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.hl_hotel_review_item_gate_selector, parent, false) as DetailedReviewsGateSelectorView
            // Inflation has already finished here, including onFinishInflate, which is why the
            // listener looks up screenActions at click time instead of capturing it.
            view.screenActions = screenActions
            return view
        }
    }
}
