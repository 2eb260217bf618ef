/*
 * Shows a price range filter made of a text label, a range seek bar and a price chart, all driven
 * by a presenter through the contract interface. The presenter pushes view models into bindTo,
 * which switches the widgets between a disabled loading state and an active state, or just
 * refreshes the label text. User input flows the other way: seek bar callbacks feed two relays,
 * and label clicks are exposed as a stream, all read by the presenter. The seek bar listener is
 * installed once after inflation, and the companion create method attaches the shimmer animator
 * that the caller supplies.
 */
package com.calbelor.ui.screen.filters.price

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpFrameLayout
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.core.search.di.CoreSearchComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.utils.kotlin.setOrWaitLayout
import com.calbelor.utils.di.CoreUtilsComponent
import com.calbelor.utils.kotlin.getFloatDimension
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_item_filter_price.view.*

open class PriceFilterView(
    context: Context,
    attrs: AttributeSet
) : MvpFrameLayout<PriceFilterContract.View, PriceFilterPresenter<PriceFilterContract.View>>(
    context,
    attrs
), PriceFilterContract.View {

    // Emits the final range when the bar reports settled values; as a PublishRelay it never
    // completes or errors, and subscribers only receive ranges emitted after they subscribe.
    private val priceRangeChangesStream = PublishRelay.create<ClosedFloatingPointRange<Double>>()
    // Emits continuously while a thumb is dragged, so the presenter can react before the drag
    // ends.
    private val priceRangeChangesTrackingStream = PublishRelay.create<ClosedFloatingPointRange<Double>>()

    // Stays false until the first chart data is bound, so the first set of points appears
    // instantly and every later set animates.
    private var animationsEnabled = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        initPriceSeekBar()
    }

    // Only shows the toast when the view is disabled; the event is still passed to the default
    // handling, so the touch is not consumed here.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    // Builds a dependencies component from six global components, then a filter component on top
    // of it, and returns its presenter.
    override fun createPresenter(): PriceFilterPresenter<PriceFilterContract.View> {
        val dependencies = DaggerPriceFilterDependenciesComponent.factory()
            .create(
                ApplicationComponent.get(),
                CoreProfileComponent.get(),
                CoreUtilsComponent.get(),
                CoreFiltersComponent.get(),
                CalbelorSdkComponent.get(),
                CoreSearchComponent.get()
            )
        val component = DaggerPriceFilterComponent.factory()
            .create(dependencies)
        return component.presenter()
    }

    override fun bindTo(viewModel: PriceFilterViewModel) {
        when (viewModel) {
            is PriceFilterViewModel.NotInitialized -> bindToNotInitialized(viewModel)
            is PriceFilterViewModel.Initialized -> bindToInitialized(viewModel)
            is PriceFilterViewModel.PriceRangeLabel -> bindToPriceRangeLabel(viewModel)
        }
    }

    // Disables the seek bar, the chart and the whole view, and gives the chart an empty 0..0
    // selection; the shimmer only runs while the model is loading.
    private fun bindToNotInitialized(viewModel: PriceFilterViewModel.NotInitialized) {
        priceRangeView.text = viewModel.priceRangeFormatted
        priceRangeView.isChecked = false

        priceSeekBar.isEnabled = false
        priceChartView.data = viewModel.chartPoints
        priceChartView.setSelection(0.0..0.0)
        priceChartView.isEnabled = false

        shimmerLayout.isActive = viewModel.isLoading
        shimmerLayout.alpha = context.getFloatDimension(R.dimen.hl_disabled_alpha)

        isEnabled = false
    }

    // Re-enables everything and gives the seek bar and the chart the same slider range, so the
    // selection drawn on the chart matches the thumbs.
    private fun bindToInitialized(viewModel: PriceFilterViewModel.Initialized) {
        priceRangeView.text = viewModel.priceRangeFormatted
        priceRangeView.isChecked = viewModel.isEnabled

        priceSeekBar.setOrWaitLayout(viewModel.sliderRange)
        priceSeekBar.isEnabled = true
        bindChartPoints(viewModel.chartPoints)
        priceChartView.setSelection(viewModel.sliderRange)
        priceChartView.isEnabled = true

        shimmerLayout.isActive = false
        shimmerLayout.alpha = context.getFloatDimension(R.dimen.hl_enabled_alpha)

        isEnabled = true
    }

    // Changes only the label text, leaving the enabled state and the widgets untouched.
    private fun bindToPriceRangeLabel(viewModel: PriceFilterViewModel.PriceRangeLabel) {
        priceRangeView.text = viewModel.priceRangeFormatted
    }

    private fun bindChartPoints(chartPoints: List<PointF>) {
        if (animationsEnabled) {
            priceChartView.setDataAnimated(chartPoints)
        } else {
            priceChartView.data = chartPoints
            animationsEnabled = true
        }
    }

    private fun initPriceSeekBar() {
        // Sets the bar to the 0.0..1.0 range, so the values it reports and the chart selection are
        // fractions of that span rather than prices.
        priceSeekBar.setRangeValues(0.0, 1.0)
        priceSeekBar.setOnRangeSeekBarChangeListener(object : OldRangeSeekBar.OnRangeSeekBarChangeListener {
            override fun onRangeSeekBarTracking(
                rangeSeekBar: OldRangeSeekBar,
                selectedMinValue: Double,
                selectedMaxValue: Double
            ) {
                // The thumbs may cross while dragging, so order the bounds
                val range = selectedMinValue.coerceAtMost(selectedMaxValue)..selectedMinValue.coerceAtLeast(selectedMaxValue)
                // For example, dragging the min thumb to 0.7 past a max of 0.3 gives the selection
                // 0.3..0.7.
                priceChartView.setSelection(range)
                priceRangeChangesTrackingStream.accept(range)
            }

            override fun onRangeSeekBarValuesChanged(bar: OldRangeSeekBar, minValue: Double, maxValue: Double) {
                // Builds the range from the values exactly as the bar reports them, without the
                // reordering done while tracking.
                priceRangeChangesStream.accept(minValue.rangeTo(maxValue))
            }

            override fun onStopTrackingTouch() {}
        })
    }

    override fun priceRangeChanges(): Observable<ClosedFloatingPointRange<Double>> {
        return priceRangeChangesStream
    }

    override fun priceRangeTrackingChanges(): Observable<ClosedFloatingPointRange<Double>> {
        return priceRangeChangesTrackingStream
    }

    override fun priceLabelClicks(): Observable<Unit> {
        return priceRangeView.observeClicks()
    }

    companion object {

        /**
         * Inflates without attaching to the parent, so the caller must add the returned view
         * itself.
         */
        fun create(parent: ViewGroup, shimmerAnimator: ValueAnimator): PriceFilterView {
            val view: PriceFilterView =
                (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.hl_item_filter_price, parent, false) as PriceFilterView
            view.shimmerLayout.valueAnimator = shimmerAnimator
            return view
        }
    }
}
