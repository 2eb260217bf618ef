/*
 * Builds the object graph behind the results screen by hand: a presenter and everything it needs,
 * drawn from services on an app-wide component, one results module per component and a fragment
 * module. A caller first obtains the builder, sets the app component and the fragment module, then
 * calls build, and only then asks for the presenter. Every getter constructs a fresh object and
 * calls the getters for its own collaborators, so one presenter request fans out through
 * interactors, view model builders, tip providers, routers and statistics helpers. The only state
 * is the three module and component references, which all getters share.
 */
package ru.cyvatix.screen.results.di;

import dagger.internal.Preconditions;

import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;
import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.filters.statistics.FiltersStatistics;
import ru.cyvatix.screen.filters.statistics.FiltersStatisticsInteractor;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.results.ResultsInteractor;
import ru.cyvatix.screen.results.ResultsPresenter;
import ru.cyvatix.screen.results.ResultsRouter;
import ru.cyvatix.screen.results.stats.ResultsLegacyStatisticsInteractor;
import ru.cyvatix.screen.results.stats.ResultsStatistics;
import ru.cyvatix.screen.results.stats.ResultsStatisticsInteractor;
import ru.cyvatix.screen.results.tips.AlternativeFlightInteractor;
import ru.cyvatix.screen.results.tips.HackedTipCardsProvider;
import ru.cyvatix.screen.results.tips.delegates.CheaperDatesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.CheaperRoutesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.DirectDatesSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.DirectFlightsSuggestionProvider;
import ru.cyvatix.screen.results.tips.delegates.HotelsSearchSuggestionProvider;
import ru.cyvatix.screen.results.viewmodel.ResultsSuggestionViewModelMapper;
import ru.cyvatix.screen.results.viewmodel.ResultsViewModelBuilder;
import ru.cyvatix.screen.results.viewmodel.SegmentViewModelBuilder;
import ru.cyvatix.search.PassengerPriceCalculator;
import ru.cyvatix.search.stats.SearchStatisticsInteractor;
import ru.cyvatix.sort.SortFactory;
import ru.cyvatix.utils.PassengerPriceHintFormatter;

/**
 * Wires by constructor injection with no caching. Nothing here is scoped, so two calls to the same
 * getter return two distinct instances. Objects are shared inside one graph only when the app
 * component itself hands back the same object. Each value taken from the app component passes
 * through Preconditions.checkNotNull with the same message; that call returns the value unchanged
 * or throws a NullPointerException carrying the message.
 */
public final class DaggerResultsComponent implements ResultsComponent {

  /**
   * Source of every app-wide service used below; set once in the constructor and read by almost
   * every getter.
   */
  public final AppComponent appComponent;

  /**
   * Module whose passenger factory method getPassengers calls; the builder always creates it with
   * its no-argument constructor, so callers cannot supply their own.
   */
  public final ResultsModule resultsModule;

  /**
   * Supplies the main activity provider handed to the results router; getResultsRouter is the only
   * getter that reads it.
   */
  public final FragmentModule fragmentModule;

  /**
   * Private so that instances come only from the builder, which checks both required inputs first.
   * The parameter order (fragment module, results module, app component) differs from the field
   * order, and build passes its arguments in this parameter order.
   */
  private DaggerResultsComponent(FragmentModule fragmentModuleParam,
                                 ResultsModule resultsModuleParam,
                                 AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.resultsModule = resultsModuleParam;
    this.fragmentModule = fragmentModuleParam;
  }

  /**
   * Entry point for creating the component; returns a new builder on each call, with neither input
   * set yet.
   */
  public static ResultsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Router for authentication, built from the app router and the device data provider; it is the
   * first argument of the presenter.
   */
  public final AuthRouter getAuthRouter() {
    return new AuthRouter(Preconditions.checkNotNull(appComponent.appRouter(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.deviceDataProvider(),
                    "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Looks up passengers through the module's factory method, giving it the search parameters
   * repository. It runs again for every price calculator and for the hint formatter, so one
   * presenter request triggers ten lookups. Whether those lookups yield the same object depends on
   * the factory, not on this class.
   */
  public final Passengers getPassengers() {
    return ResultsModule_ProvidePassengersFactory.providePassengers(resultsModule,
            Preconditions.checkNotNull(appComponent.searchParamsRepository(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines app preferences with the current passengers. Because it calls getPassengers each
   * time, every caller gets a calculator bound to its own lookup, and nine calculators are built
   * for one presenter.
   */
  public final PassengerPriceCalculator getPassengerPriceCalculator() {
    return new PassengerPriceCalculator(Preconditions.checkNotNull(appComponent.appPreferences(),
            "Cannot return null from a non-@Nullable component method"),
            getPassengers());
  }

  /**
   * Receives a fresh price calculator along with the alternative flights and search metrics
   * repositories, so each alternative flight interactor carries its own calculator instance.
   */
  public final AlternativeFlightInteractor getAlternativeFlightInteractor() {
    return new AlternativeFlightInteractor(Preconditions.checkNotNull(
            appComponent.alternativeFlightsRepository(),
            "Cannot return null from a non-@Nullable component method"),
            getPassengerPriceCalculator(),
            Preconditions.checkNotNull(appComponent.searchMetricsRepository(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds two price calculators per call: one inside getAlternativeFlightInteractor and one
   * passed directly. Building a presenter requests this provider twice, once directly from
   * getResultsPresenter and once through the tip cards provider, which gives two unrelated
   * instances.
   */
  public final CheaperRoutesSuggestionProvider getCheaperRoutesSuggestionProvider() {
    return new CheaperRoutesSuggestionProvider(getAlternativeFlightInteractor(),
            getPassengerPriceCalculator(), Preconditions.checkNotNull(appComponent
            .searchMetricsRepository(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Tracks filter statistics through the statistics tracker and the referring screen repository;
   * only getFiltersStatisticsInteractor uses it.
   */
  public final FiltersStatistics getFiltersStatistics() {
    return new FiltersStatistics(Preconditions.checkNotNull(appComponent.statisticsTracker(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.referringScreenRepository(),
                    "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Java evaluates the arguments left to right. The results stats data is therefore fetched and
   * checked before getFiltersStatistics runs. A null from any later app component method aborts
   * construction after the earlier objects were already built.
   */
  public final FiltersStatisticsInteractor getFiltersStatisticsInteractor() {
    return new FiltersStatisticsInteractor(Preconditions.checkNotNull(appComponent
            .resultsStatsPersistentData(),
            "Cannot return null from a non-@Nullable component method"),
            getFiltersStatistics(), Preconditions.checkNotNull(appComponent
            .filtersRepository(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.filtersStatsPersistentData(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs only the badges interactor; a new factory is created for every search statistics
   * interactor.
   */
  public final SortFactory getSortFactory() {
    return new SortFactory(Preconditions.checkNotNull(appComponent.badgesInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes twelve arguments, all from the app component except the sort factory in tenth position.
   * The order must match the constructor's parameters, and the compiler catches a swap only
   * between arguments of different types. One is built per results interactor.
   */
  public final SearchStatisticsInteractor getSearchStatisticsInteractor() {
    return new SearchStatisticsInteractor(Preconditions.checkNotNull(
            appComponent.badgesInteractor(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.brandTicketRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.deviceDataProvider(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.planesRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.resultsStatsPersistentData(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchDataRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchMetricsRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchStatistics(), "Cannot return null from a non-@Nullable component method"),
            getSortFactory(), Preconditions.checkNotNull(appComponent.statsPrefsRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.subscriptionsDBHandler(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds segment view models from the places repository and the overnight stopover checker; only
   * getResultsViewModelBuilder uses it.
   */
  public final SegmentViewModelBuilder getSegmentViewModelBuilder() {
    return new SegmentViewModelBuilder(Preconditions.checkNotNull(appComponent.placesRepository(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.overnightStopoverChecker(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same inputs as the cheaper routes provider, in the same order, so it also builds two
   * price calculators per call.
   */
  public final CheaperDatesSuggestionProvider getCheaperDatesSuggestionProvider() {
    return new CheaperDatesSuggestionProvider(getAlternativeFlightInteractor(),
            getPassengerPriceCalculator(),
            Preconditions.checkNotNull(appComponent.searchMetricsRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Needs no price calculator; it reads direct flight alternatives together with search metrics
   * and search parameters.
   */
  public final DirectDatesSuggestionProvider getDirectDatesSuggestionProvider() {
    return new DirectDatesSuggestionProvider(Preconditions.checkNotNull(
            appComponent.alternativeDirectFlightsRepository(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchMetricsRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Uses only search parameters and places, so building it triggers no other getter.
   */
  public final HotelsSearchSuggestionProvider getHotelsSearchSuggestionProvider() {
    return new HotelsSearchSuggestionProvider(Preconditions.checkNotNull(
            appComponent.searchParamsRepository(),
            "Cannot return null from a non-@Nullable component method"), Preconditions
            .checkNotNull(appComponent.placesRepository(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Depends on the direct tickets schedule interactor plus the A/B test and feature flag
   * repositories, so no other getter runs here.
   */
  public final DirectFlightsSuggestionProvider getDirectFlightsSuggestionProvider() {
    return new DirectFlightsSuggestionProvider(Preconditions.checkNotNull(
            appComponent.directTicketsScheduleInteractor(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.abTestsRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Calls each of the five suggestion providers once, in the order cheaper dates, cheaper routes,
   * direct dates, hotels, direct flights, which must match the constructor. Together they create
   * four price calculators and two alternative flight interactors.
   */
  public final HackedTipCardsProvider getHackedTipCardsProvider() {
    return new HackedTipCardsProvider(getCheaperDatesSuggestionProvider(),
            getCheaperRoutesSuggestionProvider(), getDirectDatesSuggestionProvider(),
            getHotelsSearchSuggestionProvider(), getDirectFlightsSuggestionProvider());
  }

  /**
   * Adds one more price calculator alongside places, search data and search parameters.
   */
  public final ResultsSuggestionViewModelMapper getResultsSuggestionViewModelMapper() {
    return new ResultsSuggestionViewModelMapper(Preconditions.checkNotNull(
            appComponent.placesRepository(),
            "Cannot return null from a non-@Nullable component method"),
            getPassengerPriceCalculator(),
            Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Widest view-level dependency. It takes twelve app component services, then the segment
   * builder, the string provider, the tip cards provider and the suggestion mapper. Through the
   * last two it builds five price calculators on every call.
   */
  public final ResultsViewModelBuilder getResultsViewModelBuilder() {
    return new ResultsViewModelBuilder(Preconditions.checkNotNull(appComponent.appBuildInfo(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.badgesInteractor(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.brandTicketRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.colorProvider(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.filtersRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.mediaBannerRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.sightseeingLayoverChecker(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.placesRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.remoteConfigRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchDataRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchMetricsRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchParamsRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            getSegmentViewModelBuilder(),
            Preconditions.checkNotNull(appComponent.stringProvider(),
                    "Cannot return null from a non-@Nullable component method"),
            getHackedTipCardsProvider(), getResultsSuggestionViewModelMapper()
    );
  }

  /**
   * Mixes fourteen app component services with two objects built here: the search statistics
   * interactor in thirteenth position and the view model builder last. Building one results
   * interactor therefore also builds a sort factory, a segment builder, five suggestion providers
   * and five price calculators.
   */
  public final ResultsInteractor getResultsInteractor() {
    return new ResultsInteractor(Preconditions.checkNotNull(appComponent.appBuildInfo(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.commonSubscriptionsRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.deviceDataProvider(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.alternativeDirectFlightsRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.directionSubscriptionsRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.getFilterPresetsRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.filtersRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.placesRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchDataRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchInfo(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchManager(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchParamsRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            getSearchStatisticsInteractor(),
            Preconditions.checkNotNull(appComponent.smartFiltersRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.ticketSubscriptionsRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            getResultsViewModelBuilder()
    );
  }

  /**
   * Statistics path driven by search parameters and the gtmManager service; it takes no locally
   * built dependency.
   */
  public final ResultsLegacyStatisticsInteractor getResultsLegacyStatisticsInteractor() {
    return new ResultsLegacyStatisticsInteractor(
            Preconditions.checkNotNull(appComponent.searchParamsRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.gtmManager(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Formats the price hint from app preferences, a fresh passengers lookup and the string
   * provider. Unlike the calculator-based getters, it takes passengers directly rather than
   * through a calculator.
   */
  public final PassengerPriceHintFormatter getPassengerPriceHintFormatter() {
    return new PassengerPriceHintFormatter(Preconditions.checkNotNull(appComponent.appPreferences(),
            "Cannot return null from a non-@Nullable component method"),
            getPassengers(),
            Preconditions.checkNotNull(appComponent.stringProvider(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The main activity provider comes from the fragment module's factory method. The router also
   * gets its own alternative flight interactor and price calculator, separate from those used by
   * the suggestion providers, plus the hint formatter.
   */
  public final ResultsRouter getResultsRouter() {
    return new ResultsRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule),
            Preconditions.checkNotNull(appComponent.appRouter(),
                    "Cannot return null from a non-@Nullable component method"),
            getAlternativeFlightInteractor(),
            Preconditions.checkNotNull(appComponent.hotelsSearchInteractor(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.placesRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            getPassengerPriceCalculator(),
            getPassengerPriceHintFormatter(),
            Preconditions.checkNotNull(appComponent.searchParamsRepository(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built from its persistent data, search statistics, the statistics mapper and the tracker; only
   * the browser statistics interactor uses it.
   */
  public final BrowserStatistics getBrowserStatistics() {
    return new BrowserStatistics(Preconditions.checkNotNull(
            appComponent.browserStatisticsPersistentData(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchStatistics(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.statisticsMapper(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * browserStatisticsPersistentData is requested twice in this chain: once inside the browser
   * statistics built third and once directly as the fourth argument. Both references are whatever
   * the app component returns.
   */
  public final BrowserStatisticsInteractor getBrowserStatisticsInteractor() {
    return new BrowserStatisticsInteractor(Preconditions.checkNotNull(appComponent.asAppStatistics(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.baggageInfoRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            getBrowserStatistics(),
            Preconditions.checkNotNull(appComponent.browserStatisticsPersistentData(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.gtmManager(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.referringScreenRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.resultsStatsPersistentData(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                    appComponent.assistedBookingTypeProvider(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.documentsRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.rxSchedulers(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the statistics mapper, tracker and search statistics; only
   * getResultsStatisticsInteractor uses it.
   */
  public final ResultsStatistics getResultsStatistics() {
    return new ResultsStatistics(Preconditions.checkNotNull(appComponent.statisticsMapper(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.statisticsTracker(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchStatistics(),
                    "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Pulls in the whole browser statistics chain, so building it also builds a BrowserStatistics.
   * The two locally built arguments sit fourth and ninth among twelve.
   */
  public final ResultsStatisticsInteractor getResultsStatisticsInteractor() {
    return new ResultsStatisticsInteractor(Preconditions.checkNotNull(
            appComponent.badgesInteractor(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.baggageInfoRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.brandTicketRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            getBrowserStatisticsInteractor(),
            Preconditions.checkNotNull(appComponent.filtersStatsPersistentData(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.sightseeingLayoverChecker(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.planesRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.referringScreenRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            getResultsStatistics(),
            Preconditions.checkNotNull(appComponent.resultsStatsPersistentData(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchDataRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method")
    );
  }

  /**
   * Checks subscription availability from feature flags and build info; it supplies the last
   * presenter argument.
   */
  public final SubscriptionAvailabilityInteractor getSubscriptionAvailabilityInteractor() {
    return new SubscriptionAvailabilityInteractor(Preconditions.checkNotNull(
            appComponent.featureFlagsRepository(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.appBuildInfo(),
                    "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public ResultsPresenter getResultsPresenter() {
    // Each call builds a whole new graph, with the auth router built first and the subscription
    // interactor last. Traced through the getters, one call creates nine price calculators: two
    // via cheaper routes here, five inside the results interactor and two inside the router. It
    // also creates four alternative flight interactors and makes ten passenger lookups. A null
    // from any app component method ends the call with a NullPointerException before the presenter
    // exists.
    return new ResultsPresenter(getAuthRouter(),
            Preconditions.checkNotNull(appComponent.brandTicketBuyInfoFactory(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.brandTicketRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.appBuildInfo(),
                    "Cannot return null from a non-@Nullable component method"),
            getCheaperRoutesSuggestionProvider(), Preconditions.checkNotNull(appComponent
            .eventBus(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                    appComponent.featureFlagsRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            getFiltersStatisticsInteractor(),
            getResultsInteractor(),
            Preconditions.checkNotNull(appComponent.mediaBannerRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.performanceTracker(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.remoteConfigRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            getResultsLegacyStatisticsInteractor(),
            getResultsRouter(),
            Preconditions.checkNotNull(appComponent.rxSchedulers(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchDataRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.searchParamsRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(appComponent.statisticsTracker(),
                    "Cannot return null from a non-@Nullable component method"),
            getResultsStatisticsInteractor(),
            Preconditions.checkNotNull(appComponent.buyRepository(),
                    "Cannot return null from a non-@Nullable component method"),
            getSubscriptionAvailabilityInteractor()
    );
  }

  /**
   * Collects the two inputs the caller must supply; the results module is not among them because
   * build creates it.
   */
  public static final class Builder implements ResultsComponent.Builder {
    /**
     * Holds the component passed to setAppComponent; build rejects the builder while this is still
     * null.
     */
    public AppComponent appComponent;

    /**
     * Holds the module passed to setFragmentModule; build rejects the builder while this is still
     * null.
     */
    public FragmentModule fragmentModule;

    /**
     * Private so that callers must start from DaggerResultsComponent.builder().
     */
    private Builder() {
    }

    /**
     * Interface form of the setter. It delegates to setAppComponent for the null check and returns
     * the builder typed as the interface, so chained calls stay on ResultsComponent.Builder.
     */
    @Override
    public ResultsComponent.Builder appComponent(AppComponent component) {
      this.setAppComponent(component);
      return this;
    }

    /**
     * Same delegation for the fragment module, with the same null check and return type.
     */
    @Override
    public ResultsComponent.Builder fragmentModule(FragmentModule module) {
      this.setFragmentModule(module);
      return this;
    }

    /**
     * Rejects null at once with a NullPointerException rather than waiting for build; calling it
     * again replaces the earlier component.
     */
    public Builder setAppComponent(AppComponent component) {
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    /**
     * Same rule as setAppComponent: a null fails immediately, and a repeated call keeps the last
     * module.
     */
    public Builder setFragmentModule(FragmentModule module) {
      this.fragmentModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Can be called more than once. Each call creates a new component with a new results module
     * but the same app component and fragment module.
     */
    @Override
    public ResultsComponent build() {
      // Throws an IllegalStateException naming the missing type when a setter was never called.
      // The app component is checked first, so if both are missing, the error names AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      // Arguments follow the constructor's parameter order, not the field order. The ResultsModule
      // is created here and cannot be replaced from outside.
      return new DaggerResultsComponent(fragmentModule, new ResultsModule(), appComponent);
    }
  }
}
