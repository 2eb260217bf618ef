/*
 * Shows the arrival time filter as a range bar and writes the range the user picks back into the
 * filter. setData subscribes to the filter, and each emission redraws the view through fillView:
 * dots at the initial bounds, the enabled state, the changed mark, the text and the selected
 * range. Dragging only rewrites the text. When the values change, the new range becomes the
 * filter's params. setData disposes the previous subscription first, so one view follows only one
 * filter at a time.
 */
package ru.cyvatix.screen.filters.ui.arrivaltime

import android.content.Context
import android.util.AttributeSet
import com.ixdelia.filters.base.Filter
import com.ixdelia.ui.rangeseekbar.RangeSeekBar
import com.ixdelia.ui.rangeseekbar.adapter.CircleDotAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.base.R
import ru.cyvatix.repositories.filters.domain.ArrivalTimeFilter
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.common.RangeBarFilterView
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Range of the arrival time at the destination. The filter's values are local arrival times in
 * minutes since the epoch, so they are shown as dates and times without a time zone shift.
 */
class ArrivalTimeFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RangeBarFilterView(context, attrs), RangeSeekBar.OnRangeSeekBarChangeListener {

    /**
     * Holds the subscription to the current filter; it stays empty until setData is called.
     */
    private var disposable: Disposable = Disposables.empty()

    private var data: FiltersListItem.ArrivalTimeFilterItem? = null

    /**
     * With the zone fixed to UTC, the minutes print as given: 0 minutes shows as "1 Jan, 00:00" in
     * an English locale, whatever the device's own zone.
     */
    private val dateTimeFormat = SimpleDateFormat("d MMM, HH:mm", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Title and listener are set at attach time, so a view that is detached and attached again
     * still has both.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setTitle(resources.getString(R.string.filters_title_arrival_time))
        setOnRangeChangedListener(this)
    }

    /**
     * During a drag only the text changes and the filter is left alone; toInt truncates both
     * values.
     */
    override fun onDragged(bar: RangeSeekBar, startFraction: Float, endFraction: Float) {
        setText(startFraction.toInt(), endFraction.toInt())
    }

    override fun onValuesChanged(bar: RangeSeekBar, startFraction: Float, endFraction: Float) {
        // Does nothing when no item is bound; otherwise the filter gets new params with the
        // truncated bounds.
        data?.filter?.params = ArrivalTimeFilter.Params(startFraction.toInt(), endFraction.toInt())
    }

    override fun onStopTrackingTouch() {
    }

    fun setData(data: FiltersListItem.ArrivalTimeFilterItem) {
        // Ends the previous subscription, so a reused view stops redrawing for its old filter.
        dispose()
        this.data = data
        // Each emission of the filter redraws the whole view on the main thread; errors are only
        // logged.
        disposable = data.filter.observe()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fillView() }, Timber::e)
    }

    fun dispose() {
        // With data cleared, later range changes from the bar leave every filter alone.
        data = null
        disposable.dispose()
    }

    private fun fillView() {
        val filter = data?.filter ?: return
        // Without initial params there is no range to draw, so the view keeps its previous
        // content.
        val initialParams = filter.initialParams ?: return
        setDotAdapter(
            CircleDotAdapter(
                context,
                listOf(
                    CircleDotAdapter.Dot(initialParams.start.toFloat()),
                    CircleDotAdapter.Dot(initialParams.endInclusive.toFloat())
                )
            )
        )
        // The bar stays enabled only while the filter is in the AVAILABLE state.
        setEnabled(filter.state == Filter.State.AVAILABLE)
        setChanged(filter.isEnabled)
        // While params is null, the full initial range is shown and selected.
        val params = filter.params ?: initialParams
        setText(params.start, params.endInclusive)
        setSelectedRange(params.start, params.endInclusive)
    }

    private fun setText(startMinutes: Int, endMinutes: Int) {
        setValuesText(resources.getString(R.string.filters_format_time_range, format(startMinutes), format(endMinutes)))
    }

    /**
     * Minutes become epoch milliseconds: 90 minutes is 5,400,000 ms, printed as "1 Jan, 01:30" in
     * an English locale.
     */
    private fun format(minutes: Int): String = dateTimeFormat.format(Date(TimeUnit.MINUTES.toMillis(minutes.toLong())))
}
