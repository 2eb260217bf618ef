/*
 * Card view for the distance filter that turns seek bar input into streams for its presenter and
 * renders the models the presenter sends back. createPresenter builds the presenter through a
 * Dagger component fed by several globally obtained components. After inflation, the seek bar
 * listener pushes the selected maximum into one relay for changed values and another for values
 * while tracking. bindTo dispatches on the model type: a full model resets range, position, title,
 * label and checked state, a tracking model refreshes only the label text, and an adjustment shows
 * a toast.
 */
package com.calbelor.ui.screen.search.list.card.distancefilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import cyvatix.common.mvp.view.layout.MvpCardView
import cyvatix.common.ui.util.getString
import com.calbelor.analytics.filters.di.FiltersAnalyticsComponent
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.search.list.ResultsItemModel
import com.calbelor.ui.screen.search.list.card.distancefilter.DistanceFilterCardModel.Adjustment
import com.calbelor.ui.screen.search.list.card.distancefilter.DistanceFilterCardModel.FullModel
import com.calbelor.ui.screen.search.list.card.distancefilter.DistanceFilterCardModel.TrackingModel
import com.calbelor.utils.di.CoreUtilsComponent
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar
import io.reactivex.Observable
import kotlinx.android.synthetic.main.hl_card_filter_distance_top.view.*

class DistanceFilterCardView(context: Context, attrs: AttributeSet) :
    MvpCardView<DistanceFilterCardContract.View, DistanceFilterCardPresenter>(context, attrs),
    DistanceFilterCardContract.View {

    companion object {
        /**
         * Inflates the card layout into parent without attaching it, since attachToRoot is false.
         * The layout root must be this class, or the cast throws ClassCastException.
         */
        fun create(parent: ViewGroup): DistanceFilterCardView {
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return inflater.inflate(R.layout.hl_card_filter_distance_top, parent, false) as DistanceFilterCardView
        }
    }

    // A PublishRelay keeps no last value, so a seek bar event emitted before the presenter
    // subscribes is lost.
    private val distanceTrackingChanges: PublishRelay<Double> = PublishRelay.create()
    private val distanceChanges: PublishRelay<Double> = PublishRelay.create()

    override fun createPresenter(): DistanceFilterCardPresenter {
        return DaggerDistanceFilterCardComponent.factory()
            .create(
                DaggerDistanceFilterCardDependenciesComponent.factory()
                    .create(
                        ApplicationComponent.get(),
                        CoreProfileComponent.get(),
                        CoreUtilsComponent.get(),
                        FiltersAnalyticsComponent.get(),
                        CoreFiltersComponent.get(),
                        SearchAnalyticsComponent.get(),
                    )
            )
            .presenter()
    }

    override fun distanceChanges(): Observable<Double> = distanceChanges

    override fun distanceTrackingChanges(): Observable<Double> = distanceTrackingChanges

    override fun distanceLabelClicks(): Observable<Unit> = labelView.observeClicks()

    override fun onFinishInflate() {
        super.onFinishInflate()
        seekBar.setOnRangeSeekBarChangeListener(object : OldRangeSeekBar.OnRangeSeekBarChangeListener {
            override fun onStopTrackingTouch() {}

            override fun onRangeSeekBarValuesChanged(
                bar: OldRangeSeekBar,
                minValue: Double,
                maxValue: Double,
            ) {
                // Only the upper thumb value is forwarded and minValue is ignored, matching the
                // single "up to" distance shown on the label.
                distanceChanges.accept(maxValue)
            }

            override fun onRangeSeekBarTracking(
                rangeSeekBar: OldRangeSeekBar,
                selectedMinValue: Double,
                selectedMaxValue: Double,
            ) {
                distanceTrackingChanges.accept(selectedMaxValue)
            }
        })
    }

    override fun bindTo(viewModel: DistanceFilterCardModel) = when (viewModel) {
        is FullModel -> bindFullModel(viewModel)
        is TrackingModel -> bindTrackingModel(viewModel)
        is Adjustment -> showAdjustment(viewModel)
    }

    // Both supertypes provide this method, so Kotlin requires an override that names which one
    // runs; this one picks the contract's version.
    override fun bindTo(model: ResultsItemModel.DistanceFilter) {
        super<DistanceFilterCardContract.View>.bindTo(model)
    }

    override fun bindTo(model: ResultsItemModel.DistanceFilter, payloads: List<Any>) {
        super<DistanceFilterCardContract.View>.bindTo(model, payloads)
    }

    // The integer range bounds are converted to Double for the seek bar, so a range of 1..20
    // becomes 1.0 to 20.0. The selection is set after the range.
    private fun bindFullModel(viewModel: FullModel) {
        seekBar.setRangeValues(
            viewModel.availableDistanceRange.start.toDouble(),
            viewModel.availableDistanceRange.endInclusive.toDouble(),
        )
        seekBar.selectedMaxValue = viewModel.distance
        titleView.text = viewModel.targetTitle
        labelView.text = getString(R.string.hl_up_to_num, viewModel.distanceLabel)
        labelView.isChecked = viewModel.isEnabled
    }

    // A tracking model changes only the label, so the seek bar, title and checked state are left
    // as they are while the user drags.
    private fun bindTrackingModel(viewModel: TrackingModel) {
        labelView.text = getString(R.string.hl_up_to_num, viewModel.distanceLabel)
    }

    private fun showAdjustment(adjustment: Adjustment) {
        Toasts.showFilterAdjustmentNoHotelsCloser(context, adjustment.distance)
    }
}
