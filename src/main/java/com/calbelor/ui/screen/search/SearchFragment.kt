/*
 * Runs the search screen as a host fragment: on first creation it attaches gates, results list,
 * results map and, where the layout has a slot, filters child fragments, then shows or hides their
 * containers from the `State` the presenter binds. Clicks on the action panel, buttons, app bar,
 * back press and tab reselect become `ViewAction`s on one relay that the presenter reads through
 * `observeViewActions`. The presenter answers through the `bind*`, `show*` and `close*` methods,
 * which also switch the tablet side pane between filters and details. A `Snapshot` carries the
 * component, bound state, filters visibility, the activity's persistent bottom sheet and child
 * snapshots across view recreation.
 */
package com.calbelor.ui.screen.search

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cyvatix.common.navigation.OnBackPressHandler
import cyvatix.common.navigation.OnRootReselectHandler
import cyvatix.common.navigation.backstack.BackStackEntry
import cyvatix.common.ui.util.MonkeySafeClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.calbelor.analytics.app.di.AppAnalyticsComponent
import com.calbelor.api.error.ApiRequestError
import com.calbelor.core.R
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.Dialogs
import com.calbelor.ui.Toasts
import com.calbelor.ui.dialog.OnDismissDialogListener
import com.calbelor.ui.fragment.BaseMvpFragment
import com.calbelor.ui.screen.filters.FiltersFragment
import com.calbelor.ui.screen.search.SearchScreenView.State
import com.calbelor.ui.screen.search.SearchScreenView.ViewAction
import com.calbelor.ui.screen.search.gates.GatesFragment
import com.calbelor.ui.screen.search.list.ResultsListFragment
import com.calbelor.ui.screen.search.map.ResultsMapFragment
import com.calbelor.ui.screen.searchform.nested.SearchFormAppBarView
import com.calbelor.utils.AndroidUtils
import com.calbelor.utils.kotlin.removeFragment
import com.calbelor.utils.kotlin.restoreChildSnapshots
import com.calbelor.utils.kotlin.takeChildSnapshots
import com.jakewharton.rxrelay2.PublishRelay
import com.ixdelia.ui.fap.FloatingActionPanel
import io.reactivex.Observable

/**
 * Serves as the MVP view, the router's tablet navigator and the back and reselect handler for the
 * search feature.
 */
internal class SearchFragment : BaseMvpFragment<SearchScreenView, SearchPresenter, SearchFragment.Snapshot>(),
    SearchScreenView,
    SearchTabletNavigator,
    OnBackPressHandler,
    OnRootReselectHandler {

    companion object {
        /**
         * The component must be set before the fragment is used, because `createPresenter` and
         * `onViewCreated` read the lateinit `component`; a bare constructor call would fail on
         * first access.
         */
        fun create(dependencies: SearchFeatureDependencies): SearchFragment {
            val fragment = SearchFragment()
            fragment.component = DaggerSearchFeatureComponent.factory().create(dependencies)
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.hl_fragment_search

    /**
     * Assigned either by `create` or by `restoreStateFromSnapshot`.
     */
    lateinit var component: SearchFeatureComponent

    /**
     * Stays null until the first `bindState`, so `onViewCreated` re-binds only a state that was
     * actually shown.
     */
    private var currentState: State? = null
    private var skipGates: Boolean = false
    /**
     * Starts true to match the filters container being made visible on first creation.
     */
    private var filtersOpened = true

    /**
     * A PublishRelay has no replay, so actions emitted while nothing subscribes are dropped.
     */
    private val viewActions = PublishRelay.create<ViewAction>()

    /**
     * Looked up by tag in the parent fragment manager, so it finds a dialog added under that tag
     * from elsewhere too.
     */
    private val errorDialog: DialogFragment? get() =
        fragmentManager?.findFragmentByTag("ERROR_DIALOG") as DialogFragment?

    override fun createPresenter() = component.presenter()

    /**
     * `filtersOpened` is read from real visibility; on a layout with no filters container, `null
     * == VISIBLE` is false, so it is saved as false.
     */
    override fun takeSnapshot() = Snapshot(
        component = component,
        filtersOpened = requireView().findViewById<CardView?>(R.id.filtersContainer)?.visibility == View.VISIBLE,
        state = currentState,
        skipGates = skipGates,
        bottomSheetSnapshot = takeBottomSheetSnapshot(requireActivity()),
        childSnapshots = takeChildSnapshots(),
    )

    /**
     * `onViewCreated` re-applies these fields, so they take effect on the view only when this runs
     * before it.
     */
    override fun restoreStateFromSnapshot(snapshot: Snapshot) {
        component = snapshot.component
        filtersOpened = snapshot.filtersOpened
        currentState = snapshot.state
        skipGates = snapshot.skipGates
        restoreBottomSheetFromSnapshot(snapshot.bottomSheetSnapshot)
        restoreChildSnapshots(snapshot.childSnapshots)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The router calls back into this fragment for tablet side panes; `onDestroyView` clears
        // the reference so the router holds no dead view.
        component.router().tabletNavigator = this

        // Children are added only on a fresh start; after recreation the child fragment manager
        // restores them, and adding again would stack a second copy.
        if (savedInstanceState === null) {
            requireView().findViewById<CardView?>(R.id.sideContainer)?.isVisible = false
            requireView().findViewById<CardView?>(R.id.filtersContainer)?.isVisible = true

            attachTo(
                fragment = GatesFragment.create(),
                containerId = R.id.gatesContainer,
            )
            attachTo(
                fragment = ResultsListFragment.create(component.resultsListComponent()),
                containerId = R.id.listContainer,
            )
            attachTo(
                fragment = ResultsMapFragment.create(component.resultsMapComponent()),
                containerId = R.id.mapContainer,
            )
            // Only layouts that have a filters container get an inline `FiltersFragment`.
            if (requireView().findViewById<CardView?>(R.id.filtersContainer) != null) {
                attachTo(
                    fragment = FiltersFragment(),
                    containerId = R.id.filtersContainer,
                )
            }
        }

        // The floating panel exists in some layouts and is shown only on phones.
        requireView().findViewById<FloatingActionPanel?>(R.id.fapActions)?.let { fab ->
            fab.isVisible = AndroidUtils.isPhone(context)
            // Returning true marks the item as handled; ids other than these two return false.
            fab.onItemSelected = { item ->
                when (item.itemId) {
                    R.id.action_filters -> {
                        viewActions.accept(ViewAction.OnFiltersClicked)
                        true
                    }
                    R.id.action_results_mode -> {
                        viewActions.accept(ViewAction.OnStateSwitchClicked)
                        true
                    }
                    else -> false
                }
            }
        }

        // The sort, filters and state buttons are optional in the layout. Each click becomes an
        // action for the presenter to handle.
        requireView().findViewById<LinearLayout?>(R.id.sortButton)?.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActions.accept(ViewAction.OnSortClicked)
                }
            })
        requireView().findViewById<LinearLayout?>(R.id.filtersButton)?.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActions.accept(ViewAction.OnFiltersClicked)
                }
            })
        requireView().findViewById<LinearLayout?>(R.id.stateButton)?.setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActions.accept(ViewAction.OnStateSwitchClicked)
                }
            })
        // Unlike the optional buttons, this container is looked up as non-null, so every layout
        // must include it.
        requireView().findViewById<LinearLayout>(R.id.searchAppBarContainer).setOnClickListener(
            object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    viewActions.accept(ViewAction.OnSearchFormRequested(false))
                }
            })

        // Records orientation and multi-window mode each time the view is created.
        AppAnalyticsComponent.get().appAnalyticsData().screenOrientation.setData(
            AndroidUtils.isPortrait(activity)
        )
        AppAnalyticsComponent.get().appAnalyticsData().splitView.set(
            AndroidUtils.isInMultiWindowMode(activity)
        )

        // After recreation the container choice and the last bound state are applied again, with
        // `skipGates` kept as it was.
        currentState?.let { state ->
            requireView().findViewById<CardView?>(R.id.sideContainer)?.isVisible = !filtersOpened
            requireView().findViewById<CardView?>(R.id.filtersContainer)?.isVisible = filtersOpened
            bindState(state, skipGates)
        }
    }

    override fun onDestroyView() {
        // Runs before `super.onDestroyView` while the view still exists; a visible error dialog is
        // dismissed so it does not outlive this view.
        requireView().findViewById<LinearLayout>(R.id.searchAppBarContainer).setOnClickListener(null)
        errorDialog?.takeIf { it.isVisible }?.dismiss()
        component.router().tabletNavigator = null
        super.onDestroyView()
    }

    /**
     * `replace` removes whatever fragment already sits in the container. The commit runs later,
     * not immediately.
     */
    private fun attachTo(fragment: Fragment, @IdRes containerId: Int) {
        childFragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }

    override fun showIncompleteSearchFiltersMessage() {
        Toasts.showUncompletedSearchErrorFilters(requireContext())
    }

    override fun showIncompleteSearchSortMessage() {
        Toasts.showUncompletedSearchErrorSorting(requireContext())
    }

    override fun showIncompleteSearchMapMessage() {
        Toasts.showUncompletedSearchErrorMap(requireContext())
    }

    override fun bindSearchParams(searchParams: SearchParams) {
        requireView()
            .findViewById<SearchFormAppBarView>(R.id.searchFormStateView)
            .bindTo(searchParams)
    }

    /**
     * `progress` is a fraction; with `max` 100, 0.42 becomes 42. The bar hides only at exactly 1F,
     * so 0.999 keeps it visible.
     */
    override fun bindProgress(progress: Float) {
        requireView().findViewById<ProgressBar>(R.id.progressBar).run {
            this.progress = (max * progress).toInt()
        }
        requireView().findViewById<ProgressBar>(R.id.progressBar).run {
            visibility = if (progress == 1F) View.GONE else View.VISIBLE
        }
    }

    /**
     * Saves the state and gate flag so snapshots and view recreation can apply them again.
     */
    override fun bindState(state: State, skipGates: Boolean) {
        this.currentState = state
        this.skipGates = skipGates

        // The button names the mode it switches to: while the map shows, it offers the list, and
        // otherwise the map.
        requireView().findViewById<TextView?>(R.id.stateButtonText)?.setText(
            if (state == State.Results.Map) R.string.hl_results_state_list
            else R.string.hl_results_state_map
        )
        requireView().findViewById<ImageView?>(R.id.stateButtonIcon)?.setImageResource(
            if (state == State.Results.Map) R.drawable.hl_ic_results_list
            else R.drawable.hl_ic_results_map
        )

        // The map container is visible only in the map results state.
        requireView().findViewById<FrameLayout>(R.id.mapContainer).run {
            visibility = if (state == State.Results.Map) View.VISIBLE else View.GONE
        }

        // While gates are skipped, the list is shown during progress as well
        requireView().findViewById<FrameLayout>(R.id.listContainer).run {
            visibility = if (state == State.Results.List || (state == State.Progress && skipGates)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Gates appear only while searching without skipping them, so the list and gates are never
        // visible together.
        requireView().findViewById<FrameLayout>(R.id.gatesContainer).run {
            visibility = if (state == State.Progress && !skipGates) View.VISIBLE else View.GONE
        }
        // Switching modes is blocked while the search runs.
        if (state == State.Progress) {
            requireView().findViewById<FloatingActionPanel?>(R.id.fapActions)?.let { fab ->
                fab.isEnabled = false
            }
        } else {
            // True when the map is showing, because the menu item then offers to switch to the
            // list.
            val isResultsList = state == State.Results.Map
            val itemTitle = getString(
                if (isResultsList) {
                    R.string.hl_results_state_list
                } else {
                    R.string.hl_results_state_map
                }
            ).capitalize()
            val itemIconRes = if (isResultsList) {
                R.drawable.hl_ic_results_list
            } else {
                R.drawable.hl_ic_results_map
            }
            // The results-mode menu item gets the same opposite-mode title and icon as the state
            // button.
            requireView().findViewById<FloatingActionPanel?>(R.id.fapActions)?.let { fab ->
                fab.menu?.findItem(R.id.action_results_mode)?.apply {
                    title = itemTitle
                    setIcon(itemIconRes)
                }
            }
            requireView().findViewById<FloatingActionPanel?>(R.id.fapActions)?.let { fab ->
                fab.isEnabled = true
            }
        }
    }

    override fun observeViewActions(): Observable<ViewAction> = viewActions

    /**
     * Only `isActive` is read here; it picks the selected or plain filters icon on the panel item.
     */
    override fun applyFiltersState(isAvailable: Boolean, isActive: Boolean) {
        val filtersIconRes = if (isActive) {
            R.drawable.hl_ic_filters_selected
        } else {
            R.drawable.hl_ic_filters
        }
        requireView().findViewById<FloatingActionPanel?>(R.id.fapActions)?.let { fab ->
            fab.menu?.findItem(R.id.action_filters)?.setIcon(filtersIconRes)
        }
    }

    /**
     * The list may consume a reselect only while it is the visible state, for example to handle it
     * itself. Otherwise the search form is requested. The method always returns true, so the
     * reselect never passes further.
     */
    override fun onReselect(): Boolean {
        val listFragment = childFragmentManager.findFragmentById(R.id.listContainer)
        val onReselectHandler = listFragment as? OnRootReselectHandler
        val isReselectedHandled = currentState == State.Results.List
            && onReselectHandler != null
            && onReselectHandler.onReselect()
        if (!isReselectedHandled) {
            viewActions.accept(ViewAction.OnSearchFormRequested(false))
        }
        return true
    }

    /**
     * Back is always consumed here; the presenter decides what it means through `OnBackPressed`.
     */
    override fun onBackPressedHandled(): Boolean {
        viewActions.accept(ViewAction.OnBackPressed)
        return true
    }

    /**
     * An error dialog that is already added blocks this dialog. Both the dismiss listener and the
     * back key send `OnDismissSearch`.
     */
    override fun bindEmptyResults() {
        val isErrorDialogShown = errorDialog?.isAdded ?: false
        if (isErrorDialogShown) return
        Dialogs.showNoHotelsDialogWithDeadEnd(
            requireActivity(),
            OnDismissDialogListener {
                viewActions.accept(ViewAction.OnDismissSearch())
            },
            DialogInterface.OnKeyListener { di: DialogInterface, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only the first key event of a press counts, so holding back does not send
                    // repeated dismiss actions. Other keys fall through as unhandled.
                    if (event.repeatCount == 0) {
                        di.dismiss()
                        viewActions.accept(ViewAction.OnDismissSearch())
                        return@OnKeyListener true
                    }
                }
                false
            }
        )
    }

    /**
     * Skipped while an error dialog is already added. The error reaches the dialog only if it is
     * an `ApiRequestError`; other throwables are passed as null.
     */
    override fun bindError(error: Throwable) {
        val isErrorDialogShown = errorDialog?.isAdded ?: false
        if (isErrorDialogShown) return
        Dialogs.showNetworkErrorDialog(
            requireActivity(),
            error as? ApiRequestError?,
            OnDismissDialogListener {
                viewActions.accept(ViewAction.OnDismissSearch())
            },
            DialogInterface.OnKeyListener { di: DialogInterface, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Same back-key rule as the empty-results dialog: only the first event
                    // dismisses and sends `OnDismissSearch`.
                    if (event.repeatCount == 0) {
                        di.dismiss()
                        viewActions.accept(ViewAction.OnDismissSearch())
                        return@OnKeyListener true
                    }
                }
                false
            }
        )
    }

    /**
     * On layouts without a side container nothing is attached. The filters and side containers are
     * then swapped, so at most one of them is visible.
     */
    override fun showSideDetails(fragment: Fragment) {
        if (requireView().findViewById<CardView?>(R.id.sideContainer) != null) {
            attachTo(
                fragment = fragment,
                containerId = R.id.sideContainer,
            )
        }
        requireView().findViewById<CardView?>(R.id.filtersContainer)?.isVisible = false
        requireView().findViewById<CardView?>(R.id.sideContainer)?.isVisible = true
    }

    /**
     * Shows filters again and hides the side pane; the fragment in the side pane stays attached.
     */
    override fun showFiltersDetails() {
        requireView().findViewById<CardView?>(R.id.filtersContainer)?.isVisible = true
        requireView().findViewById<CardView?>(R.id.sideContainer)?.isVisible = false
    }

    /**
     * Unlike `showFiltersDetails`, this removes the side fragment as well as hiding the pane.
     */
    override fun closeSideDetails() {
        if (requireView().findViewById<CardView?>(R.id.sideContainer) != null) {
            removeFragment(R.id.sideContainer)
        }
        requireView().findViewById<CardView?>(R.id.sideContainer)?.isVisible = false
    }

    override fun closeFiltersDetails() {
        requireView().findViewById<CardView?>(R.id.filtersContainer)?.isVisible = false
    }

    /**
     * Saves the activity-level persistent bottom sheet: its current fragment as a
     * `BackStackEntry`, or null if empty, plus the behavior's saved state.
     */
    private fun takeBottomSheetSnapshot(activity: FragmentActivity): BottomSheetSnapshot =
        BottomSheetSnapshot(
            backStackEntry = currentBottomSheet(activity)
                ?.let { BackStackEntry.create(it, activity.supportFragmentManager) },
            behaviorState = bottomSheetBehavior(activity).onSaveInstanceState(
                activityRootContainer(requireActivity()),
                bottomSheetContainer(requireActivity()),
            )
        )

    /**
     * The behavior state is restored first, so the container's visibility can follow it: GONE when
     * the sheet is hidden, VISIBLE otherwise.
     */
    private fun restoreBottomSheetFromSnapshot(snapshot: BottomSheetSnapshot) {
        val bottomSheet = bottomSheetBehavior(requireActivity())
        snapshot.behaviorState?.let {
            bottomSheet.onRestoreInstanceState(
                activityRootContainer(requireActivity()),
                bottomSheetContainer(requireActivity()),
                it
            )
        }
        bottomSheetContainer(requireActivity()).visibility =
            if (bottomSheet.state == BottomSheetBehavior.STATE_HIDDEN) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // Recreates the saved sheet fragment in the activity's frame. `commitAllowingStateLoss`
        // avoids the IllegalStateException that `commit` throws once the activity has saved its
        // state.
        snapshot.backStackEntry?.let { backStackEntry ->
            requireActivity()
                .supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.persistent_bottom_sheet_frame,
                    backStackEntry.recreateFragment(requireContext())
                )
                .commitAllowingStateLoss()
        }
    }

    /**
     * Coordinator root of the activity; the bottom sheet behavior saves and restores its state
     * against it.
     */
    private fun activityRootContainer(activity: FragmentActivity) =
        activity.findViewById<CoordinatorLayout>(R.id.root)

    private fun currentBottomSheet(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.persistent_bottom_sheet_frame)

    /**
     * Expects the sheet frame to have a BottomSheetBehavior attached.
     */
    private fun bottomSheetBehavior(activity: FragmentActivity) =
        BottomSheetBehavior.from<View>(bottomSheetContainer(activity))

    private fun bottomSheetContainer(activity: FragmentActivity) =
        activity.findViewById<View>(R.id.persistent_bottom_sheet_frame)

    /**
     * Holds live objects such as the component, not only parcelable values, so it keeps the
     * feature's dependency graph alive across view recreation.
     */
    data class Snapshot(
        val component: SearchFeatureComponent,
        val filtersOpened: Boolean,
        val state: State?,
        val skipGates: Boolean,
        val bottomSheetSnapshot: BottomSheetSnapshot,
        val childSnapshots: Map<String, Any?>,
    )

    /**
     * Both fields are nullable: no fragment in the sheet, or no saved behavior state, means that
     * part is not restored.
     */
    data class BottomSheetSnapshot(
        val backStackEntry: BackStackEntry?,
        val behaviorState: Parcelable?,
    )
}
