/*
 * Renders the property-types filter as a list item and turns its controls into input streams for
 * the presenter. The companion factory inflates the layout, attaches the Dagger component and
 * hands one shimmer animator to both the toggle group and the exclude-options shimmer.
 * bindTo(viewModel) copies the view model onto the type toggles, the two exclude checkboxes, that
 * shimmer and the view's own enabled flag. The toggle and checkbox methods return observables of
 * user changes.
 */
package com.calbelor.ui.screen.filters.properties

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
import com.calbelor.ui.screen.filters.widget.toggle.ToggleItemModel
import com.calbelor.ui.view.CheckableTextView
import com.calbelor.utils.kotlin.getFloatDimension
import com.ixdelia.ui.shimmer.ShimmerLayout
import io.reactivex.Observable

class PropertyTypesFilterView(
    context: Context,
    attrs: AttributeSet
) : MvpConstraintLayout<PropertyTypesFilterContract.View, PropertyTypesFilterPresenter>(context, attrs),
    PropertyTypesFilterContract.View {

    lateinit var component: PropertyTypesFilterComponent

    /**
     * Both FiltersItemModel overloads forward to the default implementations in
     * PropertyTypesFilterContract.View.
     */
    override fun bindTo(model: FiltersItemModel.PropertyTypesFilter) =
        super<PropertyTypesFilterContract.View>.bindTo(model)

    override fun bindTo(model: FiltersItemModel.PropertyTypesFilter, payloads: List<Any>) =
        super<PropertyTypesFilterContract.View>.bindTo(model, payloads)

    /**
     * Reads the lateinit component, so it throws if the presenter is requested before the factory
     * assigns it.
     */
    override fun createPresenter(): PropertyTypesFilterPresenter {
        return component.presenter()
    }

    /**
     * A touch on a disabled filter shows the uncompleted-search toast, but the event still goes to
     * the default interception, so this method never consumes it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun bindTo(viewModel: PropertyTypesFilterViewModel) {
        val container = findViewById<PropertyTypesToggleGroup>(R.id.propertyTypesContainer)
        // Destructures each PropertyType by declaration order and reorders the values into
        // ShimmerableTextIconItem's argument order, so reordering PropertyType fields silently
        // changes what is passed here.
        container.items = (viewModel.propertyTypes.map { (key, title, icon, checked, state) ->
            ToggleItemModel.ShimmerableTextIconItem(key, checked, state, title, icon)
        })

        // Both checkboxes share one alpha: the enabled dimension only for ENABLED, the disabled
        // one for LOADING or any other state.
        val alpha: Float = context.getFloatDimension(
            if (viewModel.excludePropertiesState == ToggleItemModel.ToggleState.ENABLED) {
                R.dimen.hl_enabled_alpha
            } else {
                R.dimen.hl_disabled_alpha
            }
        )

        findViewById<CheckableTextView>(R.id.excludeDormitoriesCheckBox).also {
            it.isChecked = viewModel.excludeDormitories
            it.isEnabled = viewModel.excludePropertiesState == ToggleItemModel.ToggleState.ENABLED
            it.alpha = alpha
        }

        findViewById<CheckableTextView>(R.id.excludeSoldOutPropertiesCheckBox).also {
            it.isChecked = viewModel.excludeSoldOutProperties
            it.isEnabled = viewModel.excludePropertiesState == ToggleItemModel.ToggleState.ENABLED
            it.alpha = alpha
        }

        // The shimmer runs only while LOADING, when the checkboxes are also disabled.
        findViewById<ShimmerLayout>(R.id.excludeShimmerLayout)
            .isActive = viewModel.excludePropertiesState == ToggleItemModel.ToggleState.LOADING

        // The whole filter stays enabled while at least one of its controls can be used
        isEnabled = if (viewModel.excludePropertiesState == ToggleItemModel.ToggleState.ENABLED) {
            true
        } else {
            // For example, exclude options LOADING with one property type ENABLED keeps the view
            // enabled; if nothing is ENABLED, every touch triggers the toast.
            viewModel.propertyTypes.any { it.state == ToggleItemModel.ToggleState.ENABLED }
        }
    }

    override fun togglePropertyType(): Observable<String> {
        return findViewById<PropertyTypesToggleGroup>(R.id.propertyTypesContainer).toggles()
    }

    override fun toggleExcludeDormitories(): Observable<Boolean> {
        return findViewById<CheckableTextView>(R.id.excludeDormitoriesCheckBox).checkedChanges()
    }

    override fun toggleExcludeSoldOutProperties(): Observable<Boolean> {
        return findViewById<CheckableTextView>(R.id.excludeSoldOutPropertiesCheckBox).checkedChanges()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            filtersComponent: FiltersComponent,
            shimmerAnimator: ValueAnimator
        ): PropertyTypesFilterView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The cast requires the layout root to be this class; attachToRoot is false, so the
            // caller adds the view to the parent.
            val view = inflater.inflate(R.layout.hl_item_filter_property_types, parent, false) as PropertyTypesFilterView
            // Must happen before the presenter is created, because createPresenter reads this
            // field.
            view.component = DaggerPropertyTypesFilterComponent.factory().create(filtersComponent)
            // Passing the same animator to both shimmers keeps them in step.
            view.findViewById<PropertyTypesToggleGroup>(R.id.propertyTypesContainer)
                .setValueAnimator(shimmerAnimator)
            view.findViewById<ShimmerLayout>(R.id.excludeShimmerLayout)
                .valueAnimator = shimmerAnimator
            return view
        }
    }
}
