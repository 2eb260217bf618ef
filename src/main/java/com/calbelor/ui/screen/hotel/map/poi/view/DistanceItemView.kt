/*
 * Row view for one distance item in the point-of-interest list. create inflates the layout and
 * hands the row the shared relay; bindTo fills icon, title, distance and divider from the model. A
 * tap on the row is pushed into that relay as an OnItemClick action, so the screen hears clicks
 * from every row through one stream.
 */
package com.calbelor.ui.screen.hotel.map.poi.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.map.poi.DistanceMapPoiItemViewModel
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresView
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay
import kotlinx.android.synthetic.main.hl_view_poi_score_distance_item.view.*

class DistanceItemView(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet), ItemView<DistanceMapPoiItemViewModel> {

    // Must be set before any click arrives, because bindTo's listener reads it; create sets it
    // right after inflating.
    lateinit var viewActions: PublishRelay<Any>

    companion object {
        fun create(parent: ViewGroup, viewActions: PublishRelay<Any>): DistanceItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The cast holds only if the layout's root element is this class.
            val view = inflater.inflate(R.layout.hl_view_poi_score_distance_item, parent, false)
                    as DistanceItemView
            view.viewActions = viewActions
            return view
        }
    }

    override fun bindTo(model: DistanceMapPoiItemViewModel) {
        icon.setImageResource(model.iconRes)

        title.text = model.title.capitalize()

        distanceTextView.text = model.distance

        // The last row of a segment gets no divider, so no line is drawn under a segment's final
        // item.
        divider.visibility = if (!model.lastInSegment) View.VISIBLE else View.GONE

        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(PoiScoresView.Action.OnItemClick(model))
            }
        })
    }
}
