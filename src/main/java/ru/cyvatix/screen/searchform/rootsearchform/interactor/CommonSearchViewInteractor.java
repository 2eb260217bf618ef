/*
 * Gives the search form presenters reactive access to shared search settings and to device state.
 * It reads and writes passengers and trip class through SearchParamsStorage and asks
 * DeviceDataProvider about connectivity.
 */
package ru.cyvatix.screen.searchform.rootsearchform.interactor;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.screen.searchform.rootsearchform.model.PassengersAndTripClassModel;
import ru.cyvatix.source.DeviceDataProvider;

public class CommonSearchViewInteractor {

  public SearchParamsStorage searchParamsStorage;
  public DeviceDataProvider deviceDataProvider;
  /**
   * Holds the last passengers and trip class emitted by getPassengersAndTripClass. It stays null
   * until that Single succeeds.
   */
  public PassengersAndTripClassModel model;

  @Inject
  public CommonSearchViewInteractor(SearchParamsStorage searchParamsStorage, DeviceDataProvider deviceDataProvider) {
    this.searchParamsStorage = searchParamsStorage;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Nonnull
  public Single<PassengersAndTripClassModel> getPassengersAndTripClass() {
    // Single.just reads both values eagerly, when this method is called rather than on
    // subscription. The model field is set only once a subscriber receives the value.
    return Single.just(new PassengersAndTripClassModel(searchParamsStorage.loadPassengers(),
        searchParamsStorage.loadTripClass())).doOnSuccess(passengersAndTripClassModel ->
        model = passengersAndTripClassModel);
  }

  public boolean isInternetAvailable() {
    return deviceDataProvider.isInternetAvailable();
  }

  public int getNumberOfOpenJawSegments() {
    return searchParamsStorage.getOpenJawSegmentsCount();
  }

  /**
   * fromAction defers the save until the Completable is subscribed, so nothing is stored if it
   * never is. saveTripClass follows the same rule.
   */
  public Completable savePassengers(Passengers passengers) {
    return Completable.fromAction(() -> searchParamsStorage.savePassengers(passengers));
  }

  public Completable saveTripClass(String tripClass) {
    return Completable.fromAction(() -> searchParamsStorage.saveTripClass(tripClass));
  }

}
