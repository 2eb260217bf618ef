/*
 * Shows hotel search results in a RecyclerView and reports user events to the presenter as a
 * single Observable. Events raised by the fragment itself (visible range after scrolling, search
 * restart, confirmed favorite removal) go through the viewActions relay, and observeViewActions
 * merges them with the adapter's own UI actions. The presenter drives the screen through bindTo,
 * selection, sort and filter calls. The component and adapter come from create and
 * injectDependencies, or from a Snapshot. configureList reads resultsAdapter, so it must be
 * assigned before the view is built.
 */
package com.calbelor.ui.screen.search.list

import android.os.Bundle
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.navigation.OnRootReselectHandler
import com.calbelor.core.R
import com.calbelor.ui.Dialogs
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.search.list.ResultsListView.ViewAction
import com.calbelor.ui.screen.search.list.ResultsListView.ViewModel
import com.calbelor.ui.view.hotel.HotelLinearLayoutManager
import com.calbelor.ui.view.hotel.HotelListItemDecoration
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.calbelor.ui.view.recycler.VisibleItemsScrollListener
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class ResultsListFragment :
    BaseMvpFragment<ResultsListView, ResultsListPresenter, ResultsListFragment.Snapshot>(),
    ResultsListView,
    OnRootReselectHandler {

    companion object {

        /**
         * Only this factory sets component; without it or a restored Snapshot, createPresenter
         * fails on the uninitialized lateinit.
         */
        fun create(component: ResultsListComponent) = ResultsListFragment().apply {
            this.component = component
        }
    }

    /**
     * A PublishRelay keeps nothing, so actions accepted before the presenter subscribes are lost.
     */
    val viewActions: PublishRelay<Any> = PublishRelay.create()

    private lateinit var component: ResultsListComponent

    private lateinit var resultsAdapter: ResultsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The side container is hidden only on a fresh start, not when saved state exists; the
        // safe call allows layouts without that view.
        if (savedInstanceState == null) {
            requireView().findViewById<CardView>(R.id.sideContainer)?.isVisible = false
        }
        configureList()
    }

    private fun configureList() {
        requireView().findViewById<RecyclerView>(R.id.resultsList)
            .run {
                layoutManager = HotelLinearLayoutManager(context)
                addItemDecoration(HotelListItemDecoration(context.resources))
                adapter = resultsAdapter
                // Zero change and move durations make rebinds and reorders appear at once.
                itemAnimator?.run {
                    changeDuration = 0
                    moveDuration = 0
                }
            }

        requireView().findViewById<RecyclerView>(R.id.resultsList)
            .addOnScrollListener(
                VisibleItemsScrollListener(requireView().findViewById(R.id.resultsList)) { range ->
                    // Collect the hotels shown in the visible position range
                    val list = range.first.rangeTo(range.second)
                        .mapNotNull { index ->
                            (resultsAdapter.items?.getOrNull(index) as? HotelListItemViewModel)?.let { model ->
                                index to model.hotel
                            }
                        }
                    viewActions.accept(ViewAction.ListScrolled(list))
                }
            )
    }

    override fun onReselect(): Boolean {
        // canScrollVertically(-1) is true when the list is not at the top. Returning true consumes
        // the reselect, and false lets the caller handle it.
        return if (requireView().findViewById<RecyclerView>(R.id.resultsList).canScrollVertically(-1)) {
            requireView().findViewById<RecyclerView>(R.id.resultsList).smoothScrollToPosition(0)
            true
        } else {
            false
        }
    }

    override fun handleSortChanged() {
        requireView().findViewById<RecyclerView>(R.id.resultsList).scrollToPosition(0)
    }

    override fun selectHotel(hotelId: Int) {
        resultsAdapter.selectHotel(hotelId)
    }

    override fun handleSelectionReset() {
        resultsAdapter.clearSelection()
    }

    override fun showSearchPrefsChangedNotification() {
        val activity = requireActivity()
        Dialogs.showSearchPrefsChangedDialog(activity, OnDismissDialogListener {
            // The restart is requested whenever the dialog is dismissed.
            viewActions.accept(ViewAction.RestartSearchRequested)
        })
    }

    override fun bindTo(model: ViewModel) {
        // Only Content is handled; any other ViewModel subtype throws.
        when (model) {
            is ViewModel.Content -> bindContent(model)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun bindContent(model: ViewModel.Content) {
        resultsAdapter.bindTo(model.items, model.showSwipeHintAnimation)
    }

    override fun disableSwipeAnimation() {
        resultsAdapter.disableSwipeAnimation()
    }

    override fun handleFiltersChanged() {
        requireView().findViewById<RecyclerView>(R.id.resultsList).scrollToPosition(0)
    }

    override fun showDeleteFromFavoritesDialog(model: HotelListItemViewModel) {
        // When the fragment is detached, getActivity is null and no dialog is shown.
        getActivity()?.let { activity ->
            Dialogs.showDeleteFromFavoritesDialog(activity, model.hotel.hotel.name) {
                viewActions.accept(ViewAction.OnRemoveFromFavoritesConfirm(model))
            }
        }
    }

    override fun observeViewActions(): Observable<Any> {
        val actions = resultsAdapter.observeUiActions()
        // Each call builds a new merged stream over the same relay and adapter.
        return Observable.merge(viewActions, actions)
    }

    override fun onDestroyView() {
        requireView().findViewById<RecyclerView>(R.id.resultsList).clearOnScrollListeners()
        // Detaching the adapter stops the destroyed RecyclerView from holding the adapter, which
        // lives on in the Snapshot.
        requireView().findViewById<RecyclerView>(R.id.resultsList).adapter = null
        super.onDestroyView()
    }

    override fun injectDependencies() {
        resultsAdapter = ResultsAdapter()
    }

    override fun createPresenter() = component.presenter()

    /**
     * The Snapshot keeps the same adapter instance, so its items and selection outlive view
     * recreation.
     */
    override fun takeSnapshot() = Snapshot(component, resultsAdapter)

    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
        resultsAdapter = snapshot.adapter
    }

    data class Snapshot(
        val component: ResultsListComponent,
        val adapter: ResultsAdapter
    )

    override fun getLayoutId(): Int = R.layout.hl_fragment_results_list
}
