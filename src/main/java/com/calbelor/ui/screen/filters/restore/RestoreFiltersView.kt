/*
 * Renders the restore item in the filters list and reports taps on its apply button. The create
 * factory inflates the layout, builds a component for the item and hands the caller's shimmer
 * animator to its ShimmerLayout. The component property is lateinit, so createPresenter throws if
 * it runs before create has assigned it. bindTo sets the title and button alpha, turns the shimmer
 * on or off, and keeps the whole view disabled until the search is final.
 */
package com.calbelor.ui.screen.filters.restore

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import cyvatix.common.mvp.view.layout.MvpConstraintLayout
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.utils.kotlin.getFloatDimension
import com.ixdelia.ui.shimmer.ShimmerLayout
import io.reactivex.Observable

class RestoreFiltersView(
    context: Context,
    attrs: AttributeSet
) : MvpConstraintLayout<RestoreFiltersContract.View, RestoreFiltersPresenter>(context, attrs),
    RestoreFiltersContract.View {

    override fun createPresenter(): RestoreFiltersPresenter = component.presenter()

    /**
     * Both alpha values are read once from dimension resources when the view is constructed.
     */
    private val notInitializedAlpha: Float = context.getFloatDimension(
        R.dimen.hl_disabled_alpha
    )
    private val initializedAlpha: Float = context.getFloatDimension(
        R.dimen.hl_enabled_alpha
    )

    // Touches on a disabled item tell the user the search has not finished yet
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // isEnabled is false after any NotInitialized bind, so every intercepted event shows the
        // toast and then falls through to the default handling.
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    lateinit var component: RestoreFiltersComponent

    companion object {
        fun create(
            parent: ViewGroup,
            filtersComponent: FiltersComponent,
            shimmerAnimator: ValueAnimator
        ): RestoreFiltersView {
            // Passing false leaves attaching to the parent, and the cast requires the layout's
            // root to be this class.
            val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_item_restore_filters, parent, false) as RestoreFiltersView

            view.component = DaggerRestoreFiltersComponent.factory()
                .create(filtersComponent)

            // The caller's animator is reused, so items given the same animator shimmer together.
            view.findViewById<ShimmerLayout>(R.id.shimmerLayout)
                .valueAnimator = shimmerAnimator

            return view
        }
    }

    override fun bindTo(viewModel: RestoreFiltersViewModel) = when (viewModel) {
        is RestoreFiltersViewModel.NotInitialized -> bindToNotInitialized(viewModel)
        is RestoreFiltersViewModel.Initialized -> bindToInitialized()
    }

    private fun bindToNotInitialized(viewModel: RestoreFiltersViewModel.NotInitialized) {
        findViewById<TextView>(R.id.restoreTitle).alpha = notInitializedAlpha
        findViewById<TextView>(R.id.applyButton).isEnabled = false
        findViewById<TextView>(R.id.applyButton).alpha = notInitializedAlpha
        // The shimmer runs only while results are still coming in, and stays off when there are no
        // results at all.
        findViewById<ShimmerLayout>(R.id.shimmerLayout).isActive = viewModel.isLoading
        isEnabled = false
    }

    private fun bindToInitialized() {
        findViewById<TextView>(R.id.restoreTitle).alpha = initializedAlpha
        findViewById<TextView>(R.id.applyButton).isEnabled = true
        findViewById<TextView>(R.id.applyButton).alpha = initializedAlpha
        findViewById<ShimmerLayout>(R.id.shimmerLayout).isActive = false
        isEnabled = true
    }

    override fun observeViewActions(): Observable<RestoreFiltersContract.ViewAction> {
        // Each click becomes the single OnRestoreClicked action, and the button stays disabled
        // until Initialized is bound.
        return findViewById<TextView>(R.id.applyButton).singleClicks()
            .map { RestoreFiltersContract.ViewAction.OnRestoreClicked }
    }
}
