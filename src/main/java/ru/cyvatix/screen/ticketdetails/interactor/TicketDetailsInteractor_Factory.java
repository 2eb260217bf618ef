/*
 * Creates TicketDetailsInteractor objects for Dagger from sixteen providers, among them providers
 * for TicketDetailsParams, the schedule interactor and a TicketItemsBuilder. Construction happens
 * in two stages: the constructor or create only stores the providers, and get() later resolves all
 * of them and passes the values to newInstance, which calls the interactor's constructor. Because
 * resolution waits until get(), an input such as TicketDetailsParams reflects what its provider
 * returns when the interactor is made, not when the factory was built. Besides the final provider
 * references the factory keeps no state, so each get() produces a new interactor.
 */
package ru.cyvatix.screen.ticketdetails.interactor;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.abtests.AbTestRepository;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.TicketSubscriptionsRepository;
import ru.cyvatix.repositories.ticket.TicketHintsRepository;
import ru.cyvatix.screen.ticketdetails.interactor.schedule.TicketDetailsScheduleInteractor;
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsParams;
import ru.cyvatix.search.SearchManager;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Being a Dagger Factory, it can serve as a Provider<TicketDetailsInteractor> wherever one is
 * expected.
 */
public final class TicketDetailsInteractor_Factory implements Factory<TicketDetailsInteractor> {
  public final Provider<AbTestRepository> abTestRepositoryProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

  public final Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<TicketHintsRepository> hintsRepositoryProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<StatsPrefsRepository> statsPrefsRepositoryProvider;

  /**
   * The same kind of data provider is also requested by TicketItemsBuilder_Factory. Whether both
   * receive one shared object depends on how its provider is bound, not on this code.
   */
  public final Provider<TicketDetailsDataProvider> ticketDetailsDataProvider;

  public final Provider<TicketDetailsScheduleInteractor> ticketDetailsScheduleInteractorProvider;

  /**
   * The params are obtained through a provider like every other input, so this provider is asked
   * again on each get() rather than read once when the factory is created.
   */
  public final Provider<TicketDetailsParams> ticketDetailsParamsProvider;

  public final Provider<TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider;

  /**
   * TicketItemsBuilder_Factory implements Factory<TicketItemsBuilder>, so it can be passed for
   * this provider.
   */
  public final Provider<TicketItemsBuilder> ticketItemsBuilderProvider;

  /**
   * Arguments are stored as given and left unresolved. A null provider is not rejected here and
   * surfaces only when get() calls it.
   */
  public TicketDetailsInteractor_Factory(Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<BaggageInfoRepository> baggageInfoRepositoryProvider,
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<TicketHintsRepository> hintsRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<TicketDetailsDataProvider> ticketDetailsDataProvider,
      Provider<TicketDetailsScheduleInteractor> ticketDetailsScheduleInteractorProvider,
      Provider<TicketDetailsParams> ticketDetailsParamsProvider,
      Provider<TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider,
      Provider<TicketItemsBuilder> ticketItemsBuilderProvider) {
    this.abTestRepositoryProvider = abTestRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.baggageInfoRepositoryProvider = baggageInfoRepositoryProvider;
    this.commonSubscriptionsRepositoryProvider = commonSubscriptionsRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.hintsRepositoryProvider = hintsRepositoryProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.statsPrefsRepositoryProvider = statsPrefsRepositoryProvider;
    this.ticketDetailsDataProvider = ticketDetailsDataProvider;
    this.ticketDetailsScheduleInteractorProvider = ticketDetailsScheduleInteractorProvider;
    this.ticketDetailsParamsProvider = ticketDetailsParamsProvider;
    this.ticketSubscriptionsRepositoryProvider = ticketSubscriptionsRepositoryProvider;
    this.ticketItemsBuilderProvider = ticketItemsBuilderProvider;
  }

  @Override
  public TicketDetailsInteractor get() {
    // The sixteen provider calls run left to right, in the order of the interactor's constructor.
    // An exception from any provider aborts the call before the later providers are touched and
    // before the interactor exists. No result is cached between calls.
    return newInstance(abTestRepositoryProvider.get(), featureFlagsRepositoryProvider.get(), appBuildInfoProvider.get(), baggageInfoRepositoryProvider.get(), commonSubscriptionsRepositoryProvider.get(), deviceDataProvider.get(), hintsRepositoryProvider.get(), searchDataRepositoryProvider.get(), searchManagerProvider.get(), searchParamsRepositoryProvider.get(), statsPrefsRepositoryProvider.get(), ticketDetailsDataProvider.get(), ticketDetailsScheduleInteractorProvider.get(), ticketDetailsParamsProvider.get(), ticketSubscriptionsRepositoryProvider.get(), ticketItemsBuilderProvider.get());
  }

  /**
   * Static counterpart of the constructor, with an identical parameter order.
   */
  public static TicketDetailsInteractor_Factory create(
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<BaggageInfoRepository> baggageInfoRepositoryProvider,
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<TicketHintsRepository> hintsRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<StatsPrefsRepository> statsPrefsRepositoryProvider,
      Provider<TicketDetailsDataProvider> ticketDetailsDataProvider,
      Provider<TicketDetailsScheduleInteractor> ticketDetailsScheduleInteractorProvider,
      Provider<TicketDetailsParams> ticketDetailsParamsProvider,
      Provider<TicketSubscriptionsRepository> ticketSubscriptionsRepositoryProvider,
      Provider<TicketItemsBuilder> ticketItemsBuilderProvider) {
    return new TicketDetailsInteractor_Factory(abTestRepositoryProvider, featureFlagsRepositoryProvider, appBuildInfoProvider, baggageInfoRepositoryProvider, commonSubscriptionsRepositoryProvider, deviceDataProvider, hintsRepositoryProvider, searchDataRepositoryProvider, searchManagerProvider, searchParamsRepositoryProvider, statsPrefsRepositoryProvider, ticketDetailsDataProvider, ticketDetailsScheduleInteractorProvider, ticketDetailsParamsProvider, ticketSubscriptionsRepositoryProvider, ticketItemsBuilderProvider);
  }

  /**
   * Builds the interactor from resolved dependencies, without any providers. The parameter order
   * must match the interactor's constructor. The sixteen types are all different, so a swapped
   * pair fails to compile rather than running with crossed dependencies.
   */
  public static TicketDetailsInteractor newInstance(AbTestRepository abTestRepository,
      FeatureFlagsRepository featureFlagsRepository, AppBuildInfo appBuildInfo,
      BaggageInfoRepository baggageInfoRepository,
      CommonSubscriptionsRepository commonSubscriptionsRepository,
      DeviceDataProvider deviceDataProvider, TicketHintsRepository hintsRepository,
      SearchDataRepository searchDataRepository, SearchManager searchManager,
      SearchParamsRepository searchParamsRepository,
      StatsPrefsRepository statsPrefsRepository, TicketDetailsDataProvider ticketDetailsDataProvider,
      TicketDetailsScheduleInteractor ticketDetailsScheduleInteractor,
      TicketDetailsParams ticketDetailsParams,
      TicketSubscriptionsRepository ticketSubscriptionsRepository,
      TicketItemsBuilder ticketItemsBuilder) {
    return new TicketDetailsInteractor(abTestRepository, featureFlagsRepository, appBuildInfo, baggageInfoRepository, commonSubscriptionsRepository, deviceDataProvider, hintsRepository, searchDataRepository, searchManager, searchParamsRepository, statsPrefsRepository, ticketDetailsDataProvider, ticketDetailsScheduleInteractor, ticketDetailsParams, ticketSubscriptionsRepository, ticketItemsBuilder);
  }
}
