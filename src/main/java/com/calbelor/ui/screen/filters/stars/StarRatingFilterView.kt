/*
 * Star-rating filter layout that builds its own Dagger component and presenter. create inflates
 * the layout and assigns the component that createPresenter reads. bindTo maps each view-model
 * item onto a StarRatingToggleGroup item and sets the view's enabled flag. toggleItem exposes the
 * group's toggles as star counts.
 */
package com.calbelor.ui.screen.filters.stars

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
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import io.reactivex.Observable

class StarRatingFilterView : MvpConstraintLayout<StarRatingFilterContract.View, StarRatingFilterPresenter>,
    StarRatingFilterContract.View {

    /**
     * Assigned only in create; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var component: StarRatingFilterComponent

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun createPresenter(): StarRatingFilterPresenter = component.presenter()

    /**
     * While the view is disabled, each intercepted touch shows the uncompleted-search toast, and
     * the event is still passed on normally.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun bindTo(viewModel: StarRatingFilterViewModel) {
        findViewById<StarRatingToggleGroup>(R.id.togglesGroup).items = (viewModel.items.map {
            ToggleItemModel.StarRatingItem(
                it.numStars.toString(),
                it.checked,
                viewModel.state == StarRatingFilterViewModel.State.ENABLED,
                it.numStars
            )
        })
        // This flag drives the toast check in onInterceptTouchEvent.
        isEnabled = viewModel.state == StarRatingFilterViewModel.State.ENABLED
    }

    override fun toggleItem(): Observable<Int> {
        // Each toggle is converted with toInt into the star count that the presenter forwards.
        return findViewById<StarRatingToggleGroup>(R.id.togglesGroup).toggles().map { toggle -> toggle.toInt() }
    }

    companion object {

        fun create(parent: ViewGroup, filtersComponent: FiltersComponent): StarRatingFilterView {
            return (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(
                    R.layout.hl_item_filter_star_rating,
                    parent,
                    false
                )
                .let { it as StarRatingFilterView }
                .apply {
                    component = DaggerStarRatingFilterComponent.factory().create(filtersComponent)
                }
        }
    }
}
