/*
 * Hosts the meals-payment filter as a row of toggle buttons that an MVP presenter drives through
 * the view contract. create() inflates the layout, builds the Dagger component and hands the
 * shared shimmer animator to the ShimmerLayout. bindTo() turns each view model into toggle items,
 * the shimmer state and the view's enabled flag. toggleItem() exposes the toggle group's event
 * stream to the presenter.
 */
package com.calbelor.ui.screen.filters.mealspayment

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpConstraintLayout
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.screen.filters.widget.toggle.ToggleGroup
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import com.ixdelia.ui.shimmer.ShimmerLayout
import io.reactivex.Observable

class MealsPaymentFilterView(
    context: Context,
    attrs: AttributeSet
) : MvpConstraintLayout<MealsPaymentFilterContract.View, MealsPaymentFilterPresenter>(context, attrs),
    MealsPaymentFilterContract.View {

    /**
     * Assigned only in create(); if createPresenter() runs before that, the lateinit read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: MealsPaymentFilterComponent

    public override fun createPresenter(): MealsPaymentFilterPresenter = component.presenter()

    companion object {
        fun create(
            parent: ViewGroup,
            filtersComponent: FiltersComponent,
            shimmerAnimator: ValueAnimator
        ): MealsPaymentFilterView {
            val context = parent.context
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The layout's root must be a MealsPaymentFilterView, or this cast throws
            // ClassCastException; attachToRoot is false, so the caller adds the view itself.
            return (inflater.inflate(R.layout.hl_item_filter_meals_payment, parent, false) as MealsPaymentFilterView)
                .also {
                    it.component = DaggerMealsPaymentFilterComponent
                        .factory()
                        .create(filtersComponent)
                    // Passing in one animator from outside lets several shimmer layouts share the
                    // same animation rather than each running its own.
                    it.findViewById<ShimmerLayout>(R.id.shimmerLayout)
                        .valueAnimator = shimmerAnimator
                }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The toast is only a notice; the event still goes to super, so a disabled view does not
        // consume the touch here.
        if (!isEnabled) Toasts.showUncompletedSearchErrorFilters(context)
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * State decides three things at once: for LOADING, each toggle is built non-enabled, the
     * shimmer runs and the view is disabled; DISABLED gives the same but with no shimmer; only
     * ENABLED makes the toggles enabled and the view enabled.
     */
    override fun bindTo(viewModel: MealsPaymentFilterViewModel) {
        findViewById<ToggleGroup>(R.id.togglesGroup).items = viewModel.items.map {
            ToggleItemModel.TextItem(
                it.key,
                it.checked,
                viewModel.state == MealsPaymentFilterViewModel.State.ENABLED,
                it.title
            )
        }
        findViewById<ShimmerLayout>(R.id.shimmerLayout).isActive =
            viewModel.state == MealsPaymentFilterViewModel.State.LOADING
        isEnabled = viewModel.state == MealsPaymentFilterViewModel.State.ENABLED
    }

    override fun toggleItem(): Observable<String> = findViewById<ToggleGroup>(R.id.togglesGroup).toggles()
}
