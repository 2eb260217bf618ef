/*
 * Hosts a destination search screen. Typed text and retry taps are merged into queryObservable,
 * which the presenter built by component consumes. The presenter sends DestinationPickerViewModel
 * states back through bindTo, which either fills the adapter or shows the placeholder. Taps on
 * list items travel from the adapter through viewActionRelay to actionObservable. component must
 * be set by create or restoreStateFromSnapshot before createPresenter runs, because it is a
 * lateinit.
 */
package com.calbelor.ui.screen.searchform.nested.destination

import com.calbelor.sdk.model.params.DestinationData
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.ui.util.hideKeyboard
import cyvatix.common.ui.util.showKeyboard
import com.calbelor.core.R
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerView.ViewAction
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerViewModel.AutoCompleteContent
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerViewModel.DefaultContent
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerViewModel.Empty
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerViewModel.Error
import com.calbelor.ui.utils.ViewUtils
import com.calbelor.ui.utils.kotlin.singleClicks
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.hl_fragment_destination_picker.*
import timber.log.Timber
import java.util.concurrent.TimeUnit

class DestinationPickerFragment : BaseMvpFragment<DestinationPickerView, DestinationPickerPresenter, DestinationPickerFragment.Snapshot>(),
    DestinationPickerView {

    companion object {
        /**
         * Delays are in milliseconds: showLoading fades in after 100 and fades out after 200, and
         * typing must pause for 300 before a query is emitted.
         */
        const val ACTIVITY_SHOW_INDICATOR_DELAY = 100L
        const val ACTIVITY_HIDE_INDICATOR_DELAY = 200L
        const val QUERY_DELAY = 300L
        const val TEST_CRASH_TRIGGER = "achtungachtung"

        fun create(component: DestinationPickerComponent) = DestinationPickerFragment().apply { this.component = component }
    }

    /**
     * Carries the component across fragment recreation so restoreStateFromSnapshot can rebuild the
     * presenter from the same source.
     */
    data class Snapshot(val component: DestinationPickerComponent)

    private lateinit var component: DestinationPickerComponent
    /**
     * Shared with the adapter, which publishes item actions into it; a PublishRelay never emits an
     * error or completion, so the presenter's stream stays open.
     */
    private val viewActionRelay = PublishRelay.create<ViewAction>()
    private val adapter = DestinationPickerAdapter(viewActionRelay)

    override fun getLayoutId(): Int = R.layout.hl_fragment_destination_picker

    override fun createPresenter(): DestinationPickerPresenter = component.presenter()

    override fun takeSnapshot(): Snapshot = Snapshot(component)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Adjust-resize shrinks the results area above the soft keyboard instead of letting the
        // keyboard cover it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        setUpSearchView()
    }

    override fun onDestroyView() {
        // Hides the keyboard while resultsList is still attached, before super tears the view
        // down.
        resultsList.hideKeyboard()
        super.onDestroyView()
    }

    private fun setUpRecyclerView() {
        with(resultsList) {
            layoutManager = LinearLayoutManager(this@DestinationPickerFragment.context)
            // The item count changes with every result set, so fixed size is turned off.
            setHasFixedSize(false)
            adapter = this@DestinationPickerFragment.adapter
        }
    }

    @SuppressLint("RxSubscribeOnError", "RxLeakedSubscription")
    private fun setUpSearchView() {

        // Returning false lets the touch pass through to the views underneath while still closing
        // the keyboard.
        layoutOverlay.setOnTouchListener { view, _ ->
            view.hideKeyboard()
            false
        }

        // Kept visible but transparent so showLoading can fade alpha without toggling visibility.
        activityIndicator.visibility = View.VISIBLE
        activityIndicator.alpha = 0f

        cancelView.visibility = View.VISIBLE

        // Entering the trigger text raises a deliberate test exception
        searchView.textChanges()
            .map { it.toString() }
            .filter { it == TEST_CRASH_TRIGGER }
            .subscribe({ throw RuntimeException("TEST CRASH") }, Timber::e)
            .keepUntilDestroy()

        // This stream has no skipInitialValue, so it also sets the views for the starting text.
        // For example, "" makes cancel and the indicator GONE, while "par" makes both VISIBLE.
        searchView.textChanges()
            .map { it.toString() }
            .filter { it != TEST_CRASH_TRIGGER }
            .subscribe({
                cancelView.visibility = if (it.isNotBlank()) View.VISIBLE else View.GONE
                activityIndicator.visibility = if (it.isBlank()) View.GONE else View.VISIBLE
            }, Timber::e)
            .keepUntilDestroy()

        // Clearing the text triggers textChanges, which hides cancelView and, after the debounce,
        // emits "" as a query.
        cancelView.singleClicks()
            .subscribeBy(onNext = {
                searchView.text.clear()
            })
            .keepUntilDestroy()

        // The listener removes itself on the first focus change, so the keyboard is shown only
        // once; requestFocus below fires it.
        searchView.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            searchView.onFocusChangeListener = null
            searchView.showKeyboard()
        }
        searchView.requestFocus()
    }

    override fun actionObservable(): Observable<ViewAction> = viewActionRelay

    override fun queryObservable(): Observable<String> =
        Observable.merge(searchQueryObservable(), retryQueryObservable())

    /**
     * skipInitialValue stops an empty query when the screen opens. Debounce means typing "p",
     * "pa", "par" within 300 ms emits only "par". Blank text is not filtered here, unlike retry.
     */
    private fun searchQueryObservable(): Observable<String> =
        searchView.textChanges()
            .skipInitialValue()
            .map { it.toString() }
            .filter { it != TEST_CRASH_TRIGGER }
            .debounce(QUERY_DELAY, TimeUnit.MILLISECONDS, Schedulers.computation())

    /**
     * Resends the current text at once, without a debounce, and ignores blank text.
     */
    private fun retryQueryObservable(): Observable<String> =
        retryButton.clicks()
            .map {
                searchView.text.toString()
            }
            .filter { it.isNotBlank() }

    override fun showLoading(show: Boolean) {
        // For show=true, after 100 ms the indicator fades to 1 and cancelView to 0; for false, the
        // reverse happens after 200 ms. The null check skips the animation if either view is
        // missing when the delayed task runs.
        val delay = if (show) ACTIVITY_SHOW_INDICATOR_DELAY else ACTIVITY_HIDE_INDICATOR_DELAY
        activityIndicator.postDelayed({
            val from = if (show) activityIndicator else cancelView
            val to = if (!show) activityIndicator else cancelView

            if (from != null && to != null) {
                from.animate().alpha(1f).setListener(null).setDuration(200).start()
                to.animate().alpha(0f).setListener(null).setDuration(200).start()
            }
        }, delay)
    }

    override fun bindTo(model: DestinationPickerViewModel) {
        when (model) {
            is Error -> showError(model.reason)
            is Empty -> showEmpty()
            is DefaultContent -> showDefaultContent(model)
            is AutoCompleteContent -> showAutoCompleteContent(model)
        }
    }

    private fun showDefaultContent(model: DefaultContent) {
        // Only City entries from locations reach the adapter; other DestinationData subtypes are
        // dropped.
        adapter.setData(model.history, model.locations.filterIsInstance<DestinationData.City>())
        showContent()
    }

    private fun showAutoCompleteContent(model: AutoCompleteContent) {
        // Both airports and pois are narrowed to Poi entries.
        adapter.setData(
            model.cities.filterIsInstance<DestinationData.City>(),
            model.hotels.filterIsInstance<DestinationData.Hotel>(),
            model.airports.filterIsInstance<DestinationData.Poi>(),
            model.pois.filterIsInstance<DestinationData.Poi>()
        )
        showContent()
    }

    private fun showContent() {
        // Scrolls to the top so each new result set starts at its first row.
        resultsList.scrollToPosition(0)
        resultsList.alpha = 1f
        resultsList.isVisible = true
        placeholder.isVisible = false
    }

    private fun showEmpty() {
        // Empty shows the not-found text without a retry button. showError shows the reason with
        // retry, whose taps feed retryQueryObservable.
        placeholderText.text = context?.getString(R.string.hl_dp_not_found)
        retryButton.isVisible = false;
        ViewUtils.hideView(resultsList)
        ViewUtils.showView(placeholder)
    }

    private fun showError(reason: String) {
        placeholderText.text = reason
        retryButton.isVisible = true
        ViewUtils.hideView(resultsList)
        ViewUtils.showView(placeholder)
    }
}
