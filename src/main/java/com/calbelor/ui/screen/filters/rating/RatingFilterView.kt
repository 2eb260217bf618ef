/*
 * Custom frame layout that shows a minimum rating slider with its label and title, and acts as the
 * MVP view for the rating filter. It builds its presenter through two nested Dagger factories. It
 * renders each view model by switching the enabled state and alpha, and it reports settled slider
 * values through a relay that the presenter subscribes to. While the thumb is dragged, the label
 * text is updated locally without going through the presenter. Label clicks are forwarded straight
 * from the label view.
 */
package com.calbelor.ui.screen.filters.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import cyvatix.common.mvp.view.layout.MvpFrameLayout
import cyvatix.common.ui.util.getString
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.Toasts
import com.calbelor.ui.screen.filters.widget.FilterLabelView
import com.calbelor.utils.di.CoreUtilsComponent
import com.calbelor.utils.kotlin.getFloatDimension
import com.calbelor.utils.kotlin.round
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar
import io.reactivex.Observable
import java.util.Locale

open class RatingFilterView(context: Context, attrs: AttributeSet) :
    MvpFrameLayout<RatingFilterContract.View, RatingFilterPresenter<RatingFilterContract.View>>(
        context,
        attrs
    ),
    RatingFilterContract.View {

    /**
     * A relay is used because it never carries a terminal event. Values are in tenths, so 85
     * stands for 8.5.
     */
    private val ratingChanges: PublishRelay<Int> = PublishRelay.create()

    /**
     * Alpha applied to the slider container, label and title while no data is bound. It is read
     * once from dimension resources at construction.
     */
    private val notInitializedAlpha: Float =
        context.getFloatDimension(R.dimen.hl_disabled_alpha)
    private val initializedAlpha: Float =
        context.getFloatDimension(R.dimen.hl_enabled_alpha)

    /**
     * The listener is attached here because the child views exist only after inflation has
     * finished.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initRatingSeekBar()
    }

    /**
     * When the layout is disabled by bindToNotInitialized, a touch shows a toast. The event is not
     * consumed here, so normal interception still decides.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!isEnabled) {
            Toasts.showUncompletedSearchErrorFilters(context)
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Builds the dependencies component from the three component getters, then the screen
     * component, and takes its presenter. Each call creates new component instances.
     */
    override fun createPresenter(): RatingFilterPresenter<RatingFilterContract.View> =
        DaggerRatingFilterComponent.factory()
            .create(
                DaggerRatingFilterDependenciesComponent.factory()
                    .create(
                        CoreUtilsComponent.get(),
                        CoreFiltersComponent.get(),
                        CalbelorSdkComponent.get()
                    )
            )
            .presenter()

    /**
     * The when is exhaustive over the sealed class, so adding a subtype without a branch here
     * fails to compile.
     */
    override fun bindTo(viewModel: RatingFilterViewModel) =
        when (viewModel) {
            is RatingFilterViewModel.NotInitialized -> bindToNotInitialized()
            is RatingFilterViewModel.Initialized -> bindToInitialized(viewModel)
        }

    /**
     * Resets the slider to 0, unchecks the label so it shows the zero rating, and disables both
     * the slider and this layout, which makes touches trigger the toast.
     */
    private fun bindToNotInitialized() {
        findViewById<RatingFilterSeekBar>(R.id.seekBar).apply {
            isEnabled = false
            setSelectedMaxValue(0.0)
        }
        findViewById<FrameLayout>(R.id.seekBarContainer).alpha = notInitializedAlpha
        findViewById<FilterLabelView>(R.id.labelView).apply {
            isChecked = false
            text = this@RatingFilterView.getString(R.string.hl_from, formatRating(0))
        }
        findViewById<FilterLabelView>(R.id.labelView).alpha = notInitializedAlpha
        findViewById<TextView>(R.id.titleView).alpha = notInitializedAlpha
        isEnabled = false
    }

    /**
     * The slider's selected max value carries the minimum rating in tenths: minRating 75 sets 75.0
     * and the label shows 7.5 in a dot-decimal locale. The view model's isEnabled only drives the
     * label's checked state.
     */
    private fun bindToInitialized(viewModel: RatingFilterViewModel.Initialized) {
        findViewById<RatingFilterSeekBar>(R.id.seekBar).apply {
            isEnabled = true
            setSelectedMaxValue(viewModel.minRating.toDouble())
        }
        findViewById<FrameLayout>(R.id.seekBarContainer).alpha = initializedAlpha
        findViewById<FilterLabelView>(R.id.labelView).apply {
            isChecked = viewModel.isEnabled
            text = this@RatingFilterView.getString(R.string.hl_from, formatRating(viewModel.minRating))
        }
        findViewById<FilterLabelView>(R.id.labelView).alpha = initializedAlpha
        findViewById<TextView>(R.id.titleView).alpha = initializedAlpha
        isEnabled = true
    }

    private fun initRatingSeekBar() {
        findViewById<RatingFilterSeekBar>(R.id.seekBar).also { seekBar ->
            seekBar.setOnRangeSeekBarChangeListener(object :
                OldRangeSeekBar.OnRangeSeekBarChangeListener {
                // Fires during a drag. Only the label text changes, so the UI follows the thumb
                // without emitting anything to the presenter.
                override fun onRangeSeekBarTracking(
                    bar: OldRangeSeekBar,
                    minValue: Double,
                    maxValue: Double
                ) {
                    findViewById<FilterLabelView>(R.id.labelView).text =
                        getString(R.string.hl_from, formatRating(maxValue.toInt()))
                }

                // Emits once the slider reports its values changed. toInt truncates, so 74.9 is
                // sent as 74.
                override fun onRangeSeekBarValuesChanged(
                    bar: OldRangeSeekBar,
                    minValue: Double,
                    maxValue: Double
                ) {
                    ratingChanges.accept(maxValue.toInt())
                }

                // Left empty because emission already happens in onRangeSeekBarValuesChanged.
                override fun onStopTrackingTouch() {
                }
            })
        }
    }

    // The rating value is kept in tenths, e.g. 85 is shown as 8.5
    fun formatRating(value: Int): String =
        String.format(Locale.getDefault(), "%.1f", (value / 10.0).round(1))

    /**
     * The relay is exposed as a plain Observable typed stream, so subscribers see only the emitted
     * values.
     */
    override fun minRatingChanges(): Observable<Int> = ratingChanges

    /**
     * Each call looks up the label again and returns its click stream. The presenter subscribes to
     * it on every attach.
     */
    override fun ratingLabelClicks(): Observable<Unit> =
        findViewById<FilterLabelView>(R.id.labelView).observeClicks()

    companion object {
        // Inflates the item layout without attaching it to the parent. The layout's root must be a
        // RatingFilterView, or the cast throws.
        fun create(parent: ViewGroup): RatingFilterView =
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_item_filter_rating, parent, false) as RatingFilterView
    }
}
