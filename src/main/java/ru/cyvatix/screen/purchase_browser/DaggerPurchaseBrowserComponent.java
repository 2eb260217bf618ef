/*
 * Assembles the purchase browser screen's object graph on top of an AppComponent and a
 * FragmentModule. Callers get a Builder, pass both parents and call build. The component then
 * answers getBrowserPresenter by constructing every collaborator on the spot through its public
 * getters, which call each other and read shared services from the AppComponent. No object is
 * cached in the component, so each presenter request creates a new presenter, interactors, routers
 * and statistics objects. Whether the accessor results are shared is up to the AppComponent.
 */
package ru.cyvatix.screen.purchase_browser;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.auth.AuthRouter;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor;
import ru.cyvatix.screen.ticketdetails.interactor.TicketSharingInteractor;
import ru.cyvatix.screen.ticketdetails.router.TicketMailRouter;
import ru.cyvatix.utils.url_generator.TicketUrlGenerator;

public final class DaggerPurchaseBrowserComponent implements PurchaseBrowserComponent {
  /**
   * Parent that supplies every application-wide dependency; its accessors are called anew each
   * time a getter runs, and their results are not stored here.
   */
  public final AppComponent appComponent;

  /**
   * Used only to obtain the main activity provider for the mail router and the purchase browser
   * router.
   */
  public final FragmentModule fragmentModule;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * arguments were set; the parameter order is module first, then component.
   */
  private DaggerPurchaseBrowserComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static PurchaseBrowserComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Arguments are evaluated left to right, so the seven accessors run in this order. checkNotNull
   * throws NullPointerException with the given message at the first null result, and the accessors
   * after it are not called.
   */
  public final PurchaseBrowserInteractor getPurchaseBrowserInteractor() {
    return new PurchaseBrowserInteractor(checkNotNull(appComponent.buyRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.selectedPassengersRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.gateScriptsRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.subscriptionsDBHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  public final TicketUrlGenerator getTicketUrlGenerator() {
    return new TicketUrlGenerator(checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.localeRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.userIdentificationPrefs(), "Cannot return null from a non-@Nullable component method"));
  }

  public final TicketSharingInteractor getTicketSharingInteractor() {
    // Calls getTicketUrlGenerator, so every sharing interactor gets its own new generator.
    return new TicketSharingInteractor(getTicketUrlGenerator(), checkNotNull(appComponent.urlShortener(), "Cannot return null from a non-@Nullable component method"));
  }

  public final TicketMailRouter getTicketMailRouter() {
    return new TicketMailRouter(checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), checkNotNull(appComponent.referringScreenRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AuthRouter getAuthRouter() {
    return new AuthRouter(checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PurchaseBrowserRouter getPurchaseBrowserRouter() {
    // Builds a fresh TicketMailRouter and AuthRouter through their getters; the module's activity
    // provider and appRouter are each requested again here, separately from the requests made
    // inside those getters.
    return new PurchaseBrowserRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), getTicketMailRouter(), getAuthRouter());
  }

  public final BrowserStatistics getBrowserStatistics() {
    return new BrowserStatistics(checkNotNull(appComponent.browserStatisticsPersistentData(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.searchStatistics(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.statisticsMapper(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  public final BrowserStatisticsInteractor getBrowserStatisticsInteractor() {
    // browserStatisticsPersistentData is requested twice, once inside getBrowserStatistics and
    // once directly; whether both are the same object is up to the AppComponent.
    return new BrowserStatisticsInteractor(checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.baggageInfoRepository(), "Cannot return null from a non-@Nullable component method"), getBrowserStatistics(), checkNotNull(appComponent.browserStatisticsPersistentData(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.gtmManager(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.referringScreenRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.resultsStatsPersistentData(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.assistedBookingTypeProvider(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.documentsRepository(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Entry point of the graph. buyRepository is fetched once for the interactor and once more for
   * the presenter, and a failed null check in any nested getter aborts the whole construction with
   * NullPointerException.
   */
  @Override
  public PurchaseBrowserPresenter getBrowserPresenter() {
    return new PurchaseBrowserPresenter(getPurchaseBrowserInteractor(), checkNotNull(appComponent.buyRepository(), "Cannot return null from a non-@Nullable component method"), getTicketSharingInteractor(), getPurchaseBrowserRouter(), checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"), getBrowserStatisticsInteractor(), checkNotNull(appComponent.statsPrefsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Collects the two required parents. It may be reused, and each build call makes a separate
   * component that holds the same references.
   */
  public static final class Builder implements PurchaseBrowserComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {
    }

    @Override
    public PurchaseBrowserComponent.Builder appComponent(AppComponent appComponent) {
      // Null is rejected here with NullPointerException, so a null argument fails at the setter
      // rather than at build time.
      this.appComponent = checkNotNull(appComponent);
      return this;
    }

    @Override
    public PurchaseBrowserComponent.Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public PurchaseBrowserComponent build() {
      // A setter that was never called leaves its field null, and checkBuilderRequirement then
      // throws IllegalStateException naming the missing type; AppComponent is checked first.
      checkBuilderRequirement(appComponent, AppComponent.class);
      checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerPurchaseBrowserComponent(fragmentModule, appComponent);
    }
  }
}
