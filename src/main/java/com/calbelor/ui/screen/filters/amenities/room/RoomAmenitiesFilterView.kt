/*
 * Displays the room-amenity toggles, a loading shimmer and a disabled state, and reports the keys
 * of tapped toggles. create inflates the layout, attaches a component built from the filters
 * component and passes in a shared shimmer animator. The presenter comes from that component and
 * pushes each model into bindTo.
 */
package com.calbelor.ui.screen.filters.amenities.room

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
import com.calbelor.ui.screen.filters.widget.toggle.ToggleGroup
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import com.ixdelia.ui.shimmer.ShimmerLayout

import io.reactivex.Observable

class RoomAmenitiesFilterView(
    context: Context,
    attrs: AttributeSet
) : MvpConstraintLayout<RoomAmenitiesFilterContract.View, RoomAmenitiesFilterPresenter>(context, attrs),
    RoomAmenitiesFilterContract.View {

    private lateinit var component: RoomAmenitiesFilterComponent

    /**
     * Reads the lateinit component, so it throws unless create has already set it.
     */
    override fun createPresenter(): RoomAmenitiesFilterPresenter = component.presenter()

    /**
     * While the layout is disabled, any touch reaching it shows the uncompleted-search toast. The
     * result still comes from the default handling, so this check neither intercepts nor consumes
     * the event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun bindTo(viewModel: RoomAmenitiesFilterViewModel) {
        val togglesGroup: ToggleGroup = findViewById(R.id.togglesGroup)

        // Every toggle shares one enabled flag, taken from the model's state; each item supplies
        // only its checked value.
        val items = viewModel.items.map {
            ToggleItemModel.TextItem(
                key = it.key,
                checked = it.checked,
                enabled = viewModel.state == RoomAmenitiesFilterViewModel.State.ENABLED,
                text = it.title
            )
        }
        togglesGroup.items = items

        findViewById<ShimmerLayout>(R.id.shimmerLayout)
            .isActive = viewModel.state == RoomAmenitiesFilterViewModel.State.LOADING
        // Only ENABLED enables the layout. LOADING and DISABLED both leave it disabled, so touches
        // in either state show the toast.
        isEnabled = viewModel.state == RoomAmenitiesFilterViewModel.State.ENABLED
    }

    /**
     * Emits the key strings given to the items in bindTo, which the interactor parses back into
     * its constants.
     */
    override fun toggleItem(): Observable<String> =
        findViewById<ToggleGroup>(R.id.togglesGroup).toggles()

    companion object {

        fun create(
            parent: ViewGroup,
            filtersComponent: FiltersComponent,
            shimmerAnimator: ValueAnimator
        ): RoomAmenitiesFilterView = with((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)) {
            (inflate(R.layout.hl_item_filter_room_amenities, parent, false) as RoomAmenitiesFilterView).apply {
                // createPresenter reads this component.
                component = DaggerRoomAmenitiesFilterComponent.factory().create(
                    filtersComponent
                )
                findViewById<ShimmerLayout>(R.id.shimmerLayout).valueAnimator = shimmerAnimator
            }
        }
    }
}
