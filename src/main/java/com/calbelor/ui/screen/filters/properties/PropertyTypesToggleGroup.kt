/*
 * Adds a shimmer-wrapped text-and-icon toggle to the ToggleGroup item types and shares one
 * ValueAnimator across all shimmer views. The animator is kept in shimmerAnimator so views created
 * later get it in createView. setValueAnimator also pushes it to the children already present.
 * bindView maps item state to the view: LOADING turns the shimmer on, and only ENABLED lets the
 * view and its inner toggle take input.
 */
package com.calbelor.ui.screen.filters.properties

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.widget.toggle.ToggleGroup
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemDelegate
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import com.calbelor.ui.screen.filters.widget.toggle.item.TextIconToggleItemView
import com.ixdelia.ui.shimmer.ShimmerLayout

/**
 * The property type toggles. Besides the plain toggles it shows ShimmerableTextIconItem toggles,
 * which shimmer while their type is still loading; all of them run off the animator given to
 * setValueAnimator.
 */
class PropertyTypesToggleGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ToggleGroup(context, attrs, defStyleAttr) {

    private var shimmerAnimator: ValueAnimator? = null

    fun setValueAnimator(animator: ValueAnimator) {
        shimmerAnimator = animator
        // Only children that are ShimmerLayout get the animator; the others are skipped.
        for (index in 0 until childCount) {
            (getChildAt(index) as? ShimmerLayout)?.valueAnimator = animator
        }
    }

    /**
     * The parent's delegates keep their place in the list, and the shimmer delegate goes last.
     */
    override fun createDelegates(): List<ToggleItemDelegate<out ToggleItemModel, *>> =
        super.createDelegates() + ShimmerableTextIconDelegate()

    private inner class ShimmerableTextIconDelegate :
        ToggleItemDelegate<ToggleItemModel.ShimmerableTextIconItem, ShimmerLayout>() {

        override fun isViewForModel(model: ToggleItemModel): Boolean = model is ToggleItemModel.ShimmerableTextIconItem

        // Before setValueAnimator is called this passes null, and the view gets the animator when
        // that call comes.
        override fun createView(parent: ViewGroup): ShimmerLayout =
            (LayoutInflater.from(parent.context)
                .inflate(R.layout.hl_view_toggle_shimmerable_text_icon, parent, false) as ShimmerLayout)
                .also { it.valueAnimator = shimmerAnimator }

        override fun bindView(view: ShimmerLayout, model: ToggleItemModel.ShimmerableTextIconItem) {
            // A DISABLED item neither shimmers nor takes input.
            view.isActive = model.state == ToggleItemModel.ToggleState.LOADING
            view.isEnabled = model.state == ToggleItemModel.ToggleState.ENABLED
            view.findViewById<TextIconToggleItemView>(R.id.toggleView).bindTo(
                message = model.text,
                checked = model.checked,
                icon = model.icon,
                enabled = model.state == ToggleItemModel.ToggleState.ENABLED
            )
        }
    }
}
