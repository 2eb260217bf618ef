/*
 * Shows the hotels of one map group. When a view attaches, the filtered and sorted hotel stream is
 * combined with favorites size changes, narrowed to the hotels listed in the group's initial data,
 * and mapped to list item models on the io scheduler. The result is bound to the view on the ui
 * scheduler. View actions come back through one dispatcher that opens or closes hotels, records
 * impression and interaction analytics, or toggles favorites. Both subscriptions are tied to the
 * view's lifetime through subscribeUntilDetach, so a reattached view starts them again.
 */
package com.calbelor.ui.screen.search.map.hotelgroup

import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.analytics.Constants
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.favorites.FavoritesActionSource
import com.calbelor.analytics.favorites.FavoritesAnalytics
import com.calbelor.analytics.favorites.FavoritesStateSwitchedEvent
import com.calbelor.analytics.search.SearchAnalyticsInteractor
import com.calbelor.api.model.SearchInfo
import com.calbelor.common.search.getActiveSortOrFilterDistanceTarget
import com.calbelor.common.search.isActiveSortOrFilterReviewsCount
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.ui.screen.search.SearchRouter
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.rxkotlin.Observables
import timber.log.Timber
import javax.inject.Inject

class HotelGroupPresenter @Inject constructor(
    private val analyticsInteractor: SearchAnalyticsInteractor,
    private val buildInfo: BuildInfo,
    private val favoritesRepository: FavoritesRepository,
    private val searchRepository: SearchRepository,
    private val filtersRepository: FiltersRepository,
    private val searchParams: SearchParams,
    private val initialData: HotelGroupComponent.InitialData,
    private val profilePreferences: ProfilePreferences,
    private val router: SearchRouter,
    private val rxSchedulers: RxSchedulers,
    private val appAnalyticsData: AppAnalyticsData,
    private val favoritesAnalytics: FavoritesAnalytics,
) : BasePresenter<HotelGroupContract.View>() {

    override fun attachView(view: HotelGroupContract.View) {
        super.attachView(view)

        // Favorites size changes only trigger a rebuild of the list; the hotels come from the filters stream
        Observables.combineLatest(
            filtersRepository.filteredAndSortedHotelsStream,
            favoritesRepository.observeSizeChanges(),
        ) { hotels, _ -> hotels }
            .map(::prepareViewModel)
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = view::bindTo, onError = Timber::e)

        // Every user action goes through handleViewAction, so each new action type needs a branch
        // there.
        view.observeViewActions().subscribeUntilDetach(onNext = ::handleViewAction, onError = Timber::e)
    }

    /**
     * The output keeps the order of the filtered stream, not the order of the group's items. A
     * group hotel that the current filters drop is left out, and an empty stream gives an empty
     * list. Each hotel is checked against every group item by id, so 20 streamed hotels and 5
     * group items cost up to 100 comparisons.
     */
    private fun prepareViewModel(filteredHotels: List<GodHotel>): HotelGroupModel.ViewModel {
        return HotelGroupModel.ViewModel(
            items = filteredHotels.asSequence()
                .filter { hotel -> initialData.items.any { it.hotel.id == hotel.hotel.id } }
                .map { hotel -> hotel.toHotelListItemViewModel() }
                .toList()
        )
    }

    /**
     * For OnInteractionHappened, the action's page value is passed on as the position argument of
     * the interaction tracking.
     */
    private fun handleViewAction(action: HotelGroupModel.ViewAction) {
        when (action) {
            is HotelGroupModel.ViewAction.OnItemClicked -> handleItemClicked(action)
            is HotelGroupModel.ViewAction.OnCloseButtonClicked -> router.closeHotel()
            is HotelGroupModel.ViewAction.OnListScrolled -> handleHotelImpressions(action.impressions)
            is HotelGroupModel.ViewAction.OnLikeClicked -> handleLikeClicked(action.item)
            is HotelGroupModel.ViewAction.OnInteractionHappened -> handleHotelInteraction(
                action.item.hotel,
                action.page
            )
            is HotelGroupModel.ViewAction.OnRemoveFromFavoritesConfirm -> switchFavoriteState(action.item)
        }
    }

    private fun handleLikeClicked(model: HotelListItemViewModel) {
        // A like click on a favorite opens the removal dialog, and the actual switch happens on
        // OnRemoveFromFavoritesConfirm; other hotels are added directly.
        if (model.isFavorite) {
            view?.showDeleteFromFavoritesDialog(model)
        } else {
            switchFavoriteState(model)
        }
    }

    /**
     * The repository's Single emits the new state, so isFavorite is true after an add. The
     * favorites count is read after the switch so analytics store the updated size. The callbacks
     * are not moved to the ui scheduler. The list itself is rebuilt through the size-change stream
     * subscribed in attachView, not here.
     */
    private fun switchFavoriteState(model: HotelListItemViewModel) {
        favoritesRepository.switchFavoriteState(model.hotel)
            .subscribeOn(rxSchedulers.io())
            .subscribeUntilDetach(
                onSuccess = { isFavorite ->
                    appAnalyticsData.favorites.set(favoritesRepository.size())
                    val event = model.toSwitchFavoriteEvent(isFavorite)
                    favoritesAnalytics.sendEvent(event)
                },
                onError = Timber::e,
            )
    }

    /**
     * Each pair is (position, hotel). searchInfo is looked up once per impression, so a batch
     * fails as soon as no search results are present.
     */
    private fun handleHotelImpressions(impressions: List<Pair<Int, GodHotel>>) {
        for ((position, hotel) in impressions) {
            analyticsInteractor.trackHotelImpression(
                hotel,
                searchRepository.searchInfo().searchId,
                Constants.HotelImpressionSource.MAP,
                position,
            )
        }
    }

    private fun handleHotelInteraction(hotel: GodHotel, position: Int) {
        analyticsInteractor.trackHotelInteraction(
            hotel,
            searchRepository.searchInfo().searchId,
            Constants.HotelImpressionSource.MAP,
            position,
        )
    }

    /**
     * Throws IllegalStateException when the current search value is not Search.Results or carries
     * no searchInfo. Impression and interaction tracking therefore need a finished search.
     */
    private fun SearchRepository.searchInfo(): SearchInfo {
        return checkNotNull((searchStream.value as? Search.Results)?.searchInfo) { "searchId can't be null" }
    }

    /**
     * This local initialData shadows the injected group data. It describes the hotel screen being
     * opened, with the clicked photo page as photoPosition.
     */
    private fun handleItemClicked(action: HotelGroupModel.ViewAction.OnItemClicked) {
        val initialData = HotelScreenInitialData(
            hotelId = action.item.hotel.hotel.id,
            source = HotelSource.Results.Map,
            position = action.item.positionInList,
            photoPosition = action.page,
        )
        router.openHotel(initialData)
    }

    /**
     * The source is always RESULTS, even though this screen tracks its impressions with the MAP
     * source.
     */
    private fun HotelListItemViewModel.toSwitchFavoriteEvent(newState: Boolean): FavoritesStateSwitchedEvent {
        return FavoritesStateSwitchedEvent(
            hotel = hotel,
            searchParams = searchParams,
            positionInList = positionInList,
            source = FavoritesActionSource.RESULTS,
            isFavorite = newState,
        )
    }

    /**
     * Favorites are offered only in the CALBELOR app type when it is not an instant build. The
     * distance badge is left off for the hotel that is itself the search destination.
     */
    private fun GodHotel.toHotelListItemViewModel(): HotelListItemViewModel {
        return HotelListItemViewModel(
            hotel = this,
            isFavoriteAvailable = buildInfo.appType == BuildInfo.AppType.CALBELOR && !buildInfo.isInstant,
            isFavorite = favoritesRepository.isFavorite(hotel.id),
            currency = profilePreferences.currency.get(),
            searchParams = searchParams,
            totalPricePerNight = profilePreferences.totalPricePerNight.get(),
            distanceTarget = distanceTarget().takeUnless { searchParams.destinationData.hotelId == hotel.id },
            unitSystem = profilePreferences.unitSystem.get(),
            showReviewsCountBadge = filtersRepository.isActiveSortOrFilterReviewsCount(),
            isExternalCityHotel = isExternalCityHotel(),
        )
    }

    /**
     * An active distance sort or filter wins. Otherwise the hotel's own city center is used, but
     * only for a city search where the hotel lies outside the searched city. Example: a search for
     * city 1 with no distance filter gives a hotel in city 2 its city center and gives a hotel in
     * city 1 null.
     */
    private fun GodHotel.distanceTarget(): DistanceTarget? {
        return filtersRepository.getActiveSortOrFilterDistanceTarget()
            ?: DistanceTarget.SingleLocation.CityCenter(hotel.city.centerCoordinates)
                .takeIf { searchParams.destinationData is DestinationData.City && searchParams.destinationData.cityId != hotel.city.id }
    }

    /**
     * This is the same condition that enables the city-center fallback in distanceTarget, so a
     * hotel marked external also gets a city-center distance when no distance sort or filter is
     * active.
     */
    private fun GodHotel.isExternalCityHotel(): Boolean {
        return searchParams.destinationData is DestinationData.City && hotel.city.id != searchParams.destinationData.cityId
    }
}
