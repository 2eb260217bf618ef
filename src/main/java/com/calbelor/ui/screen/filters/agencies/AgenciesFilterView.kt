/*
 * Renders the agencies filter as a multi-choice row in the filters list. Instances are inflated by
 * create, which assigns the Dagger component and the shimmer animator. A row click is forwarded to
 * the presenter, which opens the picker.
 */
package com.calbelor.ui.screen.filters.agencies

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import cyvatix.common.ui.util.getString
import com.calbelor.core.R
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterMvpView
import com.ixdelia.ui.shimmer.ShimmerLayout

class AgenciesFilterView(context: Context, attrs: AttributeSet) :
    MultiChoiceFilterMvpView<AgenciesFilterContract.View, AgenciesFilterPresenter>(context, attrs),
    AgenciesFilterContract.View {

    override val title: String = getString(R.string.hl_filter_agencies)

    /**
     * Assigned only in create; reading it earlier, for example through createPresenter, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: AgenciesFilterComponent

    override fun createPresenter(): AgenciesFilterPresenter {
        return component.presenter()
    }

    override fun onClick() {
        presenter.chooseAgencies()
    }

    companion object {

        fun create(parent: ViewGroup, filtersComponent: FiltersComponent, shimmerAnimator: ValueAnimator): AgenciesFilterView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // With attachToRoot false, inflate returns the inflated root itself, so the cast holds
            // only if the layout's root element is an AgenciesFilterView.
            return (inflater.inflate(R.layout.hl_item_filter_agencies, parent, false) as AgenciesFilterView).also {
                it.component = DaggerAgenciesFilterComponent.factory().create(filtersComponent)
                // Passes the caller's animator to this row's ShimmerLayout, so rows created with
                // the same animator share one animation.
                it.findViewById<ShimmerLayout>(R.id.shimmerLayout).valueAnimator = shimmerAnimator
            }
        }
    }
}
