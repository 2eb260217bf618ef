/*
 * Shows the vibe filter row as a group of text toggles and reports taps to its presenter. It must
 * be inflated through create, which assigns the component that createPresenter reads.
 */
package com.calbelor.ui.screen.filters.vibe

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import cyvatix.common.mvp.view.layout.MvpLinearLayout

import com.calbelor.core.R
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.widget.toggle.ToggleGroup
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel

import io.reactivex.Observable

internal class VibeFilterView
constructor(context: Context, attrs: AttributeSet) :
    MvpLinearLayout<VibeFilterContract.View, VibeFilterPresenter>(context, attrs),
    VibeFilterContract.View {
    // Set only in create, so reading it before then throws UninitializedPropertyAccessException.
    private lateinit var component: VibeFilterComponent

    override fun createPresenter(): VibeFilterPresenter {
        return component.presenter()
    }

    override fun bindTo(viewModel: VibeFilterViewModel) {
        // Each snapshot replaces the whole item list. Every toggle stays enabled and keeps the
        // badge code as its key.
        findViewById<ToggleGroup>(R.id.togglesGroup).items = (
            viewModel.items.map { item ->
                ToggleItemModel.TextItem(
                    key = item.key,
                    checked = item.checked,
                    enabled = true,
                    text = item.title
                )
            }
        )
    }

    override fun toggleItem(): Observable<String> {
        // The strings emitted here go straight to VibeFilterInteractor.toggleItem, which matches
        // them against badge codes.
        return findViewById<ToggleGroup>(R.id.togglesGroup).toggles()
    }

    companion object {
        fun create(parent: ViewGroup, filtersComponent: FiltersComponent): VibeFilterView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Uses parent for layout params without attaching to it, so the caller must add the
            // view.
            return (inflater.inflate(R.layout.hl_item_filter_vibe, parent, false) as VibeFilterView).apply {
                component = DaggerVibeFilterComponent.factory().create(filtersComponent)
            }
        }
    }
}
