/*
 * Keeps a stop-overs range seek bar and its texts in step with a StopOversCountFilter. setData
 * stores the item and subscribes to the filter's observe() stream on the main thread. Each
 * emission redraws the view from the filter's state, initial params and current params. Dragging
 * only updates the value text, while a finished change writes rounded Params back to the filter.
 * The subscription must be disposed when the row is recycled.
 */
package ru.cyvatix.screen.filters.ui.stopoversize

import android.content.res.Resources
import android.view.View
import com.ixdelia.filters.base.Filter
import com.ixdelia.ui.rangeseekbar.RangeSeekBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import ru.cyvatix.base.R
import ru.cyvatix.repositories.filters.domain.StopOversCountFilter
import ru.cyvatix.screen.filters.ui.FiltersListItem
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.roundToInt

class StopOversCountFilterPresenter @Inject constructor(
        private val view: StopOversCountFilterView
) : RangeSeekBar.OnRangeSeekBarChangeListener {

    private var data: FiltersListItem.StopOversCountFilterItem? = null
    private val res: Resources = view.resources
    /**
     * Starts empty so that dispose() can be called before the first setData.
     */
    private var disposable: Disposable = Disposables.empty()

    init {
        view.setListener(this)
    }

    fun setData(data: FiltersListItem.StopOversCountFilterItem) {
        this.data = data
        // Drops the previous item's subscription before subscribing again, so a rebound row never
        // redraws from two filters.
        dispose()
        disposable = data.filter.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ fillView() }, Timber::e)
    }

    fun dispose() {
        disposable.dispose()
    }

    override fun onDragged(bar: RangeSeekBar, minValue: Float, maxValue: Float) {
        // Only the upper value is shown because the view uses a single thumb; for example, 2.6
        // rounds to 3.
        setText(maxValue.roundToInt())
    }

    override fun onValuesChanged(bar: RangeSeekBar, minValue: Float, maxValue: Float) {
        // Both ends are rounded to whole stops, and the call does nothing while no data has been
        // set.
        data?.filter?.params = StopOversCountFilter.Params(minValue.roundToInt(), maxValue.roundToInt())
    }

    override fun onStopTrackingTouch() {
    }

    @Suppress("ComplexMethod")
    private fun fillView() {
        val filter = data?.filter ?: return
        // A filter in any state other than AVAILABLE leaves the row disabled and its bar hidden.
        view.isEnabled = filter.state == Filter.State.AVAILABLE
        view.findViewById<RangeSeekBar>(R.id.rangeBar).visibility =
                if (filter.state == Filter.State.AVAILABLE) View.VISIBLE else View.GONE

        view.setChanged(filter.isEnabled)
        // Boundary dots and the subtitle come from initialParams, while the selection and title
        // come from params; each block is skipped when its value is null.
        filter.initialParams?.let {
            view.setBoundaryRange(it.start, it.endInclusive)
            setSubtitle(it.start, it.endInclusive)
        }
        filter.params?.let {
            view.setSelectedRange(it.start, it.endInclusive)
            setText(it.endInclusive)
            setTitle(it.endInclusive)
        }
    }

    private fun setText(end: Int) {
        // An upper bound of 0 means direct flights only; for example, 2 gives the "up to" text
        // with 2.
        val text = if (end != 0) res.getString(R.string.filter_num_stops_up_to, end) else res.getString(R.string.filter_num_stops_non_stops)
        view.setValuesText(text)
    }

    private fun setTitle(size: Int) {
        val text = if (size != 0) res.getString(R.string.filters_title_stopovers_count_full) else res.getString(R.string.filters_title_stopovers_count_short)
        view.setTitle(text)
    }

    private fun setSubtitle(start: Int, end: Int) {
        val text = when (start) {
            // Start is compared with end first. For example, start 3 and end 3 use the n-stops
            // plural with 3, start 0 gives an empty subtitle, and start 4 with end 6 uses the
            // plural with 3.
            end -> res.getQuantityString(R.plurals.filter_num_stops_text_only_with_n_stops, end, end)
            0 -> ""
            1 -> res.getString(R.string.filter_num_stops_text_only_with_stops)
            2 -> res.getString(R.string.filter_num_stops_text_only_more_than_two_stops)
            else -> res.getQuantityString(R.plurals.filter_num_stops_text_only_more_than_num_stops, start - 1, start - 1)
        }
        view.setSubtitle(text)
    }
}
