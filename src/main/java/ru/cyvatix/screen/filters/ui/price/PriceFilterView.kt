/*
 * Shows a price filter as a single-thumb range bar and writes changes on the bar back into the
 * filter. setData subscribes to the filter's stream and redraws through fillView on the main
 * thread for each emission. Dragging only updates the label, while onValuesChanged stores the new
 * bounds, which may emit and redraw again.
 */
package ru.cyvatix.screen.filters.ui.price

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
import ru.cyvatix.repositories.filters.domain.PriceFilter
import ru.cyvatix.screen.filters.ui.FiltersListItem
import ru.cyvatix.screen.filters.ui.common.RangeBarFilterView
import ru.cyvatix.utils.PriceUtil

import timber.log.Timber

class PriceFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RangeBarFilterView(context, attrs),
    RangeSeekBar.OnRangeSeekBarChangeListener {

    /**
     * Null until setData and again after dispose; every callback checks it, so bar events on an
     * unbound view do nothing.
     */
    private var data: FiltersListItem.PriceFilterItem? = null
    private var disposable: Disposable = Disposables.empty()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setTitle(resources.getString(R.string.filters_title_price))
        setSingleThumb(true)
        setBottomDividerVisible(true)
        setOnRangeChangedListener(this)
    }

    override fun onDragged(bar: RangeSeekBar, startFraction: Float, endFraction: Float) {
        // The label follows the end value while dragging without touching the filter, e.g. 1500.7f
        // shows the price for 1500 at the item's passenger count.
        data?.run { setText(endFraction.toDouble(), passengersCount) }
    }

    override fun onStopTrackingTouch() {
    }

    override fun onValuesChanged(bar: RangeSeekBar, startFraction: Float, endFraction: Float) {
        // Both values are truncated to whole units (12.9f becomes 12); assigning params is what
        // commits the selection to the filter.
        data?.run { filter?.params = PriceFilter.Params(startFraction.toLong(), endFraction.toLong()) }
    }

    fun setData(data: FiltersListItem.PriceFilterItem) {
        // Cancels the previous item's subscription first so an old filter cannot redraw this view
        // after rebinding.
        dispose()
        this.data = data

        disposable = data
            .filter
            .observe()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fillView() }, Timber::e)
    }

    fun dispose() {
        this.data = null
        disposable.dispose()
    }

    fun fillView() {
        val data = data ?: return
        val filter = data.filter

        isEnabled = filter.state == Filter.State.AVAILABLE
        setChanged(filter.isEnabled)

        // The dots mark the filter's initial bounds; with no initial bounds the current dot
        // adapter is left as it is.
        val dots = filter.initialParams?.let {
            listOf(
                CircleDotAdapter.Dot(it.start.toFloat()),
                CircleDotAdapter.Dot(it.endInclusive.toFloat())
            )
        }

        if (dots != null) {
            setDotAdapter(CircleDotAdapter(context, dots))
        }

        // Without params the label and the selected range keep their previous values.
        filter.params?.run {
            setText(endInclusive.toDouble(), data.passengersCount)
            setSelectedRange(start.toFloat(), endInclusive.toFloat())
        }
    }

    fun setText(max: Double, passengersCount: Int) {
        val formattedPrice = PriceUtil.formatPriceWithCurrency(max.toLong(), passengersCount)
        val text = resources.getString(R.string.filters_label_price, formattedPrice)
        setValuesText(text)
    }
}
