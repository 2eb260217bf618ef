/*
 * Draws a clickable filter row with a title, a value label and a shimmer, and shows a filter model
 * on it. bindTo chooses between the not-ready and ready displays. The not-ready display disables
 * the row, and touches on a disabled row raise an error toast. Subclasses supply the title and the
 * click handling.
 */
package com.calbelor.ui.screen.filters.widget.multichoice

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getString
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.widget.FilterLabelView
import com.calbelor.utils.kotlin.getFloatDimension
import com.calbelor.utils.kotlin.format
import com.ixdelia.ui.shimmer.ShimmerLayout
import kotlinx.android.synthetic.main.hl_view_filter_multi_choice.view.*

abstract class MultiChoiceFilterView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    abstract val title: String

    // Inflates the shared layout into this frame. It then sets a white background and the theme's
    // selectable background as the foreground, which gives visible touch feedback.
    init {
        (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.hl_view_filter_multi_choice, this, true)
        isClickable = true
        background = ContextCompat.getDrawable(context, android.R.color.white)
        val outValue = TypedValue()
        getContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        foreground = ContextCompat.getDrawable(context, outValue.resourceId)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // title is abstract, so it is read here after construction and inflation, not in init.
        titleView.text = title
        setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                onClick()
            }
        })
    }

    // Runs for each touch that reaches the row, so a disabled row shows the toast and then normal
    // intercept handling continues.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    abstract fun onClick()

    fun bindTo(viewModel: MultiChoiceFilterModel) {
        when (viewModel) {
            is MultiChoiceFilterModel.NotInitialized -> bindToNotInitialized(viewModel)
            is MultiChoiceFilterModel.Initialized -> bindToInitialized(viewModel)
        }
    }

    private fun bindToNotInitialized(viewModel: MultiChoiceFilterModel.NotInitialized) {
        labelView.text = getString(R.string.hl_filters_multi_choice_any)

        shimmerLayout.isActive = viewModel.isLoading
        shimmerLayout.alpha = context.getFloatDimension(R.dimen.hl_disabled_alpha)
        isEnabled = false
    }

    private fun bindToInitialized(viewModel: MultiChoiceFilterModel.Initialized) {
        val items = viewModel.items
        // Only Item entries are counted, and Group markers are skipped. For example, 2 of 5 items
        // checked gives the label "2" and a checked label. 5 of 5 gives the all text. 0 gives the
        // any text.
        val checkedCount = items.count { it is MultiChoiceFilterModel.Item && it.checked }
        val itemsCount = items.count { it is MultiChoiceFilterModel.Item }
        val isAllChecked = checkedCount == itemsCount
        val isNoneChecked = checkedCount == 0

        labelView.isChecked = !isNoneChecked
        // With no items, both counts are 0, and the none branch wins because it is tested before
        // the all branch.
        labelView.text = when {
            isNoneChecked -> getString(R.string.hl_filters_multi_choice_any)
            isAllChecked -> getString(R.string.hl_filters_multi_choice_all)
            else -> checkedCount.format()
        }
        shimmerLayout.isActive = false
        shimmerLayout.alpha = context.getFloatDimension(R.dimen.hl_enabled_alpha)
        isEnabled = true
    }
}
