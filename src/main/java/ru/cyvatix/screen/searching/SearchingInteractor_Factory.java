/*
 * Supplies SearchingInteractor instances to Dagger from fourteen javax.inject providers, one for
 * each constructor parameter of SearchingInteractor. The constructor and create() only keep the
 * providers. The dependencies are resolved in get(), which takes one value from each provider and
 * passes them to newInstance(), which calls the SearchingInteractor constructor. The parameter
 * order is the same in the fields, the constructor, create(), get() and newInstance(), and it must
 * match SearchingInteractor's own constructor whenever a dependency is added or removed.
 */
package ru.cyvatix.screen.searching;

import com.calbelor.sdk.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository;
import ru.cyvatix.repositories.filters.FilterPresetsRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.searching.SearchingSettingsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.screen.searching.suggestions.WaitingSuggestionProvider;
import ru.cyvatix.search.SearchInfo;
import ru.cyvatix.search.SearchManager;
import ru.cyvatix.source.DeviceDataProvider;

/**
 * As a dagger.internal.Factory it is also a Provider<SearchingInteractor>. It caches nothing, so
 * any scoping lies with whatever wraps it.
 */
public final class SearchingInteractor_Factory implements Factory<SearchingInteractor> {
  /**
   * Each provider field is public final and is assigned once, in the constructor.
   */
  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<SearchingSettingsRepository> searchingSettingsRepositoryProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Despite the name, this field is a Provider<DeviceDataProvider>; get() calls
   * deviceDataProvider.get() to obtain the DeviceDataProvider instance that is passed on.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider;

  public final Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider;

  public final Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  /**
   * Also a Provider wrapping a type whose name ends in Provider; get() unwraps it once to get the
   * WaitingSuggestionProvider handed to the interactor.
   */
  public final Provider<WaitingSuggestionProvider> waitingSuggestionProvider;

  public final Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider;

  /**
   * Holds the SearchRepository from the com.calbelor.sdk package, kept apart from the
   * SearchParamsRepository provider so the two repository types are not confused.
   */
  public final Provider<SearchRepository> hlSearchRepositoryProvider;

  public final Provider<FilterPresetsRepository> filterPresetsRepositoryProvider;

  public final Provider<SearchInfo> searchInfoProvider;

  /**
   * Stores the providers without calling them, so building the factory cannot fail because of a
   * dependency; a null argument shows up only when get() dereferences it.
   */
  public SearchingInteractor_Factory(Provider<SearchManager> searchManagerProvider, Provider<SearchingSettingsRepository> searchingSettingsRepositoryProvider, Provider<PlacesRepository> placesRepositoryProvider, Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<DeviceDataProvider> deviceDataProvider, Provider<TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider, Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider, Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider, Provider<WaitingSuggestionProvider> waitingSuggestionProvider, Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider, Provider<SearchRepository> hlSearchRepositoryProvider, Provider<FilterPresetsRepository> filterPresetsRepositoryProvider, Provider<SearchInfo> searchInfoProvider) {
    this.searchManagerProvider = searchManagerProvider;
    this.searchingSettingsRepositoryProvider = searchingSettingsRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.directFlightsRepositoryProvider = directFlightsRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.ticketSubscriptionsRepositoryProvider = ticketSubscriptionsRepositoryProvider;
    this.directionSubscriptionsRepositoryProvider = directionSubscriptionsRepositoryProvider;
    this.commonSubscriptionsRepositoryProvider = commonSubscriptionsRepositoryProvider;
    this.waitingSuggestionProvider = waitingSuggestionProvider;
    this.hotelsSearchInteractorProvider = hotelsSearchInteractorProvider;
    this.hlSearchRepositoryProvider = hlSearchRepositoryProvider;
    this.filterPresetsRepositoryProvider = filterPresetsRepositoryProvider;
    this.searchInfoProvider = searchInfoProvider;
  }

  @Override
  public SearchingInteractor get() {
    // Resolves the fourteen providers left to right in constructor order. Each call yields a new
    // SearchingInteractor, though its dependencies may be the same objects across calls when their
    // providers return a shared instance. An exception from any provider's get() escapes here, the
    // providers after it are not called, and no interactor is created.
    return newInstance(searchManagerProvider.get(), searchingSettingsRepositoryProvider.get(), placesRepositoryProvider.get(), directFlightsRepositoryProvider.get(), searchParamsRepositoryProvider.get(), deviceDataProvider.get(), ticketSubscriptionsRepositoryProvider.get(), directionSubscriptionsRepositoryProvider.get(), commonSubscriptionsRepositoryProvider.get(), waitingSuggestionProvider.get(), hotelsSearchInteractorProvider.get(), hlSearchRepositoryProvider.get(), filterPresetsRepositoryProvider.get(), searchInfoProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor with the same
   * providers.
   */
  public static SearchingInteractor_Factory create(Provider<SearchManager> searchManagerProvider, Provider<SearchingSettingsRepository> searchingSettingsRepositoryProvider, Provider<PlacesRepository> placesRepositoryProvider, Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider, Provider<SearchParamsRepository> searchParamsRepositoryProvider, Provider<DeviceDataProvider> deviceDataProvider, Provider<TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider, Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider, Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider, Provider<WaitingSuggestionProvider> waitingSuggestionProvider, Provider<HotelsSearchInteractor> hotelsSearchInteractorProvider, Provider<SearchRepository> hlSearchRepositoryProvider, Provider<FilterPresetsRepository> filterPresetsRepositoryProvider, Provider<SearchInfo> searchInfoProvider) {
    return new SearchingInteractor_Factory(searchManagerProvider, searchingSettingsRepositoryProvider, placesRepositoryProvider, directFlightsRepositoryProvider, searchParamsRepositoryProvider, deviceDataProvider, ticketSubscriptionsRepositoryProvider, directionSubscriptionsRepositoryProvider, commonSubscriptionsRepositoryProvider, waitingSuggestionProvider, hotelsSearchInteractorProvider, hlSearchRepositoryProvider, filterPresetsRepositoryProvider, searchInfoProvider);
  }

  /**
   * Lets callers that already hold the fourteen dependencies build a SearchingInteractor directly,
   * and get() delegates here, so both paths share one argument order. SearchRepository and
   * SearchParamsRepository are distinct types, so swapping them fails to compile instead of
   * passing the wrong object.
   */
  public static SearchingInteractor newInstance(SearchManager searchManager, SearchingSettingsRepository searchingSettingsRepository, PlacesRepository placesRepository, AlternativeDirectFlightsRepository directFlightsRepository, SearchParamsRepository searchParamsRepository, DeviceDataProvider deviceDataProvider, TicketSubscriptionsRepository ticketSubscriptionsRepository, DirectionSubscriptionsRepository directionSubscriptionsRepository, CommonSubscriptionsRepository commonSubscriptionsRepository, WaitingSuggestionProvider waitingSuggestionProvider, HotelsSearchInteractor hotelsSearchInteractor, SearchRepository hlSearchRepository, FilterPresetsRepository filterPresetsRepository, SearchInfo searchInfo) {
    return new SearchingInteractor(searchManager, searchingSettingsRepository, placesRepository, directFlightsRepository, searchParamsRepository, deviceDataProvider, ticketSubscriptionsRepository, directionSubscriptionsRepository, commonSubscriptionsRepository, waitingSuggestionProvider, hotelsSearchInteractor, hlSearchRepository, filterPresetsRepository, searchInfo);
  }
}
