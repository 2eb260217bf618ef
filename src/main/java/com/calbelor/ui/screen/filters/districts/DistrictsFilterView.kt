/*
 * Filter row view that shows the districts title and hands clicks to its presenter. Instances
 * should come from create, which inflates the layout and then builds a Dagger component from the
 * filters component. createPresenter reads that lateinit component, so it throws
 * UninitializedPropertyAccessException if the presenter is requested before create has set it.
 */
package com.calbelor.ui.screen.filters.districts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import cyvatix.common.ui.util.getString

import com.calbelor.core.R
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterMvpView

class DistrictsFilterView(
    context: Context,
    attrs: AttributeSet,
) : MultiChoiceFilterMvpView<DistrictsFilterContract.View, DistrictsFilterPresenter>(context, attrs),
    DistrictsFilterContract.View {

    /**
     * Resolved once, when the view is constructed during inflation.
     */
    override val title: String = getString(R.string.hl_filter_districts)
    private lateinit var component: DistrictsFilterComponent

    companion object {

        fun create(parent: ViewGroup, filtersComponent: FiltersComponent): DistrictsFilterView {
            // The root of the inflated layout must be a DistrictsFilterView, or the cast throws
            // ClassCastException.
            return ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_item_filter_districts, parent, false) as DistrictsFilterView)
                .apply {
                    component = DaggerDistrictsFilterComponent.factory()
                        .create(filtersComponent)
                }
        }
    }

    override fun createPresenter(): DistrictsFilterPresenter {
        return component.presenter()
    }

    /**
     * A tap goes through the presenter to the router, which opens the picker.
     */
    override fun onClick() {
        presenter.chooseDistricts()
    }
}
