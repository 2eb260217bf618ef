/*
 * Shows one destination-point row in the distance target picker and reports taps on it. create
 * inflates the row and gives it the shared relay. bindTo shows the target's title and sends
 * OnSearchPointClick with the bound model into that relay.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerItemModel
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerView
import com.calbelor.ui.utils.kotlin.title
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class DestinationPointView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    ItemView<DistanceTargetPickerItemModel.DestinationPoint> {

    /**
     * Only create sets this. A view inflated any other way throws on its first click, because the
     * listener reads this property.
     */
    private lateinit var viewActions: PublishRelay<DistanceTargetPickerView.ViewAction>

    override fun bindTo(model: DistanceTargetPickerItemModel.DestinationPoint) {
        findViewById<TextView>(R.id.name).text = model.target.title(resources)
        // Each bind replaces the earlier listener, so a recycled row always reports the model it
        // shows now.
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(DistanceTargetPickerView.ViewAction.OnSearchPointClick(model))
            }
        })
    }

    companion object {
        fun create(
            parent: ViewGroup,
            viewActions: PublishRelay<DistanceTargetPickerView.ViewAction>
        ): DestinationPointView {
            // With attachToRoot false, inflate returns the row's own root rather than the parent.
            // The cast works only while that layout's root element is DestinationPointView.
            return (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_item_distance_target_picker_destination_point, parent, false)
                .let { it as DestinationPointView }
                .also { it.viewActions = viewActions }
        }
    }
}
