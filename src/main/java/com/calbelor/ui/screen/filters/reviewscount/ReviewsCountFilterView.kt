/*
 * Custom layout that shows the reviews-count filter item as a range seek bar with a checkable
 * label, and turns user input into Rx streams for its presenter. The companion create inflates the
 * layout and installs the Dagger component that createPresenter reads. Bound view models switch
 * the item between a dimmed, disabled state and an active one, and both states set the label text
 * from a tracking model.
 */
package com.calbelor.ui.screen.filters.reviewscount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpConstraintLayout
import com.calbelor.core.R
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.reviewscount.ReviewsCountFilterContract.View
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.utils.kotlin.format
import com.calbelor.utils.kotlin.getFloatDimension
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar
import io.reactivex.Observable
import kotlin.ranges.ClosedFloatingPointRange
import kotlinx.android.synthetic.main.hl_item_filter_reviews_count.view.*

class ReviewsCountFilterView(
    context: Context,
    attrs: AttributeSet
) : MvpConstraintLayout<View, ReviewsCountFilterPresenter>(context, attrs),
    View {

    // Assigned only in create; if the view is built any other way, createPresenter throws
    // UninitializedPropertyAccessException.
    private lateinit var component: ReviewsCountFilterComponent

    // Read from dimension resources and applied to the seek bar container, title and label to mark
    // the item as inactive or active.
    private val notInitializedAlpha = context.getFloatDimension(R.dimen.hl_disabled_alpha)
    private val initializedAlpha = context.getFloatDimension(R.dimen.hl_enabled_alpha)

    override fun onFinishInflate() {
        super.onFinishInflate()

        initReviewsCountSeekBar()
    }

    override fun createPresenter(): ReviewsCountFilterPresenter {
        return component.presenter()
    }

    // Both branches return the default result, so touches are never blocked here. The disabled
    // branch only adds a toast, which shows for each event reaching this method while isEnabled is
    // false.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        when (isEnabled) {
            true -> super.onInterceptTouchEvent(ev)
            false -> {
                Toasts.showUncompletedSearchErrorFilters(context)
                super.onInterceptTouchEvent(ev)
            }
        }

    override fun bindTo(viewModel: ReviewsCountFilterViewModel) =
        when (viewModel) {
            is ReviewsCountFilterViewModel.NotInitialized -> bindToNotInitialized(viewModel)
            is ReviewsCountFilterViewModel.FilterModel -> bindToFilterModel(viewModel)
            is ReviewsCountFilterViewModel.TrackingModel -> bindToTrackingModel(viewModel)
        }

    private fun bindToNotInitialized(viewModel: ReviewsCountFilterViewModel.NotInitialized) {
        seekBar.isEnabled = false
        seekBarContainer.alpha = notInitializedAlpha
        titleView.alpha = notInitializedAlpha
        labelView.alpha = notInitializedAlpha

        // The uninitialized state still carries a tracking model, so the label shows a range while
        // dimmed. isEnabled, set last, decides whether touches raise the toast.
        bindToTrackingModel(viewModel.trackingModel)
        isEnabled = false
    }

    private fun bindToFilterModel(viewModel: ReviewsCountFilterViewModel.FilterModel) {
        seekBar.isEnabled = true
        // The ends of sliderRange become the thumb positions, read against the 0.0 to 1.0 range
        // values set in initReviewsCountSeekBar.
        seekBar.setSelectedMinValue(viewModel.sliderRange.start)
        seekBar.setSelectedMaxValue(viewModel.sliderRange.endInclusive)
        seekBarContainer.alpha = initializedAlpha
        titleView.alpha = initializedAlpha
        labelView.alpha = initializedAlpha
        labelView.setChecked(viewModel.isEnabled)

        bindToTrackingModel(viewModel.trackingModel)
        isEnabled = true
    }

    private fun bindToTrackingModel(viewModel: ReviewsCountFilterViewModel.TrackingModel) {
        val reviewsCountRange = viewModel.reviewsCountRange
        // Joins the formatted bounds with an en dash between non-breaking spaces, so the text
        // cannot wrap around the dash.
        labelView.setText(
            "${reviewsCountRange.start.format()}\u00A0\u2013\u00A0${reviewsCountRange.endInclusive.format()}"
        )
    }

    // PublishRelay has no error or completion events, so a new subscription on each attach still
    // receives later values.
    private val sliderRangeChanges = PublishRelay.create<ClosedFloatingPointRange<Double>>()
    private val sliderRangeChangesTracking = PublishRelay.create<ClosedFloatingPointRange<Double>>()

    private fun initReviewsCountSeekBar() {
        // Sets the bar's range values to 0.0 and 1.0, the scale of the minValue and maxValue the
        // listeners report.
        seekBar.setRangeValues(0.0, 1.0)
        seekBar.setOnRangeSeekBarChangeListener(object : OldRangeSeekBar.OnRangeSeekBarChangeListener {
            override fun onRangeSeekBarValuesChanged(bar: OldRangeSeekBar, minValue: Double, maxValue: Double) {
                sliderRangeChanges.accept(minValue..maxValue)
            }

            override fun onStopTrackingTouch() = Unit

            override fun onRangeSeekBarTracking(
                rangeSeekBar: OldRangeSeekBar,
                selectedMinValue: Double,
                selectedMaxValue: Double
            ) {
                sliderRangeChangesTracking.accept(selectedMinValue..selectedMaxValue)
            }
        })
    }

    override fun sliderRangeChanges() = sliderRangeChanges as Observable<ClosedFloatingPointRange<Double>>

    override fun sliderRangeChangesTracking(): Observable<ClosedFloatingPointRange<Double>> =
        sliderRangeChangesTracking

    override fun labelClicks(): Observable<Unit> = labelView.singleClicks()

    companion object {
        fun create(
            parent: ViewGroup,
            filtersComponent: FiltersComponent
        ): ReviewsCountFilterView =
            ((parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_item_filter_reviews_count, parent, false) as ReviewsCountFilterView)
                .apply {
                    // The component is set before create returns the view, so it exists before a
                    // presenter is requested.
                    component = DaggerReviewsCountFilterComponent
                        .factory()
                        .create(filtersComponent)
                }
    }
}
