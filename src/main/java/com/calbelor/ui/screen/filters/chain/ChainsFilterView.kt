/*
 * Recycler row view for the chains filter: it is inflated from a layout, gets its own
 * ChainsFilterComponent, and passes clicks to the presenter, which opens the chain picker. Its
 * title comes from a string resource, and rendering of MultiChoiceFilterModel is inherited from
 * MultiChoiceFilterMvpView.
 */
package com.calbelor.ui.screen.filters.chain

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import cyvatix.common.ui.util.getString

import com.calbelor.core.R
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.screen.filters.widget.multichoice.MultiChoiceFilterMvpView

class ChainsFilterView(
    context: Context,
    attrs: AttributeSet,
) : MultiChoiceFilterMvpView<ChainsFilterContract.View, ChainsFilterPresenter>(context, attrs),
    ChainsFilterContract.View {

    /**
     * Assigned only in create, right after inflation; createPresenter reads it, so the view must
     * come from create before its presenter is made.
     */
    private lateinit var component: ChainsFilterComponent

    override val title = getString(R.string.hl_filter_chains)

    /**
     * Kotlin needs an explicit override when more than one supertype supplies this method, and
     * this one picks the ChainsFilterContract.View implementation.
     */
    override fun bindTo(model: FiltersItemModel.ChainsFilter) {
        super<ChainsFilterContract.View>.bindTo(model)
    }

    override fun bindTo(model: FiltersItemModel.ChainsFilter, payloads: List<Any>) {
        super<ChainsFilterContract.View>.bindTo(model, payloads)
    }

    override fun createPresenter(): ChainsFilterPresenter {
        return component.presenter()
    }

    override fun onClick() {
        presenter.chooseChains()
    }

    companion object {

        fun create(parent: ViewGroup, filtersComponent: FiltersComponent): ChainsFilterView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The cast holds only if the layout's root is a ChainsFilterView; passing false leaves
            // adding it to the parent to the caller.
            val view = inflater.inflate(R.layout.hl_item_filter_chains, parent, false) as ChainsFilterView
            // A fresh component per row, together with the screen scope, gives each row its own
            // presenter.
            view.component = DaggerChainsFilterComponent.factory().create(filtersComponent)
            return view
        }
    }
}
