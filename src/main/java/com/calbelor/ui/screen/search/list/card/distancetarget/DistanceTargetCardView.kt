/*
 * Android card view that shows a distance filter for a search target and builds its own presenter
 * through Dagger. It renders two kinds of model: a full model sets the seek bar range and
 * position, the title and the label, while a tracking model updates only the apply button and the
 * label. Seek bar drags emit live values, the apply button emits the selected distance and asks
 * the list to remove the card, and the close button only asks for removal. Instances should come
 * from create, which sets the relay that carries those list actions.
 */
package com.calbelor.ui.screen.search.list.card.distancetarget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import cyvatix.common.mvp.view.layout.MvpCardView
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.screen.filters.distance.DistanceFilterSeekBar
import com.calbelor.ui.screen.filters.widget.FilterLabelView
import com.calbelor.ui.screen.search.list.ResultsItemModel
import com.calbelor.ui.screen.search.list.card.ResultsItemViewAction
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.utils.di.CoreUtilsComponent
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar

class DistanceTargetCardView(context: Context, attrs: AttributeSet) :
    MvpCardView<DistanceTargetCardContract.View, DistanceTargetCardPresenter>(context, attrs),
    DistanceTargetCardContract.View {

    /**
     * Committed distance, emitted only when the apply button is pressed.
     */
    private val distanceChanges = PublishRelay.create<Double>()
    /**
     * Live distance while the thumb is dragged; a PublishRelay does not replay, so values sent
     * before the presenter subscribes are lost.
     */
    private val distanceTrackingChanges = PublishRelay.create<Double>()

    /**
     * Set only by create; a click on apply or close on a view built any other way throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewActions: PublishRelay<Any>

    /**
     * The dependencies component is assembled from five app-wide components, then wrapped by the
     * card component, which hands out the presenter.
     */
    override fun createPresenter(): DistanceTargetCardPresenter =
        DaggerDistanceTargetCardComponent
            .factory()
            .create(
                DaggerDistanceTargetCardDependenciesComponent
                    .factory()
                    .create(
                        ApplicationComponent.get(),
                        CoreProfileComponent.get(),
                        CoreUtilsComponent.get(),
                        CoreFiltersComponent.get(),
                        CalbelorSdkComponent.get()
                    )
            )
            .presenter()

    override fun distanceChanges() = distanceChanges

    override fun distanceTrackingChanges() = distanceTrackingChanges

    override fun distanceLabelClicks() = findViewById<FilterLabelView>(R.id.labelView).singleClicks()

    /**
     * Exhaustive over the two model types, so a new subtype must be handled here.
     */
    override fun bindTo(viewModel: DistanceTargetCardModel) = when (viewModel) {
        is DistanceTargetCardModel.FullModel -> bindFullModel(viewModel)
        is DistanceTargetCardModel.TrackingModel -> bindTrackingModel(viewModel)
    }

    private fun bindFullModel(viewModel: DistanceTargetCardModel.FullModel) {
        findViewById<Button>(R.id.applyButton).isEnabled = viewModel.isEnabled
        // The range is set before the selected value, so the thumb position is given against this
        // model's range.
        findViewById<DistanceFilterSeekBar>(R.id.seekBar).apply {
            setRangeValues(viewModel.availableRange.start, viewModel.availableRange.endInclusive)
            selectedMaxValue = viewModel.distance
        }
        findViewById<TextView>(R.id.titleView).text = viewModel.targetTitle
        findViewById<FilterLabelView>(R.id.labelView).apply {
            text = viewModel.distanceLabel
            // The label shows as checked whenever the distance differs from the default.
            isChecked = !viewModel.isDefaultState
        }
    }

    /**
     * Seek bar and title are left alone, so the thumb the user is dragging is not moved by the
     * model its own drag produced.
     */
    private fun bindTrackingModel(viewModel: DistanceTargetCardModel.TrackingModel) {
        findViewById<Button>(R.id.applyButton).isEnabled = viewModel.isEnabled
        findViewById<FilterLabelView>(R.id.labelView).apply {
            text = viewModel.distanceLabel
            isChecked = !viewModel.isDefaultState
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Only the tracking callback forwards anything, and only the max value; the min value and
        // the other two callbacks are ignored.
        findViewById<DistanceFilterSeekBar>(R.id.seekBar)
            .setOnRangeSeekBarChangeListener(object :
                OldRangeSeekBar.OnRangeSeekBarChangeListener {
                override fun onRangeSeekBarTracking(
                    rangeSeekBar: OldRangeSeekBar,
                    selectedMinValue: Double,
                    selectedMaxValue: Double
                ) {
                    distanceTrackingChanges.accept(selectedMaxValue)
                }

                override fun onRangeSeekBarValuesChanged(
                    bar: OldRangeSeekBar,
                    minValue: Double,
                    maxValue: Double
                ) = Unit

                override fun onStopTrackingTouch() = Unit
            })

        findViewById<Button>(R.id.applyButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                // The distance is read from the seek bar at click time and emitted before the
                // removal request.
                distanceChanges.accept(findViewById<DistanceFilterSeekBar>(R.id.seekBar).selectedMaxValue)
                viewActions.accept(ResultsItemViewAction.RemoveCard(ResultsItemModel.ClosableDistanceFilter))
            }
        })
        findViewById<AppCompatImageView>(R.id.closeButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(view: View) {
                // Closing removes the card without emitting a distance, so nothing is applied.
                viewActions.accept(ResultsItemViewAction.RemoveCard(ResultsItemModel.ClosableDistanceFilter))
            }
        })
    }

    companion object {
        /**
         * Inflates without attaching to the parent and casts the layout root, so the layout's root
         * must be this class or a ClassCastException follows.
         */
        fun create(parent: ViewGroup, viewActions: PublishRelay<Any>): DistanceTargetCardView =
            (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.hl_card_filter_distance, parent, false)
                .let { view ->
                    (view as DistanceTargetCardView).apply { this.viewActions = viewActions }
                }
    }
}
