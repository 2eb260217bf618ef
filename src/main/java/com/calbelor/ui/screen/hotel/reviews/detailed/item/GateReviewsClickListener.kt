/*
 * A click handler tied to one gate that pushes an OnGateReviewsClick action for that gate into the
 * viewActions relay of the given footer view.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item

import android.view.View

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.calbelor.api.model.HotelReview
import com.calbelor.ui.screen.hotel.reviews.detailed.DetailedReviewsModel

class GateReviewsClickListener(
    private val gate: HotelReview.Gate,
    private val view: DetailedReviewsFooterView
) : MonkeySafeClickListener() {

    override fun onSafeClick(v: View) {
        view.viewActions.accept(DetailedReviewsModel.ScreenAction.OnGateReviewsClick(gate))
    }
}
