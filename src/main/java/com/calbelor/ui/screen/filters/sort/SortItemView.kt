/*
 * Displays one sort option as a list row whose presenter comes from a Dagger component. create
 * inflates the row, builds that component and gives the shimmer layout the animator passed in.
 * bindTo shows either a loaded option (checked state, optional location pin, enabled) or a dimmed,
 * disabled placeholder that may shimmer while loading. Touches on a disabled row show an error
 * toast.
 */
package com.calbelor.ui.screen.filters.sort

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpConstraintLayout
import cyvatix.common.ui.util.getDrawable
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.utils.kotlin.getFloatDimension
import com.ixdelia.ui.shimmer.ShimmerLayout
import com.calbelor.ui.utils.kotlin.singleClicks
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_item_sort.view.labelView
import kotlinx.android.synthetic.main.hl_item_sort.view.shimmerLayout

class SortItemView(context: Context, attrs: AttributeSet) :
    MvpConstraintLayout<SortItemContract.View, SortItemPresenter>(context, attrs),
    SortItemContract.View {

    companion object {
        fun create(parent: ViewGroup, filtersComponent: FiltersComponent, shimmerAninator: ValueAnimator): SortItemView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The cast succeeds only if the layout's root element is a SortItemView; attachToRoot
            // is false, so the caller adds the row to the parent.
            val view = inflater.inflate(R.layout.hl_item_sort, parent, false) as SortItemView
            // Must be set before createPresenter runs, since reading the lateinit component
            // earlier throws.
            view.component = DaggerSortItemComponent.factory().create(filtersComponent)
            // Rows created with the same animator share it.
            view.findViewById<ShimmerLayout>(R.id.shimmerLayout).valueAnimator = shimmerAninator
            return view
        }
    }

    override fun createPresenter(): SortItemPresenter = component.presenter()

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The toast can appear once for each event this is called with during one gesture, and the
        // event still goes on to the default handling.
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun bindTo(viewModel: SortItemViewModel): Unit = with(viewModel) {
        when (this) {
            is SortItemViewModel.Initialized -> bindToInitialized(this)
            is SortItemViewModel.NotInitialized -> bindToNotInitialized(this)
        }
    }

    private fun bindToInitialized(viewModel: SortItemViewModel.Initialized) = with(viewModel) {
        labelView.text = title
        labelView.isChecked = enabled
        // takeIf yields null when showLocationPin is false, which clears the icon.
        labelView.setCompoundDrawable(locationPinIcon.takeIf { showLocationPin })
        shimmerLayout.isActive = false
        shimmerLayout.alpha = context.getFloatDimension(R.dimen.hl_enabled_alpha)
        // This flag decides whether onInterceptTouchEvent shows the toast.
        isEnabled = true
    }

    private fun bindToNotInitialized(viewModel: SortItemViewModel.NotInitialized) = with(viewModel) {
        labelView.text = title
        labelView.isChecked = false
        labelView.setCompoundDrawable(null)
        shimmerLayout.isActive = isLoading
        shimmerLayout.alpha = context.getFloatDimension(R.dimen.hl_disabled_alpha)
        isEnabled = false
    }

    override fun viewClicks(): Observable<Unit> = singleClicks()

    private lateinit var component: SortItemComponent

    /**
     * The getter runs on every initialized bind, because takeIf reads it before checking, so the
     * drawable loads on the first such bind.
     */
    private val locationPinIcon: Drawable by lazy(LazyThreadSafetyMode.NONE) {
        getDrawable(R.drawable.hl_ic_sort_item_location)
    }
}
