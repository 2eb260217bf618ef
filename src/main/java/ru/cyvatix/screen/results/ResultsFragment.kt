/*
 * Shows search results in a RecyclerView and passes user actions on to a presenter built in
 * onCreate from the Dagger results component. The presenter drives the screen back through the
 * ResultsView methods: item lists, the clear-filters and clear-sort card, toasts, the
 * smart-filters popup, the subscribe button and the title. The adapter's listener callbacks only
 * forward to the presenter. Scroll position travels from onSaveInstanceState, through the bundle,
 * into savedState in onViewCreated, and is applied once by restoreScrollState after a non-empty
 * list arrives. The direct-flights expanded flag travels through the bundle into the presenter in
 * the same way.
 */
package ru.cyvatix.screen.results

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cyvatix.common.navigation.OnRootReselectHandler
import cyvatix.common.ui.util.MonkeySafeClickListener
import kotlinx.android.synthetic.main.results_fragment.*
import ru.cyvatix.base.R
import ru.cyvatix.core.R as CoreR
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.otto_events.FiltersOpenEvent
import ru.cyvatix.otto_events.PriceCalendarShowEvent
import ru.cyvatix.screen.results.adapters.CustomListItemAnimator
import ru.cyvatix.screen.results.adapters.ResultsAdapter
import ru.cyvatix.screen.results.di.DaggerResultsComponent
import ru.cyvatix.screen.results.utils.ResultsMenuType
import ru.cyvatix.screen.results.view.SmartPopUpView
import ru.cyvatix.screen.results.viewmodel.DynamicFiltersViewModel
import ru.cyvatix.screen.results.viewmodel.ResultItem
import ru.cyvatix.screen.searching.SubscribeButtonState
import ru.cyvatix.sort.SortFactory
import ru.cyvatix.ui.ResultsSideMenu
import ru.cyvatix.ui.fragment.BaseMvpFragment
import ru.cyvatix.ui.toast.Toasts
import ru.cyvatix.ui.views.SearchParamsToolbarView
import ru.cyvatix.utils.BackPressable
import ru.cyvatix.utils.DateUtils
import ru.cyvatix.utils.DensityUtil
import ru.cyvatix.utils.StringUtils

class ResultsFragment : BaseMvpFragment<ResultsView, ResultsPresenter>(),
    ResultsView,
    OnRootReselectHandler,
    BackPressable,
    ResultsAdapter.Listener {

    /**
     * The smart-filters popup currently attached to resultsContainer, or null when none is shown;
     * dismissPopup detaches it and resets this to null.
     */
    private var popupView: SmartPopUpView? = null
    /**
     * Scroll state read from the saved bundle, held until restoreScrollState can apply it to a
     * list with items, then cleared so it is applied at most once.
     */
    private var savedState: Parcelable? = null

    /**
     * Fixed to RESULTS; on tablet landscape it is handed to the side menu in onViewCreated.
     */
    val rightMenuType: ResultsMenuType = ResultsMenuType.RESULTS

    /**
     * Returns the presenter already stored by setPresenter in onCreate rather than building a new
     * one.
     */
    override fun createPresenter(): ResultsPresenter {
        return getPresenter()
    }

    /**
     * Built on first access, which is the recyclerView.adapter assignment in onViewCreated; this
     * fragment is the listener, so every item click reaches one of the forwarding overrides below.
     */
    val adapter: ResultsAdapter by lazy {
        ResultsAdapter(
            listener = this,
            mediaBannerWebPageLoader = appComponent().mediaBannerWebPageLoader()
        )
    }
    /**
     * One animator shared by all setResultItems calls, which switch its animations on or off per
     * update.
     */
    private var animator: CustomListItemAnimator = CustomListItemAnimator()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance is kept across configuration changes, so the presenter, adapter,
        // animator and savedState fields survive while the view is rebuilt.
        retainInstance = true
        setPresenter(
            DaggerResultsComponent.builder()
                .appComponent(appComponent())
                .fragmentModule(FragmentModule(this))
                .build()
                .getResultsPresenter()
        )

        // Reads the flag written in onSaveInstanceState; on a fresh start the bundle is null and
        // the presenter's value is left alone.
        savedInstanceState?.run {
            presenter.isDirectFlightsSuggestionExpanded = getBoolean(DIRECT_FLIGHTS_EXPANDED_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.results_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fapActions may be absent from the layout, hence the safe call; its item clicks go to
        // onFapPanelItemSelected.
        fapActions?.onItemSelected = this::onFapPanelItemSelected

        val isTablet = requireActivity().resources.getBoolean(CoreR.bool.is_tablet)
        // Both conditions must hold, so phones and tablets in portrait skip the side menu setup
        // below.
        val isTabletLandscape = isTablet && requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        if (isTabletLandscape) {
            (sideMenu as? ResultsSideMenu)?.setType(rightMenuType)
        }

        btnToolbarSubscribe.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                (presenter as ResultsPresenter).onSubscribeClicked("searchbar")
            }
        })

        setUpNoInternetView()

        // A null bundle leaves savedState as it is, so a value kept by the retained instance is
        // not wiped.
        savedInstanceState?.let { savedState = it.getParcelable(SCROLL_STATE_KEY) }

        resetFilters?.setOnClickListener { (presenter as ResultsPresenter).resetFilters() }

        searchParamsView.setOnClickListener { (presenter as ResultsPresenter).onSearchFormButtonClicked() }

        // A LinearLayoutManager is required: the layoutManager getter and restoreScrollState both
        // cast to it.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.itemAnimator = animator
        recyclerView.adapter = adapter

        // The scripts update button appears only when the debugWebViewScripts dev setting is on;
        // otherwise it keeps its layout visibility.
        if (AppComponent.get().devSettings().debugWebViewScripts.get()) {
            btnUpdateScripts.isVisible = true
            btnUpdateScripts.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    AppComponent.get().gateScriptsRepository().startUpdateGateScripts()
                }
            })
        }
    }

    /**
     * The adapter listener overrides from here to onDirectFlightsSuggestionExpandButtonClick hold
     * no logic; each passes its arguments straight to the matching presenter method.
     */
    override fun onCheaperDatesClick() {
        presenter.onCheaperDatesClick()
    }

    override fun onCheaperRouteClick() {
        presenter.onCheaperRouteClick()
    }

    override fun onDirectFlightDatesClick() {
        presenter.onDirectFlightDatesClick()
    }

    override fun onDirectFlightsTipClick() {
        presenter.onDirectFlightsTipClick()
    }

    override fun onHotelsPromoClick(item: ResultItem.HotelsPromoViewModel) {
        presenter.onHotelsPromoClicked(item)
    }

    override fun onMediaBannerClick() {
        presenter.onMediaBannerClick()
    }

    override fun onMediaBannerImpression() {
        presenter.onMediaBannerImpression()
    }

    override fun onAdvertTicketClicked() {
        presenter.onAdvertTicketClicked()
    }

    override fun onAdvertTicketShown() {
        presenter.onAdvertTicketShown()
    }

    override fun onResultTicketClicked(ticketHash: String, selectedTicketPosition: Int) {
        presenter.onResultTicketClicked(ticketHash, selectedTicketPosition)
    }

    override fun onSightseeingTicketsTipClick() {
        presenter.onSightseeingTicketsTipClick()
    }

    override fun onDirectFlightsSuggestionItemClick(proposalId: String) {
        presenter.onDirectFlightsSuggestionItemClick(proposalId)
    }

    override fun onDirectFlightsSuggestionExpandButtonClick() {
        presenter.onDirectFlightsSuggestionExpandButtonClick()
    }

    override fun setResultItems(items: List<ResultItem>, animate: Boolean) {
        // The animate flag applies to this update only; restoreScrollState may switch animations
        // off again before the next call.
        animator.setAnimationsEnabled(animate)

        // finishFirstAdd is only called once the adapter already holds items, so the animator's
        // first-add handling covers only the first fill of an empty list.
        if (adapter.itemCount > 0) {
            animator.finishFirstAdd()
        }

        adapter.items = items

        (recyclerView.post {
            // Posted so the restore runs after the adapter has taken the new items, once the
            // current main-thread work is done.
            restoreScrollState()
        })
    }

    /**
     * Does nothing until there is both saved state and at least one item. An empty list keeps
     * savedState for the next setResultItems call. Animations are turned off so the jump to the
     * restored position is not animated.
     */
    fun restoreScrollState() {
        if (savedState != null && adapter.itemCount > 0) {
            animator.setAnimationsEnabled(false)
            layoutManager?.onRestoreInstanceState(savedState)
            savedState = null
        }
    }

    /**
     * Null when the RecyclerView has no LinearLayoutManager, so restoreScrollState then skips the
     * restore, yet still clears savedState.
     */
    val layoutManager: LinearLayoutManager? get() {
        return recyclerView.layoutManager as? LinearLayoutManager
    }

    override fun scrollToTop(smooth: Boolean) {
        if (smooth) {
            recyclerView.smoothScrollToPosition(0)
        } else {
            recyclerView.scrollToPosition(0)
        }
        // Also expands the filters app bar, so the top of the list is not left under a collapsed
        // bar.
        vFiltersAppBar.setExpanded(true, smooth)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // recyclerView can be null when the view is gone; then no scroll state is stored and
        // restoreScrollState has nothing to apply later.
        recyclerView?.let { outState.putParcelable(SCROLL_STATE_KEY, it.layoutManager?.onSaveInstanceState()) }
        outState.putBoolean(DIRECT_FLIGHTS_EXPANDED_KEY, presenter.isDirectFlightsSuggestionExpanded)
        super.onSaveInstanceState(outState)
    }

    override fun showSubscriptionNotAvailableForBusinessClassToast() {
        Toasts.Search.showSubscriptionNotAvailableForBusinessClass(activity)
    }

    /**
     * Shows the shared reset card in filters mode: the app bar elevation drops to zero, the count
     * text shows filtered against total tickets, the clear action resets filters and the filters
     * icon is marked as applied.
     */
    override fun showClearFilterView(vm: ResultItem.ClearFiltersViewModel) {
        appBar.elevation = 0.0f
        resetFiltersLayout?.isVisible = true
        filterTitle?.setText(R.string.results_title_clear_filters_card)
        tvTicketsCount?.text =
            StringUtils.getFiltersFoundTicketsText(context, vm.filteredTicketsCount, vm.ticketsCount)

        tvClear?.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.resetFilters()
            }
        })

        showFiltersAppliedMarker(true)
    }

    /**
     * Hides the card used by both the filters and the sort modes and puts the app bar elevation
     * back to the default dimension.
     */
    override fun hideClearFilterView() {
        resetFiltersLayout?.isVisible = false
        showFiltersAppliedMarker(false)
        appBar.elevation = resources.getDimensionPixelSize(R.dimen.default_appbar_elevation).toFloat()
    }

    /**
     * Reuses the same card and clear button as showClearFilterView, but the clear action resets
     * the sort type and the filters icon is unmarked, since only sorting changed.
     */
    override fun showClearSortView(vm: ResultItem.ClearSortViewModel) {
        appBar.elevation = 0.0f
        resetFiltersLayout?.isVisible = true
        filterTitle?.setText(R.string.results_title_clear_sort_card)
        tvTicketsCount?.text = getTitleForSortingType(vm.sortName)

        tvClear?.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.resetSortType()
            }
        })

        showFiltersAppliedMarker(false)
    }

    /**
     * Looks up the filters item in the fap menu; nothing changes if the panel or item is missing,
     * for example after the menu resource is swapped.
     */
    fun showFiltersAppliedMarker(isApplied: Boolean) {
        val filtersButtonIconRes = if (isApplied) R.drawable.ic_filters_applied else R.drawable.ic_filters

        fapActions?.menu?.findItem(R.id.action_filters)?.setIcon(filtersButtonIconRes)
    }

    fun getTitleForSortingType(sortingType: SortFactory.Type): String {
        // An exhaustive when over the enum with no else branch, so adding a SortFactory.Type stops
        // compilation until it gets a string here.
        val stringRes = when (sortingType) {
            SortFactory.Type.ByBadge -> R.string.sorting_best_by_price
            SortFactory.Type.ByPrice -> R.string.result_screen_sorting_by_price
            SortFactory.Type.ByDeparture -> R.string.result_screen_sorting_by_departure
            SortFactory.Type.ByArrival -> R.string.result_screen_sorting_by_arrival
            SortFactory.Type.ByDepartureOnReturn -> R.string.result_screen_sorting_by_departure_on_return
            SortFactory.Type.ByArrivalOnReturn -> R.string.result_screen_sorting_by_arrival_on_return
            SortFactory.Type.ByDuration -> R.string.result_screen_sorting_by_duration
            SortFactory.Type.ByRating -> R.string.result_screen_sorting_by_rating
        }
        return getString(stringRes)
    }

    override fun setSubscribeButtonState(state: SubscribeButtonState, animate: Boolean) {
        (sideMenu as? ResultsSideMenu)?.setSubscribeButtonState(state)
        (searchParamsView as SearchParamsToolbarView).setUpSubscribeButton(state)
    }

    /**
     * Only the side menu shows the count, so without a ResultsSideMenu the value is dropped.
     */
    override fun setTicketsCount(count: Int) {
        (sideMenu as? ResultsSideMenu)?.setFilteredTicketsCount(count)
    }

    override fun setClearFiltersButtonEnabled(enabled: Boolean) {
        (sideMenu as? ResultsSideMenu)?.setClearFiltersButtonEnabled(enabled)
    }

    override fun showTicketSubscriptionUpdatedMessage(isSubscribed: Boolean) {
        if (isSubscribed)
            Toasts.Subscriptions.showTicketAddedSuccessfully(activity)
        else
            Toasts.Subscriptions.showTicketRemovedSuccessfully(activity)
    }

    override fun showTicketSubscriptionUpdateErrorMessage(isSubscribed: Boolean, throwable: Throwable) {
        // A true flag shows the removing error and false shows the adding error.
        if (isSubscribed) {
            Toasts.Subscriptions.showRemovingError(activity, throwable)
        } else {
            Toasts.Subscriptions.showTicketAddedError(activity, throwable)
        }
    }

    override fun showDirectionSubscriptionUpdateErrorMessage(isSubscribed: Boolean, throwable: Throwable) {
        Toasts.Subscriptions.showError(activity, throwable)
    }

    override fun showDirectionSubscriptionUpdatedMessage(isSubscribed: Boolean) {
        if (isSubscribed) {
            Toasts.Subscriptions.showDirectionAdded(activity)
        } else {
            Toasts.Subscriptions.showDirectionRemoved(activity)
        }
    }

    /**
     * The listener removes itself on the first global layout, so the view is marked ready and
     * connectivity is checked exactly once per view. onResume checks again on every resume.
     */
    fun setUpNoInternetView() {
        noInternetView?.let { view ->
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    view.setReadyForAction()
                    getPresenter().checkInternetAvaliability()
                }
            })
        }
    }

    override fun showNoInternetAvailableView(online: Boolean, animate: Boolean) {
        // The right menu scroll view is used as the parent when the layout has one; otherwise
        // resultsContainer is used.
        val parentView: ViewGroup = rightMenuScrollView ?: resultsContainer
        if (animate) {
            noInternetView?.animateVisibilityAndChangeTopPadding(online, parentView)
        } else {
            noInternetView?.setVisibilityAndChangeTopPadding(online, parentView)
        }
    }

    override fun onResume() {
        super.onResume()
        getPresenter().checkInternetAvaliability()

    }

    override fun onBackPressed(): Boolean {
        return presenter.onBackPressed()
    }

    override fun onReselect(): Boolean {
        // canScrollVertically(-1) is true when the list can still scroll up, that is when it is
        // not at the top. The presenter chooses the reaction, and the reselect always counts as
        // handled.
        presenter.onTabReselect(recyclerView.canScrollVertically(-1))
        return true
    }

    /**
     * Builds the toolbar text as origin, direction symbol, destination, a comma, the departure
     * date and, when a return date exists, a dash and the return date. Both dates are parsed as
     * yyyy-MM-dd.
     */
    override fun setTitleData(from: String, to: String, isComplex: Boolean, departDate: String, returnDate: String?) {
        val title = StringBuilder()
        // A complex route takes the three-dots symbol and a simple one the single dot.
        val directionSymbol =
            resources.getString(if (isComplex) R.string.symbol_three_big_dots else R.string.symbol_big_dot)

        val isTabletPortrait = activity?.let {
            it.resources.getBoolean(CoreR.bool.is_tablet) &&
                it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        } ?: false
        // Round trips outside tablet portrait use the short day-month formats (numeric on low
        // density, short month name joined by a non-breaking space otherwise). One-way trips and
        // tablet portrait use the full month name.
        val dateFormat = if (returnDate != null && !isTabletPortrait) {
            if (DensityUtil.isLowDensity(activity)) "dd.MM" else "dd\u00A0MMM"
        } else {
            "d MMMM"
        }

        title.append("$from $directionSymbol $to, ")
        title.append(DateUtils.convertDateFromToWithoutDot(departDate, "yyyy-MM-dd", dateFormat))

        if (returnDate != null) {
            title.append(" ")
            title.append(getString(R.string.symbol_dash))
            title.append(" ")
            title.append(DateUtils.convertDateFromToWithoutDot(returnDate, "yyyy-MM-dd", dateFormat))
        }

        (searchParamsView as SearchParamsToolbarView).setParamsText(title.toString())
    }

    /**
     * Joins the start text, an optional outbound clause, an optional return clause and the ending
     * text. The return clause is added only when both its filter type and airport are non-null,
     * while the outbound clause needs only the filter type.
     */
    fun composeSmartFiltersMessage(vm: DynamicFiltersViewModel.SmartFilters): String {
        val startMessage: String = resources.getString(R.string.smart_filters_message_start)
        val directFlyToText: String = resources.getString(R.string.smart_filters_message_direct_fly_to)
        val andText: String = resources.getString(R.string.smart_filters_message_and)
        val returnFlyToText: String = resources.getString(R.string.smart_filters_message_return_fly_to)
        val endMessage: String = resources.getString(R.string.smart_filters_message_ending)

        val smartFilterMessageBuilder = StringBuilder().append(startMessage).append(" ")


        vm.directFilterType?.let { type ->
            smartFilterMessageBuilder.append("$directFlyToText ${vm.directAirportInViCase} ${getFilterTypeText(type)}")
        }

        val (filterType: String?, airportInViCase: String?) =
            vm.returnFilterType to vm.returnAirportInViCase

        if (filterType != null && airportInViCase != null) {
            smartFilterMessageBuilder.append(" $andText $returnFlyToText $airportInViCase ").append(getFilterTypeText(filterType))
        }

        return smartFilterMessageBuilder.append(endMessage).toString()
    }

    /**
     * Only three time-filter keys have text; any other key gives an empty string, so that clause
     * ends with no time wording.
     */
    fun getFilterTypeText(type: String): String {
        val stringId: Int? = when (type) {
            "time_filters_day" -> R.string.smart_filters_message_at_the_day
            "time_filters_morning" -> R.string.smart_filters_message_in_the_morning
            "time_filters_evening" -> R.string.smart_filters_message_at_the_evening
            else -> null
        }

        return if (stringId == null) {
            ""
        } else {
            resources.getString(stringId)
        }
    }

    /**
     * Clears the listener before removing the view, so no button click can reach the presenter
     * after dismissal; does nothing when no popup is shown.
     */
    override fun dismissPopup() {
        popupView?.let {
            it.setSmartPopUpListener(null)
            resultsContainer?.removeView(it)
            popupView = null
        }
    }

    override fun showSmartFiltersPopUp(viewModel: DynamicFiltersViewModel.SmartFilters) {
        // Inflated against resultsContainer without attaching, then added at the end. If the
        // container is null, popupView stays null and every later step does nothing.
        popupView = resultsContainer?.let {
            (it.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.smart_pop_up_view, it, false) as SmartPopUpView
        }
        val message: String = composeSmartFiltersMessage(viewModel)
        popupView?.setTitleText(getString(R.string.smart_filters_title))
        popupView?.setMessageText(message)
        // Dismiss and apply go to the presenter; the additional button has no action.
        popupView?.setSmartPopUpListener(object : SmartPopUpView.SmartPopUpListener {
            override fun onAdditionalButtonClicked() {
                //nothing
            }

            override fun onDismissClicked() {
                getPresenter().dismissSmartFilters()
            }

            override fun onApplyClicked() {
                getPresenter().applySmartFilters()
            }
        })
        resultsContainer?.addView(popupView)
    }

    override fun showTicketNotFoundToast() {
        Toasts.showTicketNotFound(activity)
    }

    /**
     * Switches the floating panel to the filters-only menu and hides the calendar entry in the
     * side menu, so the price calendar cannot be opened from either place.
     */
    override fun hidePriceCalendarButton() {
        fapActions?.setMenuResource(R.menu.fap_results_only_filters)
        (sideMenu as? ResultsSideMenu)?.hidePriceCalendar()
    }

    override fun showHotelsSearchStartError() {
        Toasts.Hotels.showHotelsSearchStartError(context)
    }

    /**
     * Returns true for the filters and price-chart items it handles and false for any other item.
     */
    fun onFapPanelItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filters -> presenter.onFiltersOpenEvent(FiltersOpenEvent())
            // FRAGMENT_NAME is sent with the event to name this screen as its source.
            R.id.action_price_chart -> presenter.onPriceCalendarShowEvent(PriceCalendarShowEvent(FRAGMENT_NAME))
            else -> return false
        }
        return true
    }

    /**
     * The two keys pair the writes in onSaveInstanceState with the reads in onCreate and
     * onViewCreated.
     */
    companion object {
        private const val FRAGMENT_NAME = "results"
        private const val SCROLL_STATE_KEY = "scroll_state_key"
        private const val DIRECT_FLIGHTS_EXPANDED_KEY = "direct_flights_expanded_key"
    }
}
