/*
 * A range-bar filter row for stopover duration, measured in minutes. setData subscribes to the
 * filter's observable, and each emission arrives on the main thread and calls fillView. fillView
 * resets the enabled state, the tick dots, the selected range and the label. Dragging only
 * rewrites the label, while onValuesChanged writes rounded params back into the filter. dispose
 * clears the item and the subscription, so later callbacks find no filter and do nothing.
 */
package ru.cyvatix.screen.filters.ui.stopoverdelay

import android.content.Context
import android.util.AttributeSet
import cyvatix.common.ui.util.getString
import com.ixdelia.filters.base.Filter
import com.ixdelia.ui.rangeseekbar.RangeSeekBar
import com.ixdelia.ui.rangeseekbar.adapter.TextDotAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import kotlin.math.roundToLong
import ru.cyvatix.base.R
import ru.cyvatix.repositories.filters.domain.StopOversDelayFilter
import ru.cyvatix.screen.filters.ui.FiltersListItem.StopOversDelayFilterItem
import ru.cyvatix.screen.filters.ui.common.RangeBarFilterView
import timber.log.Timber

class StopOverDelayFilterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : RangeBarFilterView(context, attrs), RangeSeekBar.OnRangeSeekBarChangeListener {

    companion object {

        /**
         * Spacing of the labelled ticks, in minutes.
         */
        private const val STEP_MINUTES = 240F
    }

    private var disposable: Disposable = Disposables.empty()
    private var data: StopOversDelayFilterItem? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        setTitle(getString(R.string.filters_title_stopover_duration))
        setSingleThumb(false)

        setOnRangeChangedListener(this)
    }

    /**
     * Rounds the float bounds to whole minutes and stores them as the filter's new params, then
     * marks the row changed according to filter.isEnabled.
     */
    override fun onValuesChanged(bar: RangeSeekBar, minValue: Float, maxValue: Float) {
        data?.filter?.let { filter ->
            filter.params = StopOversDelayFilter.Params(minValue.roundToLong(), maxValue.roundToLong())
            setChanged(filter.isEnabled)
        }
    }

    override fun onStopTrackingTouch() {
    }

    /**
     * Updates only the label text while dragging and leaves the filter params untouched.
     */
    override fun onDragged(bar: RangeSeekBar, minValue: Float, maxValue: Float) {
        setText(minValue.roundToLong(), maxValue.roundToLong())
    }

    /**
     * Drops the previous item and subscription first, so a recycled view stops reacting to the old
     * filter.
     */
    fun setData(data: StopOversDelayFilterItem) {
        dispose()
        this.data = data

        val filter = data.filter
        disposable = filter.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    fillView()
                }, {
                    Timber.e(it)
                })
    }

    fun dispose() {
        data = null
        disposable.dispose()
    }

    private fun fillView() {
        data?.filter?.let { filter ->
            isEnabled = filter.state == Filter.State.AVAILABLE
            setChanged(filter.isEnabled)

            // Ticks are built from the initial params, which are the full bounds of the bar.
            filter.initialParams?.let { initParams ->
                dotAdapter = TextDotAdapter(context, calculateDots(
                        initParams.start.toFloat(), initParams.endInclusive.toFloat()))
            }

            filter.params?.let { params ->
                setSelectedRange(params.start, params.endInclusive)
                setText(params.start, params.endInclusive)
            }
        }
    }

    /**
     * Adds a middle tick only when at least one full step remains between it and max. For example,
     * min 0 and max 1000 give dots at 0, 240, 480, 720 and 1000. The 1440 tick is skipped because
     * 1000 minus 1440 is less than 240.
     */
    private fun calculateDots(min: Float, max: Float): List<TextDotAdapter.Dot> {
        return listOfNotNull(
                TextDotAdapter.Dot(min, ""),
                if (max - STEP_MINUTES >= STEP_MINUTES) TextDotAdapter.Dot(STEP_MINUTES, "4") else null,
                if (max - 2 * STEP_MINUTES >= STEP_MINUTES) TextDotAdapter.Dot(2 * STEP_MINUTES, "8") else null,
                if (max - 3 * STEP_MINUTES >= STEP_MINUTES) TextDotAdapter.Dot(3 * STEP_MINUTES, "12") else null,
                if (max - 6 * STEP_MINUTES >= STEP_MINUTES) TextDotAdapter.Dot(6 * STEP_MINUTES, "24") else null,
                TextDotAdapter.Dot(max, "")
        )
    }

    private fun setText(min: Long, max: Long) {
        val maxText = getRoundedTimeText(max)
        // If min equals the bar's lower boundary after rounding, the label shows only an upper
        // limit. Otherwise it shows both ends.
        if (findViewById<RangeSeekBar>(R.id.rangeBar).adapter.minBoundary.roundToLong() == min) {
            valuesText = getString(R.string.text_stop_over_delay_up_to, maxText)
        } else {
            val minText = getRoundedTimeText(min)
            valuesText = getString(R.string.text_stop_over_delay, minText, maxText)
        }
    }

    /**
     * Values from 0 to 90 are shown as minutes, floored to a multiple of 5. Anything else is shown
     * in hours rounded to the nearest whole hour, so 92 becomes 2 hours.
     */
    private fun getRoundedTimeText(minutes: Long): String = if (0 > minutes || 90 < minutes) {
        getString(R.string.format_time_hours, (minutes / 60.0).roundToLong())
    } else {
        getString(R.string.format_time_minutes, inStepsBy5(minutes))
    }

    /**
     * Floors to a multiple of 5, so 87 becomes 85.
     */
    private fun inStepsBy5(minutes: Long) = minutes - minutes % 5
}
