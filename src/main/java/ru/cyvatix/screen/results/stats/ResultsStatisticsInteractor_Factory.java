/*
 * Assembles a ResultsStatisticsInteractor from twelve collaborators covering badges, baggage info,
 * brand tickets, browser statistics, filter and results persistent stats data, layover checking,
 * planes, the referring screen, ResultsStatistics itself, and the search data and search params
 * repositories. Each collaborator sits behind its own Provider in a final field, and none is
 * resolved until get() runs. get() pulls one value from each provider and forwards them
 * positionally to newInstance, which calls the interactor's constructor, so every get() yields a
 * fresh interactor. The constructor and create are two equivalent ways to obtain the factory.
 */
package ru.cyvatix.screen.results.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.ads.brandticket.BrandTicketRepository;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.search.badges.BadgesInteractor;
import ru.cyvatix.search.layover.SightseeingLayoverChecker;
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface;
import ru.cyvatix.statistics.data.FiltersStatsPersistentData;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;

/**
 * Dagger's Factory extends Provider, so this class can be handed anywhere a Provider of
 * ResultsStatisticsInteractor is expected.
 */
public final class ResultsStatisticsInteractor_Factory implements Factory<ResultsStatisticsInteractor> {
  public final Provider<BadgesInteractor> badgesInteractorProvider;

  public final Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

  public final Provider<BrandTicketRepository> brandTicketRepositoryProvider;

  public final Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider;

  /**
   * The filters and results persistent stats data come through separate providers, and each is
   * resolved once per get().
   */
  public final Provider<FiltersStatsPersistentData> filtersStatsPersistentDataProvider;

  /**
   * Sits sixth in every parameter list here even though the other types run alphabetically.
   * Arguments are matched by position, so this slot must stay aligned with the interactor
   * constructor.
   */
  public final Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider;

  public final Provider<PlanesRepository> planesRepositoryProvider;

  /**
   * Typed by ReferringScreenRepositoryInterface, so any implementation bound to that interface is
   * accepted here.
   */
  public final Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider;

  /**
   * Supplies the ResultsStatistics object. ResultsStatistics_Factory shows one way it is built,
   * from a mapper, a tracker and SearchStatistics.
   */
  public final Provider<ResultsStatistics> resultsStatisticsProvider;

  public final Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  /**
   * Only stores the twelve providers without calling any of them, so creating the factory resolves
   * nothing.
   */
  public ResultsStatisticsInteractor_Factory(
      Provider<BadgesInteractor> badgesInteractorProvider,
      Provider<BaggageInfoRepository> baggageInfoRepositoryProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider,
      Provider<FiltersStatsPersistentData> filtersStatsPersistentDataProvider,
      Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider,
      Provider<PlanesRepository> planesRepositoryProvider,
      Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider,
      Provider<ResultsStatistics> resultsStatisticsProvider,
      Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.badgesInteractorProvider = badgesInteractorProvider;
    this.baggageInfoRepositoryProvider = baggageInfoRepositoryProvider;
    this.brandTicketRepositoryProvider = brandTicketRepositoryProvider;
    this.browserStatisticsInteractorProvider = browserStatisticsInteractorProvider;
    this.filtersStatsPersistentDataProvider = filtersStatsPersistentDataProvider;
    this.sightseeingLayoverCheckerProvider = sightseeingLayoverCheckerProvider;
    this.planesRepositoryProvider = planesRepositoryProvider;
    this.referringScreenRepositoryProvider = referringScreenRepositoryProvider;
    this.resultsStatisticsProvider = resultsStatisticsProvider;
    this.resultsStatsPersistentDataProvider = resultsStatsPersistentDataProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public ResultsStatisticsInteractor get() {
    // Queries the providers left to right in the listed order, once each per call, and hands the
    // results to newInstance. A provider that throws aborts the call before the interactor exists.
    return newInstance(badgesInteractorProvider.get(), baggageInfoRepositoryProvider.get(), brandTicketRepositoryProvider.get(), browserStatisticsInteractorProvider.get(), filtersStatsPersistentDataProvider.get(), sightseeingLayoverCheckerProvider.get(), planesRepositoryProvider.get(), referringScreenRepositoryProvider.get(), resultsStatisticsProvider.get(), resultsStatsPersistentDataProvider.get(), searchDataRepositoryProvider.get(), searchParamsRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, with identical parameters in identical order.
   */
  public static ResultsStatisticsInteractor_Factory create(
      Provider<BadgesInteractor> badgesInteractorProvider,
      Provider<BaggageInfoRepository> baggageInfoRepositoryProvider,
      Provider<BrandTicketRepository> brandTicketRepositoryProvider,
      Provider<BrowserStatisticsInteractor> browserStatisticsInteractorProvider,
      Provider<FiltersStatsPersistentData> filtersStatsPersistentDataProvider,
      Provider<SightseeingLayoverChecker> sightseeingLayoverCheckerProvider,
      Provider<PlanesRepository> planesRepositoryProvider,
      Provider<ReferringScreenRepositoryInterface> referringScreenRepositoryProvider,
      Provider<ResultsStatistics> resultsStatisticsProvider,
      Provider<ResultsStatsPersistentData> resultsStatsPersistentDataProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new ResultsStatisticsInteractor_Factory(badgesInteractorProvider, baggageInfoRepositoryProvider, brandTicketRepositoryProvider, browserStatisticsInteractorProvider, filtersStatsPersistentDataProvider, sightseeingLayoverCheckerProvider, planesRepositoryProvider, referringScreenRepositoryProvider, resultsStatisticsProvider, resultsStatsPersistentDataProvider, searchDataRepositoryProvider, searchParamsRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so it can build the interactor without any Provider. The
   * twelve arguments must be supplied in the constructor's order.
   */
  public static ResultsStatisticsInteractor newInstance(BadgesInteractor badgesInteractor,
      BaggageInfoRepository baggageInfoRepository, BrandTicketRepository brandTicketRepository,
      BrowserStatisticsInteractor browserStatisticsInteractor,
      FiltersStatsPersistentData filtersStatsPersistentData,
      SightseeingLayoverChecker sightseeingLayoverChecker, PlanesRepository planesRepository,
      ReferringScreenRepositoryInterface referringScreenRepository,
      ResultsStatistics resultsStatistics, ResultsStatsPersistentData resultsStatsPersistentData,
      SearchDataRepository searchDataRepository, SearchParamsRepository searchParamsRepository) {
    return new ResultsStatisticsInteractor(badgesInteractor, baggageInfoRepository, brandTicketRepository, browserStatisticsInteractor, filtersStatsPersistentData, sightseeingLayoverChecker, planesRepository, referringScreenRepository, resultsStatistics, resultsStatsPersistentData, searchDataRepository, searchParamsRepository);
  }
}
