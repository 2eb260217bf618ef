/*
 * Shows the flight-duration filter as a single-thumb range bar and keeps it in step with a bound
 * duration filter. setData subscribes to the filter's observe stream, which runs on the
 * computation scheduler and is delivered on the main thread. Each emission calls fillView, which
 * redraws the bar from the filter's current fields. Dragging only changes the label. A value
 * change writes new params back into the filter. dispose clears the bound item and ends the
 * subscription, and setData calls it first, so one subscription is live at a time.
 */
package ru.cyvatix.screen.filters.ui.duration

import android.content.Context
import android.util.AttributeSet

import com.ixdelia.filters.base.Filter
import com.ixdelia.ui.rangeseekbar.RangeSeekBar
import com.ixdelia.ui.rangeseekbar.adapter.CircleDotAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import ru.cyvatix.base.R
import ru.cyvatix.repositories.filters.domain.DurationFilter
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.common.RangeBarFilterView

class DurationFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RangeBarFilterView(context, attrs), RangeSeekBar.OnRangeSeekBarChangeListener {

    /**
     * Starts as an empty disposable, so dispose() works before any setData without a null check.
     */
    private var disposable: Disposable = Disposables.empty()

    private var data: FiltersListItem.DurationFilterItem? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setTitle(resources.getString(R.string.filters_title_flights_duration))
        setSingleThumb(true)
        setOnRangeChangedListener(this)
    }

    /**
     * The fraction is truncated toward zero, so 135.7 becomes 135 and the label reads 2 hours 15
     * minutes.
     */
    override fun onDragged(bar: RangeSeekBar, startFraction: Float, endFraction: Float) {
        setText(endFraction.toInt())
    }

    /**
     * Stores truncated start and end values in the bound filter's params; does nothing if no item
     * is bound.
     */
    override fun onValuesChanged(bar: RangeSeekBar, startFraction: Float, endFraction: Float) {
        data?.filter?.params = DurationFilter.Params(startFraction.toInt(), endFraction.toInt())
    }

    override fun onStopTrackingTouch() {
    }

    fun setData(data: FiltersListItem.DurationFilterItem) {
        dispose()
        this.data = data
        // Each emission is ignored as a value and only triggers a full redraw; an error is logged
        // and ends the stream.
        disposable = data.filter.observe()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { fillView() },
                Timber::e
            )
    }

    fun dispose() {
        // Clearing data makes a later fillView draw nothing.
        data = null
        disposable.dispose()
    }

    fun fillView() {
        // Local copy lets the mutable property be smart-cast after the null check.
        val data = data
        if (data != null) {
            val filter = data.filter

            val initialParams = filter.initialParams
            // Without initial params nothing is drawn, not even the enabled state.
            if (initialParams != null) {
                val min = initialParams.start.toFloat()
                val max = initialParams.endInclusive.toFloat()

                dotAdapter = CircleDotAdapter(
                    context,
                    listOf(
                        CircleDotAdapter.Dot(min),
                        CircleDotAdapter.Dot(max)
                    )
                )

                setEnabled(filter.state == Filter.State.AVAILABLE)
                setChanged(filter.isEnabled)

                val rangeParams = filter.params
                // With no params the bar keeps whatever selection it already shows.
                if (rangeParams != null) {
                    setText(rangeParams.endInclusive)
                    setSelectedRange(rangeParams.start.toInt(), rangeParams.endInclusive.toInt())
                }
            }
        }
    }

    // Shows the duration given in minutes as hours and minutes
    private fun setText(end: Int) {
        // For 135 minutes the format receives 2 and 15.
        valuesText = String.format(
            resources.getString(R.string.filters_label_hours_and_minutes),
            end / 60,
            end % 60
        )
    }
}
