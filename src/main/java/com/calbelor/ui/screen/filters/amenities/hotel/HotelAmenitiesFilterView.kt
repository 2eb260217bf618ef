/*
 * Shows hotel amenity filters as a group of text toggles and reports the user's toggles through an
 * MVP contract. The companion's create inflates the layout and attaches a Dagger component built
 * from the parent FiltersComponent. createPresenter reads that lateinit component, so it must be
 * set before the presenter is requested. bindTo turns each view-model item into a toggle and,
 * unless the state is ENABLED, disables every toggle and the layout. While the layout is disabled,
 * touches show an error toast.
 */
package com.calbelor.ui.screen.filters.amenities.hotel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpLinearLayout
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.widget.toggle.ToggleGroup
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import io.reactivex.Observable

class HotelAmenitiesFilterView(
    context: Context,
    attrs: AttributeSet,
) : MvpLinearLayout<HotelAmenitiesFilterContract.View, HotelAmenitiesFilterPresenter>(context, attrs),
    HotelAmenitiesFilterContract.View {

    private lateinit var component: HotelAmenitiesFilterComponent

    override fun createPresenter(): HotelAmenitiesFilterPresenter {
        return component.presenter()
    }

    /**
     * Shows the toast on every intercepted touch while disabled but does not consume the event,
     * because the result still comes from the superclass.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun bindTo(viewModel: HotelAmenitiesFilterViewModel) {
        val enabled = viewModel.state == HotelAmenitiesFilterViewModel.State.ENABLED
        findViewById<ToggleGroup>(R.id.togglesGroup).items = (viewModel.items.map { item ->
            ToggleItemModel.TextItem(
                key = item.key,
                checked = item.checked,
                enabled = enabled,
                text = item.title
            )
        })
        // Set after the items so that the layout's own flag matches the toggles, since
        // onInterceptTouchEvent checks it.
        isEnabled = enabled
    }

    override fun toggleItem(): Observable<String> {
        return findViewById<ToggleGroup>(R.id.togglesGroup).toggles()
    }

    companion object {

        fun create(parent: ViewGroup, filtersComponent: FiltersComponent): HotelAmenitiesFilterView {
            return ((parent.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_item_filter_hotel_amenities, parent, false) as HotelAmenitiesFilterView)
                .apply {
                    component = DaggerHotelAmenitiesFilterComponent
                        .factory()
                        .create(filtersComponent)
                }
        }
    }
}
