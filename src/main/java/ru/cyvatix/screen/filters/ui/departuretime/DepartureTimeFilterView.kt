/*
 * Drives a departure-time filter UI made of a two-thumb range bar and morning, day and evening
 * toggle buttons, with every time value counted in minutes from midnight. setData subscribes to
 * the filter's observe() stream and redraws through fillView on the main thread. fillView first
 * applies the filter's boundary range, which places the dots, enables or disables the buttons and
 * reclips the presets, and then shows the current params. Thumb drags and button taps write new
 * params back into the filter, and button taps also report a tag to the listener. Click listeners
 * are attached only in onAttachedToWindow, so the buttons do nothing before the view is attached.
 */
package ru.cyvatix.screen.filters.ui.departuretime

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import cyvatix.common.ui.util.MonkeySafeClickListener

import com.ixdelia.filters.base.Filter
import com.ixdelia.ui.rangeseekbar.RangeSeekBar
import com.ixdelia.ui.rangeseekbar.adapter.CircleDotAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.TimeZone

import kotlinx.android.synthetic.main.view_filter_departure_time.view.*

import ru.cyvatix.base.R
import ru.cyvatix.repositories.filters.domain.DepartureTimeFilter
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.utils.DateUtils

import timber.log.Timber

class DepartureTimeFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), RangeSeekBar.OnRangeSeekBarChangeListener {

    private var data: FiltersListItem.DepartureTimeFilterItem? = null

    var listener: Listener? = null

    private var disposable: Disposable = Disposables.empty()

    /**
     * These are preset intervals in minutes: 18 * 60 = 1080 and 24 * 60 = 1440.
     * calculateDayTimeParams replaces morning, evening and allDay to fit the boundary, but day is
     * never replaced.
     */
    private var evening = DepartureTimeFilter.Params(18 * 60, 24 * 60)
    private var morning = DepartureTimeFilter.Params(0, 12 * 60)
    private var day = DepartureTimeFilter.Params(12 * 60, 18 * 60)
    private var allDay = DepartureTimeFilter.Params(0, 24 * 60)

    /**
     * The formatter is fixed to UTC, so the text from setText does not depend on the device's time
     * zone.
     */
    private val timeFormat = DateUtils.getDefaultTimeFormat(context).apply {
        timeZone = TimeZone.getTimeZone("Etc/UTC")
    }

    init {
        inflate(context, R.layout.view_filter_departure_time, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        btnMorning.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // Tapping a button that is already selected passes allDay, which clears the choice
                // through reset instead of reapplying the preset.
                selectTimeRange(if (btnMorning.isSelected) allDay else morning)
            }
        })

        btnDay.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                selectTimeRange(if (btnDay.isSelected) allDay else day)
            }
        })

        btnEvening.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                selectTimeRange(if (btnEvening.isSelected) allDay else evening)
            }
        })

        rangeBar.setOnRangeSeekBarChangeListener(this)
        rangeBar.isSingleThumb = false
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        tvValues.isEnabled = enabled
        tvTitle.isEnabled = enabled
        rangeBar.isEnabled = enabled
        btnMorning.isEnabled = enabled
        btnDay.isEnabled = enabled
        btnEvening.isEnabled = enabled
    }

    override fun onStopTrackingTouch() {
    }

    /**
     * While dragging, only the label changes; the filter's params are written only in
     * onValuesChanged.
     */
    override fun onDragged(bar: RangeSeekBar, left: Float, right: Float) {
        setText(left.toInt(), right.toInt())
    }

    override fun onValuesChanged(bar: RangeSeekBar, leftValue: Float, rightValue: Float) {
        // The values are truncated to whole minutes. After dispose has set data to null, this does
        // nothing.
        data?.filter?.params = DepartureTimeFilter.Params(leftValue.toInt(), rightValue.toInt())
    }

    fun dispose() {
        data = null
        disposable.dispose()
    }

    fun setData(data: FiltersListItem.DepartureTimeFilterItem) {
        // The previous subscription is dropped first, so emissions from an earlier filter cannot
        // redraw the view once it holds new data.
        dispose()
        this.data = data
        disposable = data.filter.observe()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ fillView() }, Timber::e)
    }

    fun fillView() {
        // The setEnabled override also sets tvValues, so the next line has to come after it to
        // take effect. The boundary is applied before the values so that selectButtons compares
        // against the reclipped presets.
        data?.filter?.let { filter ->
            isEnabled = filter.state == Filter.State.AVAILABLE
            tvValues.isEnabled = filter.isEnabled
            filter.initialParams?.let(::setBoundaryRange)
            filter.params?.let(::showFilterValues)
        }
    }

    fun selectTimeRange(params: DepartureTimeFilter.Params) {
        tvValues.isEnabled = true
        // Branches are checked in order, so one that matches earlier wins when presets coincide.
        // For example, with a boundary of 0..720, morning equals allDay and the morning branch is
        // taken. Params matching no preset skip the listener and are simply stored.
        when (params) {
            morning -> {
                selectMorningBtn()
                data?.let { listener?.departureIntervalSelected(it.segment, "morning") }
            }
            day -> {
                selectDayBtn()
                data?.let { listener?.departureIntervalSelected(it.segment, "day") }
            }
            evening -> {
                selectEveningBtn()
                data?.let { listener?.departureIntervalSelected(it.segment, "evening") }
            }
            allDay -> {
                reset()
                data?.let { listener?.departureIntervalSelected(it.segment, null) }
                // Returning here stops the allDay params from being written, which keeps the state
                // that filter.reset() set.
                return
            }
        }
        data?.filter?.params = params
    }

    fun selectMorningBtn() {
        btnMorning.isSelected = true
        btnDay.isSelected = false
        btnEvening.isSelected = false
    }

    fun selectDayBtn() {
        btnMorning.isSelected = false
        btnDay.isSelected = true
        btnEvening.isSelected = false
    }

    fun selectEveningBtn() {
        btnMorning.isSelected = false
        btnDay.isSelected = false
        btnEvening.isSelected = true
    }

    fun deselectAllButtons() {
        btnMorning.isSelected = false
        btnDay.isSelected = false
        btnEvening.isSelected = false
    }

    fun showFilterValues(params: DepartureTimeFilter.Params) {
        val left = params.start.toDouble()
        val right = params.endInclusive.toDouble()
        rangeBar.maxValue = right.toFloat()
        rangeBar.minValue = left.toFloat()
        selectButtons(params)
        setText(params.start, params.endInclusive)
    }

    fun selectButtons(params: DepartureTimeFilter.Params) {
        when {
            // The bounds make a range still count as morning when it starts at or before the
            // clipped morning start. With a boundary of 300..1440, morning becomes 300..720, and
            // params of 300..720 select it. Evening likewise allows any end at or past its own
            // end.
            params.start <= morning.start && params.endInclusive == morning.endInclusive -> selectMorningBtn()
            params.start == evening.start && params.endInclusive >= evening.endInclusive -> selectEveningBtn()
            params == day -> selectDayBtn()
            else -> deselectAllButtons()
        }
    }

    fun reset() {
        data?.filter?.let { filter ->
            filter.reset()
            // If the filter has no params after reset, the view falls back to the allDay preset.
            showFilterValues(filter.params ?: allDay)
        }
        deselectAllButtons()
        tvValues.isEnabled = false
    }

    fun setText(leftTimeValue: Int, rightTimeValue: Int) {
        // The minutes are split into hour and minute, so 1050 becomes 17 and 30.
        val leftTime = timeFormat.format(DateUtils.getAmPmTime(leftTimeValue / 60, leftTimeValue % 60))
        val rightTime = timeFormat.format(DateUtils.getAmPmTime(rightTimeValue / 60, rightTimeValue % 60))
        tvValues.text = resources.getString(R.string.filters_format_time_range, leftTime, rightTime)
        setTalkBackDescription()
    }

    @Suppress("MagicNumber")
    private fun setBoundaryRange(range: DepartureTimeFilter.Params) {
        // Two dots mark the ends of the available boundary.
        rangeBar.adapter = CircleDotAdapter(context, listOf(
                CircleDotAdapter.Dot(range.start.toFloat()),
                CircleDotAdapter.Dot(range.endInclusive.toFloat())))
        setDisabledButtons(range.start, range.endInclusive)
        calculateDayTimeParams(range)
    }

    @Suppress("MagicNumber")
    fun setTalkBackDescription() {
        rangeBar.contentDescription = resources.getString(R.string.talk_back_seekbar, tvTitle.text.toString() + " " + tvValues.text.toString())
    }

    /**
     * With a boundary of 360..1380, morning becomes 360..720, evening becomes 1080..1380 and
     * allDay becomes 360..1380.
     */
    fun calculateDayTimeParams(range: DepartureTimeFilter.Params) {
        morning = DepartureTimeFilter.Params(range.start, 12 * 60)
        evening = DepartureTimeFilter.Params(18 * 60, range.endInclusive)
        allDay = DepartureTimeFilter.Params(range.start, range.endInclusive)
    }

    @Suppress("MagicNumber")
    fun setDisabledButtons(start: Int, endInclusive: Int) {
        // A button is enabled when its interval overlaps the boundary at all. For example, with a
        // boundary of 1200..1440, morning is off because 1200 > 720 and day is off because 1200 >
        // 1080, so the third check below then disables evening as well.
        btnMorning.isEnabled = start <= 12 * 60 && endInclusive >= 0 * 60
        btnDay.isEnabled = start <= 18 * 60 && endInclusive >= 12 * 60
        btnEvening.isEnabled = start <= 24 * 60 && endInclusive >= 18 * 60
        // A single available interval is covered by the range bar itself, so its button is disabled too
        if (!btnDay.isEnabled && !btnEvening.isEnabled) {
            btnMorning.isEnabled = false
        }
        if (!btnMorning.isEnabled && !btnEvening.isEnabled) {
            btnDay.isEnabled = false
        }
        if (!btnDay.isEnabled && !btnMorning.isEnabled) {
            btnEvening.isEnabled = false
        }
    }

    /**
     * The tag is "morning", "day" or "evening", or null when the choice is cleared back to allDay.
     */
    interface Listener {
        fun departureIntervalSelected(segment: Int, tag: String?)
    }

    companion object
}
