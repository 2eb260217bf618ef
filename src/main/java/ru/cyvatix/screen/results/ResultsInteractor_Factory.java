/*
 * Supplies ResultsInteractor instances through Dagger from sixteen providers covering
 * subscriptions, filters, search state, places, device data, build info, statistics and a
 * view-model builder. The constructor only stores the providers. Each get() resolves all sixteen
 * in parameter order and hands the values to newInstance, which calls the ResultsInteractor
 * constructor, so every call builds a new interactor. Because this class is itself a
 * Provider<ResultsInteractor>, it fits the interactorProvider slot of ResultsPresenter_Factory.
 * create mirrors the constructor as a static entry, and newInstance serves callers that already
 * hold the instances.
 */
package ru.cyvatix.screen.results;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.mobile_intelligence.SmartFiltersRepository;
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository;
import ru.cyvatix.repositories.filters.FilterPresetsRepository;
import ru.cyvatix.repositories.filters.FiltersRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.DirectionSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;
import ru.cyvatix.screen.results.viewmodel.ResultsViewModelBuilder;
import ru.cyvatix.search.SearchInfo;
import ru.cyvatix.search.SearchManager;
import ru.cyvatix.search.stats.SearchStatisticsInteractor;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class ResultsInteractor_Factory implements Factory<ResultsInteractor> {
  /**
   * Every field is public final: the constructor sets it once, it can be read from outside and is
   * never replaced, and nothing is resolved before get().
   */
  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  /**
   * Despite its name, this is a Provider<DeviceDataProvider>, not the device data provider itself.
   * Its get() result becomes the deviceDataProvider argument of newInstance.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider;

  public final Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider;

  public final Provider<FilterPresetsRepository> filterPresetsRepositoryProvider;

  public final Provider<FiltersRepository> filtersRepositoryProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  /**
   * ResultsPresenter_Factory also requests SearchDataRepository and SearchParamsRepository.
   * Whether presenter and interactor share one instance is decided by the providers handed to each
   * factory.
   */
  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  /**
   * SearchInfo and SearchManager come from separate adjacent providers. newInstance and the
   * ResultsInteractor constructor take them by position in this order.
   */
  public final Provider<SearchInfo> searchInfoProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<SearchStatisticsInteractor> searchStatisticsInteractorProvider;

  public final Provider<SmartFiltersRepository> smartFiltersRepositoryProvider;

  /**
   * Ticket, direction and common subscription repositories come from three separate providers,
   * each resolved once per get().
   */
  public final Provider<TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider;

  public final Provider<ResultsViewModelBuilder> viewModelBuilderProvider;

  /**
   * A null provider is not rejected here; it fails with a NullPointerException only when get()
   * reaches it.
   */
  public ResultsInteractor_Factory(Provider<AppBuildInfo> buildInfoProvider,
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider,
      Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider,
      Provider<FilterPresetsRepository> filterPresetsRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchInfo> searchInfoProvider, Provider<SearchManager> searchManagerProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchStatisticsInteractor> searchStatisticsInteractorProvider,
      Provider<SmartFiltersRepository> smartFiltersRepositoryProvider,
      Provider<TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider,
      Provider<ResultsViewModelBuilder> viewModelBuilderProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.commonSubscriptionsRepositoryProvider = commonSubscriptionsRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.directFlightsRepositoryProvider = directFlightsRepositoryProvider;
    this.directionSubscriptionsRepositoryProvider = directionSubscriptionsRepositoryProvider;
    this.filterPresetsRepositoryProvider = filterPresetsRepositoryProvider;
    this.filtersRepositoryProvider = filtersRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchInfoProvider = searchInfoProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.searchStatisticsInteractorProvider = searchStatisticsInteractorProvider;
    this.smartFiltersRepositoryProvider = smartFiltersRepositoryProvider;
    this.ticketSubscriptionsRepositoryProvider = ticketSubscriptionsRepositoryProvider;
    this.viewModelBuilderProvider = viewModelBuilderProvider;
  }

  /**
   * Evaluates the sixteen provider calls left to right as written, from buildInfoProvider to
   * viewModelBuilderProvider. If the fifth throws, the first four are already resolved, the rest
   * are never asked and no interactor is built. Each call yields a new ResultsInteractor, while
   * its dependencies are shared or fresh depending on their own providers.
   */
  @Override
  public ResultsInteractor get() {
    return newInstance(buildInfoProvider.get(), commonSubscriptionsRepositoryProvider.get(), deviceDataProvider.get(), directFlightsRepositoryProvider.get(), directionSubscriptionsRepositoryProvider.get(), filterPresetsRepositoryProvider.get(), filtersRepositoryProvider.get(), placesRepositoryProvider.get(), searchDataRepositoryProvider.get(), searchInfoProvider.get(), searchManagerProvider.get(), searchParamsRepositoryProvider.get(), searchStatisticsInteractorProvider.get(), smartFiltersRepositoryProvider.get(), ticketSubscriptionsRepositoryProvider.get(), viewModelBuilderProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same sixteen providers in the same order and
   * returning a new factory.
   */
  public static ResultsInteractor_Factory create(Provider<AppBuildInfo> buildInfoProvider,
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<AlternativeDirectFlightsRepository> directFlightsRepositoryProvider,
      Provider<DirectionSubscriptionsRepository> directionSubscriptionsRepositoryProvider,
      Provider<FilterPresetsRepository> filterPresetsRepositoryProvider,
      Provider<FiltersRepository> filtersRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchInfo> searchInfoProvider, Provider<SearchManager> searchManagerProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<SearchStatisticsInteractor> searchStatisticsInteractorProvider,
      Provider<SmartFiltersRepository> smartFiltersRepositoryProvider,
      Provider<TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider,
      Provider<ResultsViewModelBuilder> viewModelBuilderProvider) {
    return new ResultsInteractor_Factory(buildInfoProvider, commonSubscriptionsRepositoryProvider, deviceDataProvider, directFlightsRepositoryProvider, directionSubscriptionsRepositoryProvider, filterPresetsRepositoryProvider, filtersRepositoryProvider, placesRepositoryProvider, searchDataRepositoryProvider, searchInfoProvider, searchManagerProvider, searchParamsRepositoryProvider, searchStatisticsInteractorProvider, smartFiltersRepositoryProvider, ticketSubscriptionsRepositoryProvider, viewModelBuilderProvider);
  }

  /**
   * Builds an interactor directly from already-resolved dependencies, bypassing providers.
   * Arguments follow the same positional order that get() supplies, so adding or moving a
   * dependency means updating the fields, constructor, create, get and this method together.
   */
  public static ResultsInteractor newInstance(AppBuildInfo buildInfo,
      CommonSubscriptionsRepository commonSubscriptionsRepository,
      DeviceDataProvider deviceDataProvider,
      AlternativeDirectFlightsRepository directFlightsRepository,
      DirectionSubscriptionsRepository directionSubscriptionsRepository,
      FilterPresetsRepository filterPresetsRepository, FiltersRepository filtersRepository,
      PlacesRepository placesRepository, SearchDataRepository searchDataRepository,
      SearchInfo searchInfo, SearchManager searchManager,
      SearchParamsRepository searchParamsRepository,
      SearchStatisticsInteractor searchStatisticsInteractor,
      SmartFiltersRepository smartFiltersRepository,
      TicketSubscriptionsRepository ticketSubscriptionsRepository,
      ResultsViewModelBuilder viewModelBuilder) {
    return new ResultsInteractor(buildInfo, commonSubscriptionsRepository, deviceDataProvider, directFlightsRepository, directionSubscriptionsRepository, filterPresetsRepository, filtersRepository, placesRepository, searchDataRepository, searchInfo, searchManager, searchParamsRepository, searchStatisticsInteractor, smartFiltersRepository, ticketSubscriptionsRepository, viewModelBuilder);
  }
}
