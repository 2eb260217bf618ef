/*
 * Supplies ResultsPresenter instances through Dagger from twenty-two providers: routers, the
 * results interactor, search and profile repositories, ad and brand-ticket sources, feature flags
 * and remote config, Rx schedulers, an event bus, and several statistics and performance trackers.
 * The constructor and create only store the providers; get() resolves every one in parameter order
 * and passes the values to newInstance, which calls the ResultsPresenter constructor. The
 * interactor slot takes a Provider<ResultsInteractor>, which ResultsInteractor_Factory implements,
 * and the router slot takes a Provider<ResultsRouter>, which ResultsRouter_Factory implements. If
 * those factories are passed in, one get() here builds a fresh interactor and router too.
 */
package ru.cyvatix.screen.results;

import cyvatix.common.performance.PerformanceTracker;
import cyvatix.common.statistics.api.StatisticsTracker;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.BusProvider;
import ru.cyvatix.ads.brandticket.BrandTicketBuyInfoFactory;
import ru.cyvatix.ads.brandticket.BrandTicketRepository;
import ru.cyvatix.ads.mediabanner.MediaBannerRepository;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.repositories.buy.BuyRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;
import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor;
import ru.cyvatix.screen.results.stats.ResultsLegacyStatisticsInteractor;
import ru.cyvatix.screen.results.stats.ResultsStatisticsInteractor;
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class ResultsPresenter_Factory implements Factory<ResultsPresenter> {
  /**
   * Every field is public final and holds a provider, not a value, so nothing the presenter needs
   * is created until get() runs.
   */
  public final Provider<AuthRouter> authRouterProvider;

  public final Provider<BrandTicketBuyInfoFactory> brandTicketBuyInfoFactoryProvider;

  /**
   * BrandTicketRepository and BrandTicketBuyInfoFactory come from two independent providers, both
   * resolved on each get().
   */
  public final Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  /**
   * Typed Provider<CheaperRoutesSuggestionProvider>; in newInstance the same name refers to the
   * resolved suggestion provider itself.
   */
  public final Provider<CheaperRoutesSuggestionProvider> cheaperRoutesProvider;

  /**
   * Named eventBusProvider but yields a BusProvider, which newInstance receives under the name
   * eventBus.
   */
  public final Provider<BusProvider> eventBusProvider;

  /**
   * FeatureFlagsRepository is also a dependency of AppAccessDelegate_Factory; whether both objects
   * share one instance depends on the supplied providers.
   */
  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public final Provider<FiltersStatisticsInteractor> filtersStatsInteractorProvider;

  /**
   * The presenter's link to ResultsInteractor. Each get() here calls this provider once, so with
   * an unscoped factory behind it every presenter gets its own interactor.
   */
  public final Provider<ResultsInteractor> interactorProvider;

  public final Provider<MediaBannerRepository> mediaBannerRepositoryProvider;

  public final Provider<PerformanceTracker> performanceTrackerProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * ResultsLegacyStatisticsInteractor and ResultsStatisticsInteractor come from separate
   * providers, and both reach the presenter.
   */
  public final Provider<ResultsLegacyStatisticsInteractor> resultsLegacyStatisticsInteractorProvider;

  public final Provider<ResultsRouter> routerProvider;

  /**
   * RxSchedulers arrives as a provider like the rest, so the presenter receives whatever scheduler
   * set that provider returns at get() time.
   */
  public final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * ResultsInteractor_Factory also requests SearchDataRepository and SearchParamsRepository;
   * sharing between presenter and interactor is decided by the providers given to each factory.
   */
  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public final Provider<StatisticsTracker> statisticsTrackerProvider;

  public final Provider<ResultsStatisticsInteractor> statsInteractorProvider;

  /**
   * buyRepositoryProvider and subscriptionAvailabilityInteractorProvider sit at the end of every
   * parameter list rather than in name order. Position, not name, ties each provider to its
   * constructor argument.
   */
  public final Provider<BuyRepository> buyRepositoryProvider;

  public final Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider;

  /**
   * Stores the twenty-two providers without resolving or null-checking them; a null one fails only
   * when get() reaches it.
   */
  public ResultsPresenter_Factory(Provider<AuthRouter> authRouterProvider,
      Provider<BrandTicketBuyInfoFactory> brandTicketBuyInfoFactoryProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<CheaperRoutesSuggestionProvider> cheaperRoutesProvider,
      Provider<BusProvider> eventBusProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<FiltersStatisticsInteractor> filtersStatsInteractorProvider,
      Provider<ResultsInteractor> interactorProvider,
      Provider<MediaBannerRepository> mediaBannerRepositoryProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ResultsLegacyStatisticsInteractor> resultsLegacyStatisticsInteractorProvider,
      Provider<ResultsRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<ResultsStatisticsInteractor> statsInteractorProvider,
      Provider<BuyRepository> buyRepositoryProvider,
      Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider) {
    this.authRouterProvider = authRouterProvider;
    this.brandTicketBuyInfoFactoryProvider = brandTicketBuyInfoFactoryProvider;
    this.brandTicketRepositoryProvider = brandTicketRepositoryProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.cheaperRoutesProvider = cheaperRoutesProvider;
    this.eventBusProvider = eventBusProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.filtersStatsInteractorProvider = filtersStatsInteractorProvider;
    this.interactorProvider = interactorProvider;
    this.mediaBannerRepositoryProvider = mediaBannerRepositoryProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.resultsLegacyStatisticsInteractorProvider = resultsLegacyStatisticsInteractorProvider;
    this.routerProvider = routerProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
    this.statisticsTrackerProvider = statisticsTrackerProvider;
    this.statsInteractorProvider = statsInteractorProvider;
    this.buyRepositoryProvider = buyRepositoryProvider;
    this.subscriptionAvailabilityInteractorProvider = subscriptionAvailabilityInteractorProvider;
  }

  /**
   * Resolves the twenty-two providers left to right, authRouterProvider first and
   * subscriptionAvailabilityInteractorProvider last. If interactorProvider (ninth) throws, the
   * eight before it are already resolved, the thirteen after it are never asked, and no presenter
   * is created.
   */
  @Override
  public ResultsPresenter get() {
    return newInstance(authRouterProvider.get(), brandTicketBuyInfoFactoryProvider.get(), brandTicketRepositoryProvider.get(), buildInfoProvider.get(), cheaperRoutesProvider.get(), eventBusProvider.get(), featureFlagsRepositoryProvider.get(), filtersStatsInteractorProvider.get(), interactorProvider.get(), mediaBannerRepositoryProvider.get(), performanceTrackerProvider.get(), profileStorageProvider.get(), remoteConfigRepositoryProvider.get(), resultsLegacyStatisticsInteractorProvider.get(), routerProvider.get(), rxSchedulersProvider.get(), searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get(), statisticsTrackerProvider.get(), statsInteractorProvider.get(), buyRepositoryProvider.get(), subscriptionAvailabilityInteractorProvider.get());
  }

  /**
   * Static twin of the constructor with the identical parameter order.
   */
  public static ResultsPresenter_Factory create(Provider<AuthRouter> authRouterProvider,
      Provider<BrandTicketBuyInfoFactory> brandTicketBuyInfoFactoryProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<CheaperRoutesSuggestionProvider> cheaperRoutesProvider,
      Provider<BusProvider> eventBusProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<FiltersStatisticsInteractor> filtersStatsInteractorProvider,
      Provider<ResultsInteractor> interactorProvider,
      Provider<MediaBannerRepository> mediaBannerRepositoryProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ResultsLegacyStatisticsInteractor> resultsLegacyStatisticsInteractorProvider,
      Provider<ResultsRouter> routerProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider,
      Provider<StatisticsTracker> statisticsTrackerProvider,
      Provider<ResultsStatisticsInteractor> statsInteractorProvider,
      Provider<BuyRepository> buyRepositoryProvider,
      Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider) {
    return new ResultsPresenter_Factory(authRouterProvider, brandTicketBuyInfoFactoryProvider, brandTicketRepositoryProvider, buildInfoProvider, cheaperRoutesProvider, eventBusProvider, featureFlagsRepositoryProvider, filtersStatsInteractorProvider, interactorProvider, mediaBannerRepositoryProvider, performanceTrackerProvider, profileStorageProvider, remoteConfigRepositoryProvider, resultsLegacyStatisticsInteractorProvider, routerProvider, rxSchedulersProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider, statisticsTrackerProvider, statsInteractorProvider, buyRepositoryProvider, subscriptionAvailabilityInteractorProvider);
  }

  /**
   * Builds a presenter from ready instances without any provider, passing the arguments straight
   * to the ResultsPresenter constructor in this order. Changing a dependency means editing the
   * fields, constructor, create, get and this method in step.
   */
  public static ResultsPresenter newInstance(AuthRouter authRouter,
      BrandTicketBuyInfoFactory brandTicketBuyInfoFactory,
      BrandTicketRepository brandTicketRepository, AppBuildInfo buildInfo,
      CheaperRoutesSuggestionProvider cheaperRoutesProvider, BusProvider eventBus,
      FeatureFlagsRepository featureFlagsRepository,
      FiltersStatisticsInteractor filtersStatsInteractor, ResultsInteractor interactor,
      MediaBannerRepository mediaBannerRepository, PerformanceTracker performanceTracker,
      ProfileStorage profileStorage, AsRemoteConfigRepository remoteConfigRepository,
      ResultsLegacyStatisticsInteractor resultsLegacyStatisticsInteractor, ResultsRouter router,
      RxSchedulers rxSchedulers, SearchDataRepository searchDataRepository,
      SearchParamsRepository searchParamsRepository, StatisticsTracker statisticsTracker,
      ResultsStatisticsInteractor statsInteractor, BuyRepository buyRepository,
      SubscriptionAvailabilityInteractor subscriptionAvailabilityInteractor) {
    // Nothing is cached here, so each call constructs a new ResultsPresenter.
    return new ResultsPresenter(authRouter, brandTicketBuyInfoFactory, brandTicketRepository, buildInfo, cheaperRoutesProvider, eventBus, featureFlagsRepository, filtersStatsInteractor, interactor, mediaBannerRepository, performanceTracker, profileStorage, remoteConfigRepository, resultsLegacyStatisticsInteractor, router, rxSchedulers, searchDataRepository, searchParamsRepository, statisticsTracker, statsInteractor, buyRepository, subscriptionAvailabilityInteractor);
  }
}
