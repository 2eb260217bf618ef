/*
 * Assembles the object graph behind SapsanTrainPresenter for one ticket screen. It draws shared
 * services from an AppComponent, the main activity provider from a FragmentModule, and the current
 * TicketDetailsParams. Construction runs initialize(), which sets up the only cached object: a
 * single ProposalTicketStorage per component instance. That storage is shared by the interactor,
 * presenter, buy-params composer, statistics interactor and every details data provider. All other
 * collaborators are built anew on each getter call, and every AppComponent lookup goes through
 * checkNotNull, so a null from the AppComponent raises an exception rather than being injected.
 */
package ru.cyvatix.screen.sapsan_ticket.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.saleup.SaleUpRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;
import ru.cyvatix.repositories.ticketdetails.ProposalTicketStorage;
import ru.cyvatix.repositories.ticketdetails.ProposalTicketStorage_Factory;
import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.results.stats.ResultsStatistics;
import ru.cyvatix.screen.sapsan_ticket.SapsanTrainInteractor;
import ru.cyvatix.screen.sapsan_ticket.SapsanTrainPresenter;
import ru.cyvatix.screen.ticketdetails.interactor.TicketBuyParamsComposer;
import ru.cyvatix.screen.ticketdetails.interactor.TicketItemsBuilder;
import ru.cyvatix.screen.ticketdetails.interactor.TicketSharingInteractor;
import ru.cyvatix.screen.ticketdetails.interactor.dataprovider.SearchResultTicketDetailsDataProvider;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.LayoverHintProvider;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.AirportChangingDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.NightLayoverDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.RecheckBaggageDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.ShortLayoverDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.SightseeingLayoverDetector;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.detectors.VisaRequiredDetector;
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsParams;
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsScheduleMapper;
import ru.cyvatix.screen.ticketdetails.router.TicketDetailsRouter;
import ru.cyvatix.screen.ticketdetails.router.TicketMailRouter;
import ru.cyvatix.screen.ticketdetails.statistics.TicketStatisticsInteractor;
import ru.cyvatix.utils.url_generator.TicketUrlGenerator;

public final class DaggerSapsanTrainComponent implements SapsanTrainComponent {
  /**
   * This provider is an adapter over appComponent, assigned in initialize. Its only use is as the
   * input to ProposalTicketStorage_Factory.
   */
  public Provider<SearchDataRepository> searchDataRepositoryProvider;

  /**
   * The field is not final because initialize assigns it after the constructor has set the final
   * fields. After the first get(), the DoubleCheck wrapper returns the same storage instance for
   * the rest of this component's life.
   */
  public Provider<ProposalTicketStorage> proposalTicketStorageProvider;

  public final AppComponent appComponent;

  /**
   * The ticket parameters are passed as-is into each SearchResultTicketDetailsDataProvider this
   * component builds.
   */
  public final TicketDetailsParams ticketParams;

  /**
   * The module is only read through FragmentModule_ProvideMainActivityProviderFactory, which
   * supplies the main activity provider to both routers.
   */
  public final FragmentModule fragmentModule;

  /**
   * The constructor is private, so instances come only from Factory.create, which has already
   * rejected null arguments.
   */
  private DaggerSapsanTrainComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam, TicketDetailsParams ticketParamsParam) {
    this.appComponent = appComponentParam;
    this.ticketParams = ticketParamsParam;
    this.fragmentModule = fragmentModuleParam;
    // initialize must run before any getter can be called, because getters call
    // proposalTicketStorageProvider.get(); if that field were still unset, they would throw a
    // NullPointerException.
    initialize(fragmentModuleParam, appComponentParam, ticketParamsParam);
  }

  /**
   * factory() returns a new Factory on every call. The Factory holds no fields, so any instance
   * behaves the same.
   */
  public static SapsanTrainComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each detector getter builds a new detector around one AppComponent checker; checkNotNull
   * throws with the given message if the AppComponent returns null.
   */
  public final AirportChangingDetector getAirportChangingDetector() {
    return new AirportChangingDetector(Preconditions.checkNotNull(appComponent.airportChangeStopoverChecker(), "Cannot return null from a non-@Nullable component method"));
  }

  public final NightLayoverDetector getNightLayoverDetector() {
    return new NightLayoverDetector(Preconditions.checkNotNull(appComponent.overnightStopoverChecker(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ShortLayoverDetector getShortLayoverDetector() {
    return new ShortLayoverDetector(Preconditions.checkNotNull(appComponent.shortStopoverChecker(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new data provider is built on every call, but all of them share the one
   * ProposalTicketStorage. For example, a single getTicketItemsBuilder call creates two of them:
   * one passed directly and one reached through getLayoverHintProvider and then
   * getSightseeingLayoverDetector.
   */
  public final SearchResultTicketDetailsDataProvider getSearchResultTicketDetailsDataProvider() {
    return new SearchResultTicketDetailsDataProvider(proposalTicketStorageProvider.get(), Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"), ticketParams);
  }

  public final SightseeingLayoverDetector getSightseeingLayoverDetector() {
    // Only this detector needs ticket data as well as its checker, so it pulls in a data provider;
    // that also ties it to the shared storage and to ticketParams.
    return new SightseeingLayoverDetector(Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sightseeingLayoverChecker(), "Cannot return null from a non-@Nullable component method"), getSearchResultTicketDetailsDataProvider());
  }

  public final VisaRequiredDetector getVisaRequiredDetector() {
    return new VisaRequiredDetector(Preconditions.checkNotNull(appComponent.visaRequiredLayoverChecker(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The six detectors are passed in the LayoverHintProvider constructor's order.
   * RecheckBaggageDetector takes no arguments, so it is constructed inline rather than through a
   * getter.
   */
  public final LayoverHintProvider getLayoverHintProvider() {
    return new LayoverHintProvider(getAirportChangingDetector(), getNightLayoverDetector(), new RecheckBaggageDetector(), getShortLayoverDetector(), getSightseeingLayoverDetector(), getVisaRequiredDetector());
  }

  /**
   * The mapper combines the AppComponent's currency converter and price formatter; each call
   * returns a new mapper.
   */
  public final TicketDetailsScheduleMapper getTicketDetailsScheduleMapper() {
    return new TicketDetailsScheduleMapper(Preconditions.checkNotNull(appComponent.priceCurrencyConverter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.priceFormatter(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SubscriptionAvailabilityInteractor getSubscriptionAvailabilityInteractor() {
    return new SubscriptionAvailabilityInteractor(Preconditions.checkNotNull(appComponent.featureFlagsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The builder takes fourteen arguments. SaleUpRepository has a no-argument constructor and is
   * created fresh here, so each builder gets its own instance; appBuildInfo and localeRepository
   * are looked up again even though other getters also fetch them.
   */
  public final TicketItemsBuilder getTicketItemsBuilder() {
    return new TicketItemsBuilder(Preconditions.checkNotNull(appComponent.baggageInfoRepository(), "Cannot return null from a non-@Nullable component method"), new SaleUpRepository(), Preconditions.checkNotNull(appComponent.subscriptionTasksRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.mediaBannerRepository(), "Cannot return null from a non-@Nullable component method"), getLayoverHintProvider(), Preconditions.checkNotNull(appComponent.localeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.planesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"), getSearchResultTicketDetailsDataProvider(), getTicketDetailsScheduleMapper(), Preconditions.checkNotNull(appComponent.airlinesInfoRepository(), "Cannot return null from a non-@Nullable component method"), getSubscriptionAvailabilityInteractor());
  }

  public final SapsanTrainInteractor getSapsanTrainInteractor() {
    // The interactor combines four AppComponent services with the shared storage and a new
    // TicketItemsBuilder. Building it triggers the whole layover-detector and data-provider chain
    // above.
    return new SapsanTrainInteractor(Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchManager(), "Cannot return null from a non-@Nullable component method"), proposalTicketStorageProvider.get(), getTicketItemsBuilder());
  }

  /**
   * The URL generator is built only as input to TicketSharingInteractor.
   */
  public final TicketUrlGenerator getTicketUrlGenerator() {
    return new TicketUrlGenerator(Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.localeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userIdentificationPrefs(), "Cannot return null from a non-@Nullable component method"));
  }

  public final TicketSharingInteractor getTicketSharingInteractor() {
    // A new generator and the AppComponent's URL shortener are combined on each call.
    return new TicketSharingInteractor(getTicketUrlGenerator(), Preconditions.checkNotNull(appComponent.urlShortener(), "Cannot return null from a non-@Nullable component method"));
  }

  public final TicketBuyParamsComposer getTicketBuyParamsComposer() {
    // The composer reads the shared proposal storage together with the search data and search
    // params repositories that the interactor also uses.
    return new TicketBuyParamsComposer(Preconditions.checkNotNull(appComponent.assistedBookingTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), proposalTicketStorageProvider.get(), Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.buyRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The AuthRouter is built only as a dependency of TicketDetailsRouter.
   */
  public final AuthRouter getAuthRouter() {
    return new AuthRouter(Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  public final TicketDetailsRouter getTicketDetailsRouter() {
    // The main activity provider comes from fragmentModule on each call, not from the
    // AppComponent, so this router depends on the module passed to create.
    return new TicketDetailsRouter(Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNull(appComponent.hotelsSearchInteractor(), "Cannot return null from a non-@Nullable component method"), getAuthRouter(), Preconditions.checkNotNull(appComponent.abTestsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final TicketMailRouter getTicketMailRouter() {
    // This router also takes the main activity provider from fragmentModule, along with the
    // Application and the referring-screen repository from the AppComponent.
    return new TicketMailRouter(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNull(appComponent.referringScreenRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * ResultsStatistics, BrowserStatistics and BrowserStatisticsInteractor exist here only to feed
   * TicketStatisticsInteractor, and each call builds them anew.
   */
  public final ResultsStatistics getResultsStatistics() {
    return new ResultsStatistics(Preconditions.checkNotNull(appComponent.statisticsMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchStatistics(), "Cannot return null from a non-@Nullable component method"));
  }

  public final BrowserStatistics getBrowserStatistics() {
    return new BrowserStatistics(Preconditions.checkNotNull(appComponent.browserStatisticsPersistentData(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchStatistics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.statisticsMapper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  public final BrowserStatisticsInteractor getBrowserStatisticsInteractor() {
    // This builds a new BrowserStatistics, which looks up browserStatisticsPersistentData,
    // searchStatistics, statisticsMapper and statisticsTracker again; the first two are also
    // passed to this interactor or its sibling.
    return new BrowserStatisticsInteractor(Preconditions.checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.baggageInfoRepository(), "Cannot return null from a non-@Nullable component method"), getBrowserStatistics(), Preconditions.checkNotNull(appComponent.browserStatisticsPersistentData(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.gtmManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.referringScreenRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.resultsStatsPersistentData(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.assistedBookingTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.documentsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
  }

  public final TicketStatisticsInteractor getTicketStatisticsInteractor() {
    // Thirteen arguments, including the shared storage and two nested statistics objects. Each
    // call rebuilds this whole chain, so a presenter built later gets separate statistics objects.
    return new TicketStatisticsInteractor(Preconditions.checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.baggageInfoRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.resultsStatsPersistentData(), "Cannot return null from a non-@Nullable component method"), getResultsStatistics(), Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.subscriptionsDBHandler(), "Cannot return null from a non-@Nullable component method"), proposalTicketStorageProvider.get(), Preconditions.checkNotNull(appComponent.filtersStatsPersistentData(), "Cannot return null from a non-@Nullable component method"), getBrowserStatisticsInteractor(), Preconditions.checkNotNull(appComponent.planesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.clientBadgesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sightseeingLayoverChecker(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The steps must stay in this order: searchDataRepositoryProvider is assigned first because
   * ProposalTicketStorage_Factory.create captures the provider reference it receives.
   */
  public final void initialize(final FragmentModule fragmentModuleParam,
      final AppComponent appComponentParam, final TicketDetailsParams ticketParamsParam) {
    this.searchDataRepositoryProvider = new ru_cyvatix_di_AppComponent_searchDataRepository(appComponentParam);
    // DoubleCheck.provider makes the storage lazy and single-instance: the first get() runs the
    // factory, and later calls return that same object.
    this.proposalTicketStorageProvider = DoubleCheck.provider(ProposalTicketStorage_Factory.create(searchDataRepositoryProvider));
  }

  @Override
  public SapsanTrainPresenter getSapsanTrainPresenter() {
    // Each call builds a new presenter with new collaborators, but passes the same
    // ProposalTicketStorage that the interactor, composer and statistics also received. That makes
    // the storage the one object they all share.
    return new SapsanTrainPresenter(getSapsanTrainInteractor(), proposalTicketStorageProvider.get(), getTicketSharingInteractor(), getTicketBuyParamsComposer(), getTicketDetailsRouter(), getTicketMailRouter(), getTicketStatisticsInteractor());
  }

  /**
   * The Factory's constructor is private; callers obtain it through
   * DaggerSapsanTrainComponent.factory().
   */
  public static final class Factory implements SapsanTrainComponent.Factory {
    private Factory() {
    }

    @Override
    public SapsanTrainComponent create(AppComponent appComponent, FragmentModule fragmentModule,
        TicketDetailsParams ticketParams) {
      // The three checks run before construction, so a null argument fails here and is never
      // stored in the component.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragmentModule);
      Preconditions.checkNotNull(ticketParams);
      // The arguments are reordered to match the private constructor, which takes the module
      // first; create itself takes appComponent first.
      return new DaggerSapsanTrainComponent(fragmentModule, appComponent, ticketParams);
    }
  }

  /**
   * This adapter delays the AppComponent lookup until get() is called, so wrapping it in
   * ProposalTicketStorage_Factory does not touch the repository during initialize.
   */
  public static class ru_cyvatix_di_AppComponent_searchDataRepository implements Provider<SearchDataRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchDataRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchDataRepository get() {
      // Each get() queries appComponent again and null-checks the result. With the DoubleCheck
      // above, this runs only once, when the storage is first created.
      return Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
