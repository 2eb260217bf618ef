/*
 * Shows one point-of-interest row in the distance target picker and reports taps on it. create
 * inflates the row and gives it the shared relay. bindTo sets the title and a category icon, then
 * sends OnPoiClick with the bound model into that relay.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerItemModel
import com.calbelor.ui.screen.filters.distance.targetpicker.DistanceTargetPickerView
import com.calbelor.ui.utils.kotlin.icon
import com.calbelor.ui.utils.kotlin.title
import com.calbelor.ui.view.recycler.ItemView
import com.jakewharton.rxrelay2.PublishRelay

class PoiView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs),
    ItemView<DistanceTargetPickerItemModel.Poi> {

    /**
     * Only create sets this. A view inflated any other way throws on its first click, because the
     * listener reads this property.
     */
    private lateinit var viewActions: PublishRelay<DistanceTargetPickerView.ViewAction>

    override fun bindTo(model: DistanceTargetPickerItemModel.Poi) {
        findViewById<TextView>(R.id.name).text = model.target.title(resources)
        // The icon resource comes from the target together with the model's locationId.
        findViewById<AppCompatImageView>(R.id.categoryIcon).setImageResource(model.target.icon(model.locationId))
        // Each bind replaces the earlier listener, so a recycled row always reports the model it
        // shows now.
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewActions.accept(DistanceTargetPickerView.ViewAction.OnPoiClick(model))
            }
        })
    }

    companion object {
        fun create(
            parent: ViewGroup,
            viewActions: PublishRelay<DistanceTargetPickerView.ViewAction>
        ): PoiView {
            // inflate returns the row root, not the parent. The cast works only while the layout's
            // root element is PoiView.
            return (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_item_distance_target_picker_poi, parent, false)
                .let { it as PoiView }
                .also { it.viewActions = viewActions }
        }
    }
}
