/*
 * Shows a distance filter row with a seek bar, a distance label, a target label and a
 * select-on-map button. Rows are dimmed and disabled or active depending on which view model is
 * bound. The presenter pushes view models in through bindTo, and user input goes back out as
 * Observables: seek bar values through two relays, and clicks from the child views.
 * createPresenter reads component, so create() assigns it right after inflation.
 */
package com.calbelor.ui.screen.filters.distance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpLinearLayout
import cyvatix.common.ui.util.getColor
import cyvatix.common.ui.util.getString
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.widget.FilterLabelView
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.ui.view.TintedTextView
import com.calbelor.utils.kotlin.getFloatDimension
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar
import io.reactivex.Observable
import kotlin.Unit
import kotlinx.android.synthetic.main.hl_item_filter_distance.view.*

class DistanceFilterView(
    context: Context,
    attrs: AttributeSet
) : MvpLinearLayout<DistanceFilterContract.View, DistanceFilterPresenter>(context, attrs),
    DistanceFilterContract.View {

    // Must be set before createPresenter is called, or the lateinit access throws.
    lateinit var component: DistanceFilterComponent

    // Alpha for the dimmed state, applied to each container while the filter has no data.
    val notInitializedAlpha = context.getFloatDimension(R.dimen.hl_disabled_alpha)
    val initializedAlpha = context.getFloatDimension(R.dimen.hl_enabled_alpha)

    // Fed from onRangeSeekBarValuesChanged with only the upper thumb value, so the bar acts as a
    // single "up to" limit.
    val distanceChangesStream = PublishRelay.create<Double>()
    // Fed on every tracking callback while the thumb is dragged, so the label can update live.
    val distanceTrackingChangesStream = PublishRelay.create<Double>()

    override fun createPresenter(): DistanceFilterPresenter = component.presenter()

    override fun onFinishInflate() {
        super.onFinishInflate()
        initDistanceSeekBar()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // shows an error toast when touched while disabled
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        // The touch still goes to the default handling; the toast does not consume it.
        return super.onInterceptTouchEvent(ev)
    }

    override fun bindTo(viewModel: DistanceFilterViewModel) {
        when (viewModel) {
            is DistanceFilterViewModel.NotInitialized -> bindToNotInitialized(viewModel)
            is DistanceFilterViewModel.Initialized -> bindToInitialized(viewModel)
            is DistanceFilterViewModel.DistanceLabel -> bindDistanceLabel(viewModel)
        }
    }

    // Enables every control and restores full alpha; the slider bounds are set before the selected
    // value so it is placed within the new range.
    private fun bindToInitialized(viewModel: DistanceFilterViewModel.Initialized) {
        distanceSeekBar.isEnabled = true
        // A range such as 1..50 becomes the bounds 1.0 and 50.0.
        distanceSeekBar.setRangeValues(
            viewModel.sliderRange.start.toDouble(),
            viewModel.sliderRange.endInclusive.toDouble()
        )
        distanceSeekBar.setSelectedMaxValue(viewModel.sliderValue)
        seekBarContainer.alpha = initializedAlpha
        distanceLabelView.text = getString(R.string.hl_up_to_num, viewModel.distanceLabel)
        // The label's checked state follows the model flag, separately from the view being
        // enabled.
        distanceLabelView.checked = viewModel.isEnabled
        targetView.isEnabled = true
        targetView.text = viewModel.targetTitle
        targetView.setCompoundDrawablesTint(getColor(R.color.hl_accent))
        labelContainer.alpha = initializedAlpha
        selectOnMapButtonContainer.isEnabled = true
        selectOnMapButtonContainer.alpha = initializedAlpha
        // Turning the whole view on stops the toast in onInterceptTouchEvent.
        isEnabled = true
    }

    // Leaves the slider range and value untouched; the bar is only disabled and dimmed.
    private fun bindToNotInitialized(viewModel: DistanceFilterViewModel.NotInitialized) {
        distanceSeekBar.isEnabled = false
        seekBarContainer.alpha = notInitializedAlpha
        distanceLabelView.text = getString(R.string.hl_up_to_num, viewModel.distanceLabel)
        distanceLabelView.checked = false
        targetView.isEnabled = false
        targetView.text = viewModel.targetTitle
        // The secondary colour marks the target icon as inactive, in contrast to the accent colour
        // used when initialized.
        targetView.setCompoundDrawablesTint(getColor(R.color.hl_text_secondary))
        labelContainer.alpha = notInitializedAlpha
        selectOnMapButtonContainer.isEnabled = false
        selectOnMapButtonContainer.alpha = notInitializedAlpha
        // A disabled view makes any touch show the uncompleted-search toast.
        isEnabled = false
    }

    // Updates only the text, leaving enabled state and alpha as they were.
    private fun bindDistanceLabel(viewModel: DistanceFilterViewModel.DistanceLabel) {
        distanceLabelView.text = getString(R.string.hl_up_to_num, viewModel.distanceLabel)
    }

    private fun initDistanceSeekBar() {
        distanceSeekBar.setOnRangeSeekBarChangeListener(object :
            OldRangeSeekBar.OnRangeSeekBarChangeListener {

            override fun onRangeSeekBarValuesChanged(
                bar: OldRangeSeekBar,
                minValue: Double,
                maxValue: Double
            ) {
                distanceChangesStream.accept(maxValue)
            }

            // Stopping a drag emits nothing; the final value comes through
            // onRangeSeekBarValuesChanged.
            override fun onStopTrackingTouch() = Unit

            override fun onRangeSeekBarTracking(
                rangeSeekBar: OldRangeSeekBar,
                selectedMinValue: Double,
                selectedMaxValue: Double
            ) {
                distanceTrackingChangesStream.accept(selectedMaxValue)
            }
        })
    }

    override fun targetClicks(): Observable<Unit> = targetView.singleClicks()

    override fun distanceChanges(): Observable<Double> = distanceChangesStream

    override fun distanceTrackingChanges(): Observable<Double> = distanceTrackingChangesStream

    override fun distanceLabelClicks(): Observable<Unit> = distanceLabelView.observeClicks()

    override fun selectOnMapButtonClicks(): Observable<Unit> = selectOnMapButtonContainer.singleClicks()

    companion object {
        // Inflates without attaching, so the caller adds the view to parent; the layout's root
        // must be a DistanceFilterView for the cast to succeed.
        fun create(parent: ViewGroup, filtersComponent: FiltersComponent): DistanceFilterView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (inflater.inflate(R.layout.hl_item_filter_distance, parent, false) as DistanceFilterView).apply {
                // The per-row component is built from the shared filters component and supplies
                // the presenter.
                component = DaggerDistanceFilterComponent.factory().create(filtersComponent)
            }
        }
    }
}
