/*
 * Assembles the same agencies screen presenter as the result flow, but the interactor is built
 * through SubscriptionsAgenciesModule. That module takes a subscriptions database handler in place
 * of the search params and search data repositories. The Builder gathers the app component and
 * fragment module and creates the module in build(). getAgenciesPresenter builds a fresh tree of
 * interactor, router, statistics and composer on each call. Every value read from AppComponent is
 * checked non-null before it is passed on.
 */
package ru.cyvatix.screen.agencies.dependency;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.autofill.AutofillRepository;
import ru.cyvatix.screen.agencies.interactor.AgenciesInteractor;
import ru.cyvatix.screen.agencies.interactor.AgenciesViewModelComposer;
import ru.cyvatix.screen.agencies.presenter.AgenciesPresenter;
import ru.cyvatix.screen.agencies.router.AgenciesRouter;
import ru.cyvatix.screen.agencies.statistics.AgenciesStatistics;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatistics;
import ru.cyvatix.screen.purchase_browser.statistics.BrowserStatisticsInteractor;

public final class DaggerSubscriptionsAgenciesComponent implements SubscriptionsAgenciesComponent {
  /**
   * Source of all app-level dependencies, queried anew by each getter; nothing is cached in this
   * component.
   */
  public final AppComponent appComponent;

  /**
   * Created with its no-arg constructor in Builder.build and used only by getAgenciesInteractor.
   */
  public final SubscriptionsAgenciesModule subscriptionsAgenciesModule;

  /**
   * Supplies the main activity provider for the router through
   * FragmentModule_ProvideMainActivityProviderFactory.
   */
  public final FragmentModule fragmentModule;

  /**
   * Private, so a Builder is the only way in. The argument order differs from the field order.
   */
  private DaggerSubscriptionsAgenciesComponent(FragmentModule fragmentModuleParam,
      SubscriptionsAgenciesModule subscriptionsAgenciesModuleParam, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.subscriptionsAgenciesModule = subscriptionsAgenciesModuleParam;
    this.fragmentModule = fragmentModuleParam;
  }

  /**
   * Start here; build() on the returned builder fails with IllegalStateException if either input
   * is missing.
   */
  public static SubscriptionsAgenciesComponent.Builder builder() {
    return new DaggerSubscriptionsAgenciesComponent.Builder();
  }

  /**
   * A null from sharedPreferences or mobileInfoService raises NullPointerException with the given
   * message before the repository exists.
   */
  public final AutofillRepository getAutofillRepository() {
    return new AutofillRepository(
        Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.mobileInfoService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The autofill repository is created here per call and not shared with any other consumer.
   */
  public final AgenciesViewModelComposer getAgenciesViewModelComposer() {
    return new AgenciesViewModelComposer(
        Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), 
        getAutofillRepository(), 
        Preconditions.checkNotNull(appComponent.remoteConfigRepository(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.assistedBookingTypeProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The argument order follows SubscriptionsAgenciesModule.provideAgenciesInteractor: composer
   * first, then assisted booking type, baggage, buy, search manager and subscriptions database
   * handler. This differs from the result flow's order, so copy arguments from one file to the
   * other with care.
   */
  public final AgenciesInteractor getAgenciesInteractor() {
    return SubscriptionsAgenciesModule_ProvideAgenciesInteractorFactory.provideAgenciesInteractor(subscriptionsAgenciesModule, getAgenciesViewModelComposer(), Preconditions.checkNotNull(appComponent.assistedBookingTypeProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.baggageInfoRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.buyRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.subscriptionsDBHandler(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Identical to the result flow: an activity provider from the fragment module and the app
   * router.
   */
  public final AgenciesRouter getAgenciesRouter() {
    return new AgenciesRouter(
        FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), 
        Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"));
  }

  public final BrowserStatistics getBrowserStatistics() {
    return new BrowserStatistics(
        Preconditions.checkNotNull(appComponent.browserStatisticsPersistentData(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.searchStatistics(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.statisticsMapper(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The persistent statistics data is passed both directly and through the new BrowserStatistics
   * from getBrowserStatistics.
   */
  public final BrowserStatisticsInteractor getBrowserStatisticsInteractor() {
    return new BrowserStatisticsInteractor(
        Preconditions.checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.baggageInfoRepository(), "Cannot return null from a non-@Nullable component method"), 
        getBrowserStatistics(), 
        Preconditions.checkNotNull(appComponent.browserStatisticsPersistentData(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.gtmManager(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.referringScreenRepository(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.resultsStatsPersistentData(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.assistedBookingTypeProvider(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.profileStorage(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.documentsRepository(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A fresh BrowserStatisticsInteractor per call, paired with the statistics tracker.
   */
  public final AgenciesStatistics getAgenciesStatistics() {
    return new AgenciesStatistics(
        getBrowserStatisticsInteractor(), 
        Preconditions.checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only interface method implemented here. The earlier arguments build whole subgraphs before
   * the later app-component values are checked.
   */
  @Override
  public AgenciesPresenter getAgenciesPresenter() {
    return new AgenciesPresenter(
        getAgenciesInteractor(), 
        getAgenciesRouter(), 
        Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), 
        getAgenciesStatistics(), 
        Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.assistedBookingTypeProvider(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.userIdentificationPrefs(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The public fields can be written directly, which would skip the null checks that the setters
   * perform.
   */
  public static final class Builder implements SubscriptionsAgenciesComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {
    }

    /**
     * Routes through setAppComponent so null rejection is shared; the return type allows chained
     * calls.
     */
    @Override
    public SubscriptionsAgenciesComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public SubscriptionsAgenciesComponent.Builder fragmentModule(FragmentModule fragmentModule) {
      this.setFragmentModule(fragmentModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException here instead of surfacing at build().
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setFragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Checks appComponent first, then fragmentModule, and reports the first one missing. A new
     * SubscriptionsAgenciesModule is made on every build.
     */
    @Override
    public SubscriptionsAgenciesComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerSubscriptionsAgenciesComponent(
          fragmentModule, 
          new SubscriptionsAgenciesModule(), 
          appComponent);
    }
  }
}
