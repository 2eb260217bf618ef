/*
 * Shows the filters screen as an MVP fragment. injectDependencies builds both components, the
 * adapter and presenter come from the resulting FiltersComponent, and the presenter drives the
 * screen through the click streams and bindTo. Behaviour splits on AndroidUtils.isPhone. On a
 * phone the show-hotels button is visible, the count appears on it, and the reset button clears
 * filters and sort together. Otherwise the count goes to the app bar subtitle and reset clears
 * filters only. A Snapshot keeps the component and list scroll state, and the saved scroll is
 * applied in setUpFilterList, so it only takes effect if restored before the view is created.
 */
package com.calbelor.ui.screen.filters

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.widget.appbar.AppBar
import com.calbelor.analytics.filters.di.FiltersAnalyticsComponent
import com.calbelor.analytics.search.di.SearchAnalyticsComponent
import com.calbelor.app.di.ApplicationComponent
import com.calbelor.core.R
import com.calbelor.core.filters.di.CoreFiltersComponent
import com.calbelor.core.profile.di.CoreProfileComponent
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.utils.kotlin.addBottomPadding
import com.calbelor.ui.utils.kotlin.afterMeasured
import com.calbelor.ui.utils.kotlin.bottomMargin
import com.calbelor.ui.utils.kotlin.singleClicks
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.di.CoreUtilsComponent
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

import java.text.NumberFormat

class FiltersFragment : BaseMvpFragment<FiltersContract.View, FiltersPresenter, FiltersFragment.Snapshot>(),
    FiltersContract.View {

    /**
     * Bridges the base-class navigation callback into an Observable; a PublishRelay never
     * terminates and delivers only to current subscribers, so clicks made before the presenter
     * subscribes are dropped.
     */
    private val navigationIconClicksStream: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Set by injectDependencies or restoreStateFromSnapshot; reading it before either runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filtersComponent: FiltersComponent
    private lateinit var filtersAdapter: FiltersAdapter
    /**
     * Stays null unless a snapshot supplied it; it is never cleared after being applied.
     */
    private var layoutManagerState: Parcelable? = null
    /**
     * Created in setUpFilterList; takeSnapshot reads it, so a snapshot taken before the view
     * exists would throw.
     */
    private lateinit var layoutManager: LinearLayoutManager

    override fun getLayoutId(): Int = R.layout.hl_fragment_filters

    override fun hasSupportActionBar(): Boolean {
        return AndroidUtils.isPhone(requireContext())
    }

    override fun injectDependencies() {
        // The dependencies component is built first from the global API components, then handed to
        // the feature factory; the adapter receives the whole component rather than individual
        // objects.
        val component = DaggerFiltersComponent.factory().create(
            dependencies = DaggerFiltersDependenciesComponent.factory().create(
                applicationApi = ApplicationComponent.get(),
                coreFiltersApi = CoreFiltersComponent.get(),
                coreProfileApi = CoreProfileComponent.get(),
                coreUtilsApi = CoreUtilsComponent.get(),
                filtersAnalyticsApi = FiltersAnalyticsComponent.get(),
                calbelorSdkApi = CalbelorSdkComponent.get(),
                searchAnalyticsApi = SearchAnalyticsComponent.get(),
            ),
        )
        filtersComponent = component
        filtersAdapter = FiltersAdapter(component)
    }

    override fun createPresenter(): FiltersPresenter = filtersComponent.presenter()

    override fun resetFiltersClicks(): Observable<Unit> {
        // The same resetFiltersButton feeds exactly one of the two reset streams depending on
        // device type; the other stream is Observable.empty, which completes at once, so no click
        // is handled twice.
        return if (!AndroidUtils.isPhone(requireContext())) {
            requireView().findViewById<TextView>(R.id.resetFiltersButton).singleClicks()
        } else {
            Observable.empty()
        }
    }

    override fun resetFiltersAndSortClicks(): Observable<Unit> {
        return if (AndroidUtils.isPhone(requireContext())) {
            requireView().findViewById<TextView>(R.id.resetFiltersButton).singleClicks()
        } else {
            Observable.empty()
        }
    }

    override fun showHotelsClicks(): Observable<Unit> {
        return requireView().findViewById<Button>(R.id.showHotelsButton).singleClicks()
    }

    override fun navigationIconClicks(): Observable<Unit> = navigationIconClicksStream

    /**
     * setUpAppBar must run before adjustOffsets, because adjustOffsets checks the show-hotels
     * button visibility that setUpAppBar sets on phones.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAppBar()
        adjustOffsets()
        setUpFilterList()
    }

    private fun setUpAppBar() {
        // On non-phones the button visibility is left as the layout defines it; only the app bar
        // insets and padding are zeroed.
        if (AndroidUtils.isPhone(requireContext())) {
            requireView().findViewById<Button>(R.id.showHotelsButton).visibility = View.VISIBLE
            appBar?.setNavigationMode(AppBar.NAVIGATION_TYPE_CLOSE)
        } else {
            appBar?.apply {
                setContentInsetsAbsolute(0, 0)
                setPadding(0, 0, 0, 0)
            }
        }
    }

    private fun adjustOffsets() {
        // The button height is 0 until it is measured, so the padding waits for afterMeasured to
        // complete; for example, a 48 px button with a 16 px bottom margin adds 64 px of list
        // bottom padding so the last items can scroll above it.
        if (requireView().findViewById<Button>(R.id.showHotelsButton).visibility == View.VISIBLE) {
            requireView().findViewById<Button>(R.id.showHotelsButton)
                .afterMeasured()
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onComplete = {
                        requireView().findViewById<RecyclerView>(R.id.filterList).addBottomPadding(
                            padding = requireView().findViewById<Button>(R.id.showHotelsButton).height + requireView()
                                .findViewById<Button>(R.id.showHotelsButton).bottomMargin
                        )
                    }
                )
                .keepUntilDestroy()
        }
    }

    private fun setUpFilterList() {
        // A new layout manager is created each time the view is built, and its saved state is
        // applied later because restoring before the adapter lays out items would have no rows to
        // position.
        layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.filterList).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.filterList).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.filterList).adapter = filtersAdapter
        layoutManagerState?.let { state ->
            // Restore the saved scroll position once the list has been laid out
            requireView().findViewById<RecyclerView>(R.id.filterList).postDelayed(
                { layoutManager.onRestoreInstanceState(state) },
                10
            )
        }
    }

    override fun bindTo(viewModel: FiltersViewModel) {
        // Each subtype updates a different part of the screen, so a FiltersState emission never
        // touches the list items and a Content emission never touches the buttons.
        when (viewModel) {
            is FiltersViewModel.Content -> bindContent(viewModel)
            is FiltersViewModel.FiltersState -> bindFiltersState(viewModel)
            is FiltersViewModel.FiltersResult -> bindFiltersResult(viewModel)
        }
    }

    private fun bindContent(viewModel: FiltersViewModel.Content) {
        // Replaces the whole list and refreshes every row, with no item diffing.
        filtersAdapter.setItems(viewModel.items)
        filtersAdapter.notifyDataSetChanged()
    }

    private fun bindFiltersState(filtersState: FiltersViewModel.FiltersState) {
        // On phones the button also resets sort, so it stays enabled when only the sort changed;
        // with filters untouched and sort changed this gives true on a phone and false elsewhere.
        requireView().findViewById<TextView>(R.id.resetFiltersButton).isEnabled =
            !filtersState.isFiltersInInitialState ||
                    (AndroidUtils.isPhone(requireContext()) && !filtersState.isSortInInitialState)
    }

    private fun bindFiltersResult(filtersResult: FiltersViewModel.FiltersResult) {
        when (filtersResult) {
            is FiltersViewModel.FiltersResult.FiltersNotAvailable ->
                bindFiltersNotAvailable()
            is FiltersViewModel.FiltersResult.FilteredHotelsCount ->
                bindFilteredHotelsCount(filtersResult)
        }
    }

    private fun bindFiltersNotAvailable() {
        // The safe call means that if the layout has no subtitle view, nothing is shown.
        requireView().findViewById<TextView>(R.id.appBarSubtitleView)?.text = getString(R.string.hl_filters_unavailable_message)
    }

    private fun bindFilteredHotelsCount(viewModel: FiltersViewModel.FiltersResult.FilteredHotelsCount) {
        if (AndroidUtils.isPhone(requireContext())) {
            requireView().findViewById<Button>(R.id.showHotelsButton).text = numFilteredHotelsText(
                numFilteredHotels = viewModel.numFilteredHotels,
                numHotels = viewModel.numHotels,
            )
        } else {
            requireView().findViewById<TextView>(R.id.appBarSubtitleView)?.text = numFilteredHotelsText(
                numFilteredHotels = viewModel.numFilteredHotels,
                numHotels = viewModel.numHotels,
            )
        }
        // Applies on every device type: a zero count disables the button whether the text went to
        // the button or to the subtitle.
        requireView().findViewById<Button>(R.id.showHotelsButton).isEnabled = viewModel.numFilteredHotels > 0
    }

    override fun onNavigationIconClicked(): Unit? {
        // Emits before delegating, so subscribers see the click even if the base handler navigates
        // away.
        navigationIconClicksStream.accept(Unit)
        return super.onNavigationIconClicked()
    }

    private fun numFilteredHotelsText(numFilteredHotels: Int, numHotels: Int): String {
        // Three cases: 0 gives the no-hotels string; on a phone 3 gives the show-hotels format
        // wrapping the plural for 3; elsewhere the plural is chosen by the filtered count and
        // receives both counts formatted, for example 1234 and 5000 as "1,234" and "5,000" in an
        // English locale.
        return if (numFilteredHotels == 0) {
            resources.getString(R.string.hl_no_hotels)
        } else if (AndroidUtils.isPhone(requireContext())) {
            resources.getString(
                R.string.hl_show_hotels_format,
                resources.getQuantityString(R.plurals.hl_hotel_num, numFilteredHotels, numFilteredHotels),
            )
        } else {
            resources.getQuantityString(
                R.plurals.hl_filters_hotels,
                numFilteredHotels,
                numFilteredHotels.toStringWithDelimeter(),
                numHotels.toStringWithDelimeter(),
            )
        }
    }

    private fun Int.toStringWithDelimeter(): String {
        // Uses the default locale's number format, so grouping separators follow the device
        // language.
        return NumberFormat.getNumberInstance().format(this)
    }

    override fun takeSnapshot(): Snapshot {
        // Keeping the component lets a restored fragment reuse the same object graph instead of
        // building a new one.
        return Snapshot(
            filtersComponent = filtersComponent,
            layoutManagerState = layoutManager.onSaveInstanceState(),
        )
    }

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        filtersComponent = snapshot.filtersComponent
        // The adapter is not stored in the snapshot, so a new one is built around the restored
        // component.
        filtersAdapter = FiltersAdapter(filtersComponent)
        layoutManagerState = snapshot.layoutManagerState
    }

    /**
     * A plain in-memory holder, not Parcelable, so it carries live object references and cannot be
     * written into a Bundle.
     */
    class Snapshot(
        val filtersComponent: FiltersComponent,
        val layoutManagerState: Parcelable?,
    )
}
