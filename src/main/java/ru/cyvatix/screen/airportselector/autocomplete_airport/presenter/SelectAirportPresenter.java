/*
 * Drives the airport and city picker screen. It turns search text into place lists and shows a
 * start list when the text is empty. It turns item clicks into AirportSelectedEvent posts on the
 * bus, history writes, statistics updates and navigation. Picker type, place types and request
 * code must be set before attachView, because attachView loads places at once and those loads read
 * them. Loads run on the io scheduler and deliver to the view on the main thread.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.presenter;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.ArrayUtils;
import com.ixdelia.utils.BuildInfo;
import com.squareup.otto.Subscribe;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import ru.cyvatix.BusProvider;
import ru.cyvatix.analytics.ExploreStatisticsEvent;
import ru.cyvatix.api.places.entity.AutocompleteItem;
import ru.cyvatix.api.places.entity.PlaceAutocompleteItem;
import ru.cyvatix.constants.AnywhereReferrer;
import ru.cyvatix.mvp.util.BasePresenter;
import ru.cyvatix.otto_events.CloseSelectAirportScreenEvent;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.screen.airportselector.autocomplete_airport.interactor.SelectAirportInteractor;
import ru.cyvatix.screen.airportselector.autocomplete_airport.router.SelectAirportRouter;
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.AirportPickerType;
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.SelectAirportMvpView;
import ru.cyvatix.screen.airportselector.autocomplete_airport.view.adapter.SelectAirportAdapter;
import ru.cyvatix.screen.airportselector.events.AirportSelectedEvent;
import ru.cyvatix.statistics.ExploreStatistics;
import ru.cyvatix.utils.AppBuildInfo;

import timber.log.Timber;

public class SelectAirportPresenter extends BasePresenter<SelectAirportMvpView> implements SelectAirportAdapter.Callback {
    public final ExploreStatistics exploreStatistics;
    public SelectAirportInteractor selectAirportInteractor;
    public SelectAirportRouter selectAirportRouter;
    public StatsPrefsRepository statsPrefsRepository;
    public AppBuildInfo appBuildInfo;
    public int airportPickerType;
    public String requestCode;
    /**
     * Null until setPlacesType is called. It is passed unchanged to every interactor load and
     * checked for "selectable_country" when a country is clicked.
     */
    public String[] placeTypes;
    /**
     * Starts empty, so the first attachView shows the start list. Because the last query is kept,
     * a reattached view gets the same search again.
     */
    public String searchString = "";
    /**
     * Starts as an empty disposable, so the first dispose() in loadPlaces has nothing to cancel.
     */
    public Disposable placesDisposable = Disposables.empty();

    @Inject
    public SelectAirportPresenter(SelectAirportInteractor selectAirportInteractor,
                                  SelectAirportRouter selectAirportRouter,
                                  StatsPrefsRepository statsPrefsRepository,
                                  AppBuildInfo appBuildInfo,
                                  ExploreStatistics exploreStatistics) {
        this.selectAirportInteractor = selectAirportInteractor;
        this.selectAirportRouter = selectAirportRouter;
        this.statsPrefsRepository = statsPrefsRepository;
        this.appBuildInfo = appBuildInfo;
        this.exploreStatistics = exploreStatistics;
    }

    @Override
    public void attachView(SelectAirportMvpView view) {
        super.attachView(view);
        BusProvider.getInstance().register(this);
        // Reloads with the retained query: an empty query shows the start list, and a non-empty
        // one repeats the search.
        loadPlaces(searchString);
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Unregistering first stops bus events from reaching the presenter while the view is being
        // released.
        BusProvider.getInstance().unregister(this);
        super.detachView(retainInstance);
    }

    @Subscribe
    public void onCloseSelectAirportScreenEvent(CloseSelectAirportScreenEvent event) {
        selectAirportRouter.closeAirportsPicker();
    }

    public void onSearchTextChanged(String searchText) {
        this.searchString = searchText;
        loadPlaces(searchText);
    }

    public void setPickerType(int airportPickerType) {
        this.airportPickerType = airportPickerType;
    }

    public void setPlacesType(String[] placesType) {
        this.placeTypes = placesType;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public void onBackPressed() {
        getView().hideKeyboard();
        selectAirportRouter.closeAirportsPicker();
    }

    @Override
    public void onAirportClicked(@NotNull PlaceAutocompleteItem autocompleteItem) {
        getView().hideKeyboard();
        // Country items never go to history. If placeTypes allows country selection, the country
        // itself is posted as the result with no airport source and the picker closes. Otherwise a
        // country selector opens with the country's code and name.
        if (autocompleteItem.getType().equals("country")) {
            if (ArrayUtils.contains(placeTypes, "selectable_country")) {
                BusProvider.getInstance().post(
                        new AirportSelectedEvent.Builder()
                                .airportPickerType(airportPickerType)
                                .requestCode(requestCode)
                                .placeData(autocompleteItem)
                                .build()
                );
                selectAirportRouter.closeAirportsPicker();
            } else {
                selectAirportRouter.openCountrySelector(autocompleteItem.getCode(), autocompleteItem.getName(), requestCode);
            }
        } else {
            // Ordinary places are posted with source "usual" and reset the stats source for their
            // side. The picker closes only after the history write completes; if that write fails,
            // the error is only logged and the picker stays open.
            sendOnAirportClickedEvent(autocompleteItem, airportPickerType, "usual");
            resetStatsPlaceSource(airportPickerType);
            saveCityToHistory(autocompleteItem, searchInSearchableOnly());
        }
    }

    /**
     * Stores the chosen city without airports under the destination or the origin key. Other
     * picker types store nothing. Unlike onAirportClicked, this path does not reset the stats
     * source.
     */
    @Override
    public void onClosestItemClicked(@NotNull AutocompleteItem.ClosestPlaceItem autocompleteItem) {
        getView().hideKeyboard();
        // 301 is the destination picker, 302 the origin picker
        if (airportPickerType == AirportPickerType.TYPE_DESTINATION) {
            statsPrefsRepository.saveDestinationNoAirportsCity(autocompleteItem.getCityCode());
        } else if (airportPickerType == AirportPickerType.TYPE_ORIGIN) {
            statsPrefsRepository.saveOriginNoAirportsCity(autocompleteItem.getCityCode());
        }
        PlaceAutocompleteItem item = autocompleteItem.getAirport();
        sendOnAirportClickedEvent(item, airportPickerType, "no_airports_city");
        saveCityToHistory(item, searchInSearchableOnly());
    }

    @Override
    public void onButtonAnywhereClicked(@NonNull PlaceAutocompleteItem searchItem) {
        getView().hideKeyboard();
        // Opens the discover screen with the clicked item and records an explore event with the
        // search-form referrer. The picker itself is not closed here.
        selectAirportRouter.openDiscover(searchItem);
        exploreStatistics.sendEvent(new ExploreStatisticsEvent.AnywhereOpen(AnywhereReferrer.SEARCH_FORM));
    }

    public final void resetStatsPlaceSource(int airportPickerType) {
        if (airportPickerType == AirportPickerType.TYPE_DESTINATION) {
            statsPrefsRepository.resetDestinationSource();
        } else if (airportPickerType == AirportPickerType.TYPE_ORIGIN) {
            statsPrefsRepository.resetOriginSource();
        }
    }

    /**
     * The subscription goes to manageSubscription rather than into placesDisposable, so a new
     * search does not cancel a pending history write.
     */
    public final void saveCityToHistory(PlaceAutocompleteItem place, boolean needToSearchByRoutes) {
        manageSubscription(selectAirportInteractor.saveCityToHistoryWithCache(place, needToSearchByRoutes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    getView().hideKeyboard();
                    selectAirportRouter.closeAirportsPicker();
                }, Timber::e));
    }

    public final void sendOnAirportClickedEvent(PlaceAutocompleteItem place, int airportPickerType, String source) {
        BusProvider.getInstance().post(
                new AirportSelectedEvent.Builder()
                        .airportPickerType(airportPickerType)
                        .requestCode(requestCode)
                        .airportSource(source)
                        .placeData(place)
                        .build()
        );
    }

    public final void loadPlaces(String searchText) {
        // Cancels the previous search or start-list load first, so a slow earlier response cannot
        // overwrite newer results.
        placesDisposable.dispose();
        // searchText must not be null. For example, "" loads the start list, while "Mo" starts a
        // search whose results reach the view together with "Mo".
        if (searchText.length() > 0) {
            placesDisposable = selectAirportInteractor.loadPlaces(searchText, placeTypes, searchInSearchableOnly())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(placeAutocompleteItems -> getView().updateItemsWithoutAnimation(placeAutocompleteItems, searchText), this::handleSearchPlacesError);
        } else {
            loadStartScreen(false);
        }
    }

    /**
     * True for every picker type except TYPE_CITY_ONLY. The flag is passed to searches, start-list
     * loads and history saves.
     */
    public final boolean searchInSearchableOnly() {
        return airportPickerType != AirportPickerType.TYPE_CITY_ONLY;
    }

    public final void loadStartScreen(boolean animateUpdate) {
        // Kept in placesDisposable so that the next loadPlaces call can cancel this load.
        placesDisposable = loadStartItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(autocompleteItems -> getView().updateItemsWithAnimation(autocompleteItems, animateUpdate), Timber::e);
    }

    /**
     * Search failures are logged and shown as a toast, whereas start-list failures in
     * loadStartScreen are only logged.
     */
    public final void handleSearchPlacesError(Throwable throwable) {
        Timber.e(throwable);
        getView().showErrorLoadingToast(throwable);
    }

    /**
     * Origin and city-only pickers get history plus geolocation items. Otherwise, CYVATIX builds
     * get history with routes by interest, whose third argument is true only for
     * TYPE_CITY_AND_COUNTRIES, and other builds get plain history. The last two results are
     * converted with toObservable so that every branch returns the same type.
     */
    public final Observable<List<AutocompleteItem>> loadStartItems() {
        if (airportPickerType == AirportPickerType.TYPE_ORIGIN || airportPickerType == AirportPickerType.TYPE_CITY_ONLY) {
            return selectAirportInteractor.loadHistoryWithGeolocationItems(placeTypes, searchInSearchableOnly());
        } else if (appBuildInfo.getAppType() == BuildInfo.AppType.CYVATIX) {
            return selectAirportInteractor
                    .loadHistoryWithRoutesByInterestItems(placeTypes, searchInSearchableOnly(), airportPickerType == AirportPickerType.TYPE_CITY_AND_COUNTRIES)
                    .toObservable();
        } else {
            return selectAirportInteractor.loadHistoryItems(placeTypes, searchInSearchableOnly()).toObservable();
        }
    }
}
