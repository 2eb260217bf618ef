/*
 * Custom layout that acts as the MVP view for this filter item. It shows two labels, a three-step
 * seek bar and a title. Instances come from create, which inflates the layout and then sets the
 * Dagger component. createPresenter reads that component, so the component must be set before the
 * presenter is requested. Seek bar changes go into a relay, label clicks become LESS or MORE, and
 * bindTo writes each view model back into the widgets.
 */
package com.calbelor.ui.screen.filters.userlanguage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import cyvatix.common.mvp.view.layout.MvpLinearLayout

import com.calbelor.core.R
import com.calbelor.core.filters.filter.UserLanguageFilter
import com.calbelor.ui.screen.filters.FiltersComponent
import com.calbelor.ui.screen.filters.FiltersItemModel
import com.calbelor.ui.screen.filters.widget.FilterLabelView
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.rangeseekbar.OldRangeSeekBar

import io.reactivex.Observable

class UserLanguageFilterView(
    context: Context,
    attrs: AttributeSet
) : MvpLinearLayout<UserLanguageFilterContract.View, UserLanguageFilterPresenter>(context, attrs),
    UserLanguageFilterContract.View {

    companion object {

        fun create(parent: ViewGroup, filtersComponent: FiltersComponent): UserLanguageFilterView {
            val layoutId = R.layout.hl_item_filter_user_language
            val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            return (inflater.inflate(layoutId, parent, false) as UserLanguageFilterView).apply {
                // The component is set after inflate returns, so onFinishInflate has already run
                // by then. That works because initSeekBar does not need the component.
                component = DaggerUserLanguageFilterComponent.factory().create(filtersComponent)
            }
        }
    }

    /**
     * If the view is inflated any way other than through create, this stays unset, and
     * createPresenter throws UninitializedPropertyAccessException.
     */
    private lateinit var component: UserLanguageFilterComponent

    /**
     * A PublishRelay never sends an error or completion, so the slider stream cannot end this way.
     * Values accepted before the presenter subscribes are lost.
     */
    private val sliderValueChanges = PublishRelay.create<Double>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        initSeekBar()
    }

    override fun createPresenter(): UserLanguageFilterPresenter {
        return component.presenter()
    }

    override fun sliderValueChanges(): Observable<Double> {
        return sliderValueChanges
    }

    override fun labelsClicks(): Observable<UserLanguageFilter.Params.State> {
        // Only LESS and MORE can come from the labels; NEUTRAL is reached only through the slider.
        return Observable.merge(
            findViewById<FilterLabelView>(R.id.lessLabelView).observeClicks()
                .map { UserLanguageFilter.Params.State.LESS },
            findViewById<FilterLabelView>(R.id.moreLabelView).observeClicks()
                .map { UserLanguageFilter.Params.State.MORE }
        )
    }

    override fun bindTo(viewModel: UserLanguageFilterViewModel) {
        with(findViewById<FilterLabelView>(R.id.moreLabelView)) {
            setChecked(viewModel.moreLabelChecked)
        }
        with(findViewById<FilterLabelView>(R.id.lessLabelView)) {
            setChecked(viewModel.lessLabelChecked)
        }
        with(findViewById<OldRangeSeekBar>(R.id.seekBar)) {
            // Only the max thumb carries the position, which matches the maxValue that the
            // listener forwards.
            setSelectedMaxValue(viewModel.sliderValue)
        }
        with(findViewById<TextView>(R.id.titleView)) {
            setText(viewModel.title)
        }
    }

    private fun initSeekBar() {
        findViewById<OldRangeSeekBar>(R.id.seekBar).apply {
            setShowStepsAsDots(true)
            setUseStepsWhileDragging(true)
            // This range of 1.0 to 3.0 matches the interactor's mapping, where 1 is LESS, 2 is
            // NEUTRAL and 3 is MORE.
            setRangeValues(1.0, 3.0)
            setOnRangeSeekBarChangeListener(object : OldRangeSeekBar.OnRangeSeekBarChangeListener {
                // Tracking and stop-tracking callbacks do nothing; only the values-changed
                // callback feeds the relay.
                override fun onStopTrackingTouch() {}

                override fun onRangeSeekBarTracking(
                    bar: OldRangeSeekBar,
                    selectedMinValue: Double,
                    selectedMaxValue: Double
                ) {
                }

                override fun onRangeSeekBarValuesChanged(
                    bar: OldRangeSeekBar,
                    minValue: Double,
                    maxValue: Double
                ) {
                    // Only maxValue is forwarded, and minValue is ignored.
                    sliderValueChanges.accept(maxValue)
                }
            })
        }
    }
}
