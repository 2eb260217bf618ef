/*
 * Specializes ToggleGroup for star ratings by returning one delegate from createDelegates.
 * StarsDelegate claims only StarRatingItem models, inflates a StarRatingToggleItemView through its
 * create() and leaves all drawing to the view's bindTo.
 */
package com.calbelor.ui.screen.filters.stars

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.calbelor.ui.screen.filters.widget.toggle.ToggleGroup
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemDelegate
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import com.calbelor.ui.screen.filters.widget.toggle.item.StarRatingToggleItemView

/** The star rating toggles: one toggle per star count, drawn as a row of stars. */
class StarRatingToggleGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ToggleGroup(context, attrs, defStyleAttr) {

    /**
     * The list holds just StarsDelegate, so a model of any other ToggleItemModel subtype matches
     * none of this group's delegates.
     */
    override fun createDelegates(): List<ToggleItemDelegate<out ToggleItemModel, *>> = listOf(StarsDelegate())

    private class StarsDelegate : ToggleItemDelegate<ToggleItemModel.StarRatingItem, StarRatingToggleItemView>() {

        override fun isViewForModel(model: ToggleItemModel): Boolean = model is ToggleItemModel.StarRatingItem

        override fun createView(parent: ViewGroup): StarRatingToggleItemView = StarRatingToggleItemView.create(parent)

        override fun bindView(view: StarRatingToggleItemView, model: ToggleItemModel.StarRatingItem) {
            view.bindTo(model)
        }
    }
}
