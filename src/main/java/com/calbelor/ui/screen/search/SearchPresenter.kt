/*
 * Drives the search results screen by turning search, filter, sort, progress, navigation and
 * view-action streams into view bindings and router calls. On each attach it binds the search
 * params and the last state, then subscribes to those streams until detach. Search updates move
 * the screen among Progress, Results.List and Results.Map through changeState. That method updates
 * the view, notifies the router and tracks analytics. View actions and back presses are handled
 * according to the current state, and the rate-us dialog is requested at most once per presenter.
 */
package com.calbelor.ui.screen.search

import cyvatix.common.di.scope.FeatureScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.analytics.Constants.SearchReferrerButton
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.filters.FiltersAnalytics.FilterOpenSource
import com.calbelor.analytics.filters.FiltersAnalyticsInteractor
import com.calbelor.analytics.search.SearchAnalyticsInteractor
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.rateus.config.RateUsConfigFactory
import com.calbelor.core.rateus.tracker.RateUsConditionsTracker
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.core.search.progress.SearchProgressBarInteractor
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchInitialData
import com.calbelor.ui.screen.search.SearchScreenView.State
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.BuildInfo.HotelsSearchMode
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.rxkotlin.Observables
import timber.log.Timber
import javax.inject.Inject

@FeatureScope
internal class SearchPresenter @Inject constructor(
    private val appAnalyticsData: AppAnalyticsData,
    private val buildInfo: BuildInfo,
    private val deviceInfo: DeviceInfo,
    private val filtersAnalyticsInteractor: FiltersAnalyticsInteractor,
    private val filtersRepository: FiltersRepository,
    private val progressBarInteractor: SearchProgressBarInteractor,
    private val rateConditionsTracker: RateUsConditionsTracker,
    private val remoteConfigRepository: HlRemoteConfigRepository,
    private val rxSchedulers: RxSchedulers,
    private val searchAnalyticsInteractor: SearchAnalyticsInteractor,
    private val searchInitialData: SearchInitialData,
    private val searchRepository: SearchRepository,
    private val searchRouter: SearchRouter,
) : BasePresenter<SearchScreenView>() {

    /**
     * Hotel id from the latest OnHotelOpen event, or null after filters open or side details
     * reset; only the tablet subscription reads it.
     */
    private var openedHotelId: Int? = null
    /**
     * Set before the dialog opens, so later progress states never request it again from this
     * presenter.
     */
    private var rateDialogShowed = false

    /**
     * Assigned only in changeState; it outlives detach, so a reattached view gets the last state
     * back.
     */
    private lateinit var state: State

    override fun attachView(view: SearchScreenView) {
        super.attachView(view)

        // Params from the current search in the stream win; the injected initial data is used only
        // while the stream holds no value or no initial data.
        val searchParams = searchRepository.searchStream.value?.initialData?.searchParams
            ?: searchInitialData.searchParams
        view.bindSearchParams(searchParams)

        // On a first attach nothing is bound here; the first search emission sets the state.
        if (::state.isInitialized) {
            view.bindState(state, buildInfo.hotelsSearchMode == HotelsSearchMode.BOOKING_EXCLUSIVE)
        }

        searchRepository.searchStream
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(::processSearchState, Timber::e)

        // Any change to the search, the filters or the sort type re-evaluates the filters button;
        // the emitted sort type is not destructured, so sort is read from the repository.
        Observables
            .combineLatest(
                searchRepository.searchStream,
                checkNotNull(filtersRepository.filters).observe(),
                checkNotNull(filtersRepository.sort).observeSortType()
            )
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ (searchResult, filtersGroup) ->
                val searchComplete = searchResult is Search.Results && searchResult.isFinal
                // Comparing with false means a null sort never counts as active.
                val filtersChanged = filtersGroup.isEnabled
                    || filtersRepository.sort?.inInitialState() == false
                handleFiltersStateChanged(searchComplete, filtersChanged)
            }, Timber::e)

        view.observeViewActions()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(::handleViewAction, Timber::e)

        progressBarInteractor.progressStream
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({ view.bindProgress(it) }, Timber::e)

        // No switch to the UI scheduler here, because the handler only updates openedHotelId and
        // analytics.
        searchRouter.observeNavigationEvents()
            .subscribeOn(rxSchedulers.io())
            .subscribeUntilDetach(::handleNavigationEvent, Timber::e)

        // While openedHotelId is null, no hotel id equals it, so every emission passes the filter
        // and calls resetSideDetails.
        if (deviceInfo.isTablet) {
            // Reset side details once the opened hotel drops out of the filtered results
            filtersRepository.filteredAndSortedHotelsStream
                .filter { hotels -> hotels.none { it.hotel.id == openedHotelId } }
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.ui())
                .subscribeUntilDetach({ searchRouter.resetSideDetails() }, Timber::e)
        }
    }

    private fun handleFiltersStateChanged(available: Boolean, active: Boolean) {
        view?.applyFiltersState(available, active)
        // Tracking runs on each combined emission while active, so repeated emissions are tracked
        // repeatedly.
        if (active) searchAnalyticsInteractor.trackFiltersChanged()
    }

    private fun processSearchState(searchState: Search) {
        when (searchState) {
            is Search.Initial -> processSearchInitialState()
            is Search.Progress -> processSearchProgressState()
            is Search.Error -> processSearchErrorState(searchState.error)
            is Search.Canceled -> processSearchCancelledState()
            is Search.Results -> processSearchResultsState(searchState)
        }
    }

    private fun processSearchInitialState() {
        changeState(State.Progress)
    }

    private fun processSearchCancelledState() {
        searchRouter.closeRateUsDialog()
    }

    private fun processSearchErrorState(error: Throwable) {
        view?.bindError(error)
        searchRouter.closeRateUsDialog()
    }

    /**
     * Empty results bind the empty view without a state change; non-empty results move to List
     * only from Progress or before any state exists, so a user on Map stays there when more hotels
     * arrive.
     */
    private fun processSearchResultsState(searchState: Search.Results) {
        if (searchState.isFinal) {
            rateConditionsTracker.onSearchSucceed()
        }
        if (searchState.hotels.isEmpty()) {
            view?.bindEmptyResults()
        } else if (!::state.isInitialized || state is State.Progress) {
            changeState(State.Results.List)
        }
    }

    private fun processSearchProgressState() {
        changeState(State.Progress)
        // The rate-us check runs each time a search enters progress, after the progress state is
        // bound.
        tryToShowRateDialog()
    }

    private fun tryToShowRateDialog() {
        if (rateDialogShowed.not() && rateConditionsTracker.areConditionsMet()) {
            rateDialogShowed = true
            searchRouter.openRateUsDialog(RateUsConfigFactory.create(buildInfo, remoteConfigRepository))
        }
    }

    /**
     * Only toggles between List and Map; both callers check for Progress before getting here.
     */
    private fun switchState() {
        when (state) {
            State.Results.Map -> changeState(State.Results.List)
            State.Results.List -> changeState(State.Results.Map)
            State.Progress -> throw IllegalArgumentException("can't switch state in progress state")
        }
    }

    /**
     * Router and analytics are notified on every call, even when the new state equals the old one.
     */
    private fun changeState(state: State) {
        this.state = state
        view?.bindState(state, buildInfo.hotelsSearchMode == HotelsSearchMode.BOOKING_EXCLUSIVE)
        searchRouter.handleStateChanged()
        searchAnalyticsInteractor.trackStateChanged(state)
    }

    /**
     * Opening filters or resetting side details clears the opened hotel, so the tablet stream
     * treats no hotel as shown.
     */
    private fun handleNavigationEvent(event: SearchRouter.NavigationEvent) {
        when (event) {
            is SearchRouter.NavigationEvent.OnFiltersOpen,
            is SearchRouter.NavigationEvent.OnSideDetailsReset -> openedHotelId = null
            is SearchRouter.NavigationEvent.OnHotelOpen -> {
                openedHotelId = event.initialData.hotelId
                searchAnalyticsInteractor.trackHotelOpened()
            }
        }
    }

    private fun handleViewAction(action: SearchScreenView.ViewAction) {
        when (action) {
            is SearchScreenView.ViewAction.OnBackPressed -> handleBackPressed()
            is SearchScreenView.ViewAction.OnDismissSearch -> handleDismissSearch()
            is SearchScreenView.ViewAction.OnFiltersClicked -> when (state) {
                // Because Progress is handled here, handleOpenFilters is reached only from List or
                // Map.
                State.Progress -> view?.showIncompleteSearchFiltersMessage()
                else -> handleOpenFilters()
            }
            is SearchScreenView.ViewAction.OnStateSwitchClicked -> when (state) {
                State.Progress -> view?.showIncompleteSearchMapMessage()
                else -> switchState()
            }
            is SearchScreenView.ViewAction.OnSortClicked -> {
                // Sorting is allowed only when the stream's current value is final Results; a null
                // value or any other state shows the incomplete-search message.
                val isSearchFinal = (searchRepository.searchStream.value as? Search.Results)?.isFinal == true
                if (isSearchFinal) searchRouter.openSortChoice() else view?.showIncompleteSearchSortMessage()
            }
            is SearchScreenView.ViewAction.OnSearchFormRequested -> handleSearchFormRequested(action.fromBack)
        }
    }

    /**
     * Back steps from Map to List, from List to the search form as a hardware back, and from
     * Progress to dismissing the search.
     */
    private fun handleBackPressed() {
        when (state) {
            State.Results.Map -> changeState(State.Results.List)
            State.Results.List -> handleSearchFormRequested(true)
            State.Progress -> handleDismissSearch()
        }
    }

    private fun handleDismissSearch() {
        // The router dismisses the screen before the repository cancels the running search.
        searchRouter.dismissSearch()
        searchRepository.cancelSearch()
    }

    private fun handleOpenFilters() {
        searchAnalyticsInteractor.trackFiltersOpened()
        val source = when (state) {
            State.Results.List -> FilterOpenSource.LIST
            State.Results.Map -> FilterOpenSource.MAP
            else -> throw IllegalArgumentException("Filters should not be accessible from $state")
        }
        filtersAnalyticsInteractor.setOpenSource(source)
        searchRouter.openFilters()
    }

    private fun handleSearchFormRequested(fromBack: Boolean) {
        // Records which button led to the search form: HARDWARE for back presses, BOTTOMBAR
        // otherwise.
        appAnalyticsData.searchReferrerButton.setData(if (fromBack) SearchReferrerButton.HARDWARE else SearchReferrerButton.BOTTOMBAR)
        searchRouter.showSearchForm(fromBack)
    }
}
