/*
 * Drives the search results list. On attach it subscribes to the interactor's item stream, to sort
 * and filter changes, to the view's action stream and to router navigation events. Each of these
 * is delivered on the UI scheduler and disposed on detach. Item lists are wrapped in a Content
 * model whose swipe-hint flag is read from preferences. View actions are dispatched to handlers
 * that track analytics, toggle favorites, open the hotel screen or restart the search. The
 * analytics handlers need the repository's current search state to be a Results value.
 */
package com.calbelor.ui.screen.search.list

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.analytics.Constants
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.favorites.FavoritesActionSource
import com.calbelor.analytics.favorites.FavoritesAnalytics
import com.calbelor.analytics.favorites.FavoritesStateSwitchedEvent
import com.calbelor.analytics.search.SearchAnalyticsInteractor
import com.calbelor.api.model.SearchInfo
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.developer.preferences.DeveloperPreferences
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.search.SearchRouter
import com.calbelor.ui.screen.search.list.card.ResultsItemViewAction
import com.calbelor.ui.screen.search.list.interactor.ResultsListInteractor
import com.calbelor.ui.screen.search.navigator.SearchFeatureExternalNavigator
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.ixdelia.utils.rx.RxSchedulers
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class ResultsListPresenter @Inject constructor(
    private val interactor: ResultsListInteractor,
    private val analyticsInteractor: SearchAnalyticsInteractor,
    private val searchRepository: SearchRepository,
    private val filtersRepository: FiltersRepository,
    private val favoritesRepository: FavoritesRepository,
    private val externalNavigator: SearchFeatureExternalNavigator,
    private val appPreferences: AppPreferences,
    private val developerPreferences: DeveloperPreferences,
    private val rxSchedulers: RxSchedulers,
    private val searchRouter: SearchRouter,
    private val appAnalyticsData: AppAnalyticsData,
    private val favoritesAnalytics: FavoritesAnalytics,
) : BasePresenter<ResultsListView>() {

    override fun attachView(view: ResultsListView) {
        super.attachView(view)
        // The list subscriber is set up before the interactor is told to start observing. Both
        // preferences are read again on every emission, so a change to either one only shows up
        // with the next item list.
        interactor.observeItems()
            .subscribeOn(rxSchedulers.io())
            .map {
                // The hint shows if either flag is true. For example, once the user has seen it
                // the app flag is false, but a true developer flag still forces it on.
                ResultsListView.ViewModel.Content(
                    items = it,
                    showSwipeHintAnimation = appPreferences.showResultsSwipeHintAnimation.get() ||
                        developerPreferences.forceShowResultsSwipeHintAnimation.get(),
                )
            }
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(view::bindTo, Timber::w)

        interactor.startObserving()

        // checkNotNull throws IllegalStateException if no sort is set when the view attaches.
        // skip(1) drops the first emitted sort type, so handleSortChanged runs only from the
        // second emission on.
        checkNotNull(filtersRepository.sort)
            .observeSortType()
            .skip(1)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({
                view.handleSortChanged()
            }, Timber::w)

        view.observeViewActions()
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(::handleViewAction, Timber::w)

        // Only HotelOffersUpdated events reach the view, and every other navigation event is
        // dropped.
        searchRouter.observeNavigationEvents()
            .filter { it is SearchRouter.NavigationEvent.HotelOffersUpdated }
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({
                view.showSearchPrefsChangedNotification()
            }, Timber::w)

        // Works the same way as the sort subscription: it throws if filters are null, and the
        // first emission is skipped.
        checkNotNull(filtersRepository.filters)
            .observe()
            .skip(1)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach({
                view.handleFiltersChanged()
            }, Timber::w)
    }

    override fun detachView() {
        // The interactor's own disposables are cleared as well as the presenter's, so its item
        // stream stops together with the view subscriptions.
        interactor.resetCompositeDisposable()
        super.detachView()
    }

    /**
     * Actions come in untyped from the view. Anything that matches no branch is ignored silently.
     */
    private fun handleViewAction(action: Any) {
        when (action) {
            is ResultsItemViewAction.RemoveCard -> interactor.removeCard(action.model)
            is HotelListItemViewAction.LikeClicked -> handleLikeClicked(action.model)
            is HotelListItemViewAction.Clicked -> handleHotelClicked(action.model, action.page)
            is HotelListItemViewAction.InteractionHappened -> handleHotelInteraction(
                hotel = action.model.hotel,
                position = action.page,
            )
            is ResultsListView.ViewAction.ListScrolled -> handleHotelImpressions(action.impressions)
            is ResultsListView.ViewAction.OnRemoveFromFavoritesConfirm -> switchFavoriteState(action.model)
            is ResultsListView.ViewAction.RestartSearchRequested -> handleRestartSearchRequested()
            is HotelListItemViewAction.SwipeAnimationHintShown -> handleSwipeAnimationShown()
            else -> { /* do nothing */
            }
        }
    }

    private fun handleRestartSearchRequested() {
        externalNavigator.restartSearch()
    }

    /**
     * Clearing the preference makes later Content emissions carry false, unless the developer flag
     * forces the hint. The view is null-checked because it may already be detached.
     */
    private fun handleSwipeAnimationShown() {
        appPreferences.showResultsSwipeHintAnimation.set(false)
        view?.disableSwipeAnimation()
    }

    /**
     * Each pair is a position and a hotel. The search id is looked up once per pair, so a search
     * that is not in the Results state throws on the first impression.
     */
    private fun handleHotelImpressions(impressions: List<Pair<Int, GodHotel>>) {
        for ((position: Int, hotel: GodHotel) in impressions) {
            analyticsInteractor.trackHotelImpression(
                hotel = hotel,
                searchId = searchRepository.searchInfo().searchId,
                source = Constants.HotelImpressionSource.LIST,
                positionInList = position,
            )
        }
    }

    private fun handleHotelInteraction(hotel: GodHotel, position: Int) {
        analyticsInteractor.trackHotelInteraction(
            hotel = hotel,
            searchId = searchRepository.searchInfo().searchId,
            source = Constants.HotelImpressionSource.LIST,
            positionInList = position,
        )
    }

    /**
     * Removing a favorite goes through a confirmation dialog, whose confirm comes back as
     * OnRemoveFromFavoritesConfirm and then calls switchFavoriteState. Adding a favorite toggles
     * at once.
     */
    private fun handleLikeClicked(model: HotelListItemViewModel) {
        if (model.isFavorite) {
            view?.showDeleteFromFavoritesDialog(model)
        } else {
            switchFavoriteState(model)
        }
    }

    private fun switchFavoriteState(model: HotelListItemViewModel) {
        // The emitted boolean is the new favorite state. The stored favorites count is refreshed
        // from the repository size after the switch. There is no observeOn, so the callback is not
        // moved to the UI scheduler.
        favoritesRepository.switchFavoriteState(model.hotel)
            .subscribeOn(rxSchedulers.io())
            .subscribeUntilDetach({ isFavorite ->
                appAnalyticsData.favorites.set(favoritesRepository.size())
                favoritesAnalytics.sendEvent(model.toSwitchFavoriteEvent(isFavorite))
            }, Timber::w)
    }

    private fun HotelListItemViewModel.toSwitchFavoriteEvent(enabled: Boolean) =
        FavoritesStateSwitchedEvent(
            hotel = hotel,
            searchParams = searchParams,
            positionInList = positionInList,
            source = FavoritesActionSource.RESULTS,
            isFavorite = enabled,
        )

    /**
     * Throws IllegalStateException when the current stream value is not Search.Results, for
     * example when it is null.
     */
    private fun SearchRepository.searchInfo(): SearchInfo =
        (searchStream.value as? Search.Results)?.searchInfo
            ?: error("searchId can't be null")

    private fun handleHotelClicked(
        model: HotelListItemViewModel,
        page: Int,
    ) {
        // The page comes from the click action, while the list position and the filtered flag come
        // from the item model.
        val data = HotelScreenInitialData(
            model.hotel.hotel.id,
            HotelSource.Results.List,
            model.positionInList,
            page,
            model.isFiltered
        )
        searchRouter.openHotel(data)
    }
}
