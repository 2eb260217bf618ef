/*
 * Drives the favorites screen for one city by merging that city's favorite hotels with the
 * currency, price-mode and unit-system preferences into a view model, binding each model to the
 * view and routing list actions to the router or repository. The view first gets an Initial
 * placeholder, then Empty or a Content list sorted by rating and name. On tablets it keeps one
 * hotel open in a detail pane. The first non-empty list opens its top item, and when the selected
 * hotel stops being a favorite the selection moves to a neighbor. The stored viewModel and the
 * firstBind flag are the state these paths share.
 */
package com.calbelor.feature.favorites.city

import cyvatix.common.di.scope.ScreenScope
import cyvatix.common.mvp.presenter.BasePresenter
import com.calbelor.api.model.City
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.favorites.repo.data.FavoriteDataItem
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.hotel.HotelSource
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.feature.favorites.city.CityFavoritesView.ViewAction.OnRemoveFromFavoritesConfirm
import com.calbelor.feature.favorites.city.CityFavoritesView.ViewAction.RestartSearchClicked
import com.calbelor.feature.favorites.city.CityFavoritesView.ViewModel
import com.calbelor.feature.favorites.city.CityFavoritesView.ViewModel.Content
import com.calbelor.feature.favorites.city.CityFavoritesView.ViewModel.Initial
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.kotlin.updateWithSearch
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.SearchParamsFactory
import com.calbelor.sdk.model.params.AdditionalData
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.ui.view.hotel.HotelListItemViewAction
import com.calbelor.ui.view.hotel.HotelListItemViewModel
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.DeviceInfo
import com.ixdelia.utils.distance.UnitSystem
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.rxkotlin.Observables
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class CityFavoritesPresenter @Inject constructor(
    private val buildInfo: BuildInfo,
    private val city: City,
    private val deviceInfo: DeviceInfo,
    private val favoritesRepository: FavoritesRepository,
    private val favoritesRouter: CityFavoritesRouter,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers,
    private val searchRepository: SearchRepository,
    private val stringProvider: StringProvider,
) : BasePresenter<CityFavoritesView>() {

    /**
     * Last model bound to the view, set in onNext before anything else, and read later by
     * handleFavoriteSwitchEvent to find the neighbor to select.
     */
    private var viewModel: ViewModel? = null
    /**
     * True until a non-empty Content has been handled once; Empty sets it back so a list that
     * empties and refills auto-opens its top hotel again on tablets.
     */
    private var firstBind = true

    override fun attachView(view: CityFavoritesView) {
        super.attachView(view)

        // combineLatest emits only after all four sources have emitted once, then again on any
        // change, so startWith supplies the Initial model meanwhile.
        val data = Observables.combineLatest(
            favoritesRepository.observeCity(city.id),
            profilePreferences.currency.asObservable(),
            profilePreferences.totalPricePerNight.asObservable(),
            profilePreferences.unitSystem.asObservable()
        ) { items, currency, total, unitSystem ->
            items.toViewModel(currency, total, unitSystem)
        }
            .startWith(Initial(city))
            .subscribeOn(rxSchedulers.io())
            .observeOn(rxSchedulers.ui())

        // Order matters: viewModel is stored before binding, and handleFirstContentBind reads
        // firstBind before the Empty branch resets it.
        subscribeUntilDetach(data,
            onNext = {
                viewModel = it
                view.bindTo(it)
                handleFirstContentBind(it)
                when (it) {
                    ViewModel.Empty -> firstBind = true
                    else -> Unit
                }
            },
            onError = Timber::e
        )

        when (deviceInfo.isTablet) {
            true -> {
                // skip(1) drops the first emission, so only later size changes trigger a selection
                // move.
                val observable = favoritesRepository.observeSizeChanges()
                    .skip(1)
                    .observeOn(rxSchedulers.ui())

                subscribeUntilDetach(observable,
                    onNext = {
                        handleFavoriteSwitchEvent()
                    },
                    onError = Timber::e
                )
            }
            else -> Unit
        }

        // Every view action goes through handleViewAction; types its when does not list are
        // ignored.
        subscribeUntilDetach(
            view.viewActionsObservable(),
            onNext = ::handleViewAction,
            onError = Timber::e
        )
    }

    private fun handleFirstContentBind(viewModel: ViewModel) {
        // Runs on every bind but acts once per firstBind cycle; on phones it only clears the flag.
        if (firstBind && viewModel is Content && viewModel.items.isNotEmpty()) {
            when {
                deviceInfo.isTablet -> {
                    val favoriteItem = viewModel.items[0]
                    view?.selectHotel(favoriteItem)

                    val data = HotelScreenInitialData(favoriteItem.hotel.hotel.id, HotelSource.Favorites)
                    favoritesRouter.openHotel(data)
                }
                else -> Unit
            }
            firstBind = false
        }
    }

    private fun handleFavoriteSwitchEvent() {
        val contentModel = viewModel as? Content ?: return
        val selectedHotelId = view?.getSelectedHotelId() ?: return

        // Needs at least two items so a neighbor exists, and acts only when the selected hotel is
        // no longer a favorite.
        if (contentModel.items.size > 1 && !favoritesRepository.isFavorite(selectedHotelId)) {
            // indexOfFirst yields -1 when the id is absent, which falls to the else branch and
            // selects items[0].
            val selectedItemPosition = contentModel.items
                .indexOfFirst { it.hotel.hotel.id == selectedHotelId }

            // Picks the next item, or the previous one when the last is selected; with 4 items,
            // index 3 gives items[2] and index 1 gives items[2].
            val itemToSelect = when {
                selectedItemPosition == contentModel.items.lastIndex ->
                    contentModel.items[contentModel.items.lastIndex - 1]
                else -> contentModel.items[selectedItemPosition + 1]
            }

            view?.selectHotel(itemToSelect)
            favoritesRouter.openHotel(HotelScreenInitialData(itemToSelect.hotel.hotel.id, HotelSource.Favorites))
        }
    }

    private fun handleViewAction(action: Any) {
        when (action) {
            is HotelListItemViewAction.Clicked -> openHotelScreen(action)
            is HotelListItemViewAction.LikeClicked -> handleLikeClicked(action.model)
            is RestartSearchClicked -> handleSearchRestart(action.searchParams)
            is OnRemoveFromFavoritesConfirm -> switchFavoriteState(action.model)
        }
    }

    /**
     * Removal is not immediate: the dialog's confirmation comes back as
     * OnRemoveFromFavoritesConfirm.
     */
    private fun handleLikeClicked(model: HotelListItemViewModel) {
        view?.showDeleteFromFavoritesDialog(model)
    }

    private fun switchFavoriteState(model: HotelListItemViewModel) {
        // Only errors are handled here; the updated list reaches the view through the observeCity
        // stream.
        favoritesRepository.switchFavoriteState(model.hotel)
            .subscribeOn(rxSchedulers.io())
            .subscribeUntilDetach(onError = Timber::e)
    }

    private fun handleSearchRestart(searchParams: SearchParams?) {
        val currency = profilePreferences.currency.get()
        val additionalData = AdditionalData(currency = currency)

        // Falls back to default form data when none were saved, and always replaces the
        // destination with this city and the additional data with one holding only the current
        // currency.
        val newSearchParams = (searchParams
            ?: SearchParamsFactory.createDefaultSearchFormData(stringProvider))
            .copy(destinationData = DestinationData.City(city), additionalData = additionalData)
        favoritesRouter.showSearchForm(newSearchParams)
    }

    private fun openHotelScreen(action: HotelListItemViewAction.Clicked) {
        val data = HotelScreenInitialData(
            hotelId = action.model.hotel.hotel.id,
            source = HotelSource.Favorites,
            photoPosition = action.page,
        )
        favoritesRouter.openHotel(data)
    }

    private fun List<FavoriteDataItem>.toViewModel(
        currency: String,
        totalPricePerNight: Boolean,
        unitSystem: UnitSystem,
    ): ViewModel {
        return when {
            // An empty list maps to Empty, and Empty is what re-arms firstBind.
            isEmpty() -> ViewModel.Empty
            else -> {
                val hotels = this
                    .sortedWith(DEFAULT_FAVORITES_COMPARATOR)
                    .map { it.toHotelListItemModel(currency, totalPricePerNight, unitSystem) }

                // Taken from the first item of the unsorted list, not from the top hotel after
                // sorting.
                val searchParams = first().searchParams
                ViewModel.Content(hotels, searchParams)
            }
        }
    }

    private fun FavoriteDataItem.toHotelListItemModel(
        currency: String,
        totalPricePerNight: Boolean,
        unitSystem: UnitSystem,
    ): HotelListItemViewModel {
        // A snapshot of the current search, read once per item; search changes alone do not
        // trigger a remap.
        val searchSettings = searchRepository.searchStream.value

        // Prefer hotel data refreshed by the current search, if any
        val updatedHotel = when {
            searchSettings != null ->
                hotelData.updateWithSearch(searchSettings) ?: hotelData
            else -> hotelData
        }

        return HotelListItemViewModel(
            hotel = updatedHotel,
            isFavoriteAvailable = buildInfo.appType == BuildInfo.AppType.CALBELOR && !buildInfo.isInstant,
            isFavorite = favoritesRepository.isFavorite(hotelData.hotel.id),
            currency = currency,
            searchParams = searchParams,
            totalPricePerNight = totalPricePerNight,
            unitSystem = unitSystem,
            fromFavorites = true,
        )
    }

    companion object {
        /**
         * Highest rating first, ties by name ascending: ratings 9, 9, 8 named B, A, C sort as A,
         * B, C.
         */
        val DEFAULT_FAVORITES_COMPARATOR: Comparator<FavoriteDataItem> =
            compareByDescending<FavoriteDataItem> { it.hotelData.hotel.rating }
                .thenBy { it.hotelData.hotel.name }
    }
}
