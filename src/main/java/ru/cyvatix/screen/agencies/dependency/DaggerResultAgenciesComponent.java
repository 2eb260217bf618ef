/*
 * Assembles the agencies screen presenter for the result flow from dependencies exposed by
 * AppComponent, a FragmentModule and a ResultAgenciesModule. The Builder collects the app
 * component and fragment module, and build() creates the module itself. getAgenciesPresenter is
 * the entry point: it calls the interactor, router and statistics getters, which in turn call the
 * composer, autofill and browser statistics getters. No instance is cached, so each presenter
 * request builds a new object tree, and each value read from AppComponent is null-checked on every
 * call.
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

public final class DaggerResultAgenciesComponent implements ResultAgenciesComponent {
  /**
   * Read on every getter call; this class keeps no instances of its own, so any sharing of objects
   * between calls comes only from what AppComponent returns.
   */
  public final AppComponent appComponent;

  /**
   * Always the instance created in Builder.build; it is used only to build the interactor through
   * the factory's static method.
   */
  public final ResultAgenciesModule resultAgenciesModule;

  /**
   * Used only by getAgenciesRouter, which asks FragmentModule_ProvideMainActivityProviderFactory
   * for the main activity provider.
   */
  public final FragmentModule fragmentModule;

  /**
   * Only Builder.build calls this, after confirming that appComponent and fragmentModule are set.
   * The parameter order (fragment module, module, app component) differs from the field order, so
   * keep both in step when editing.
   */
  private DaggerResultAgenciesComponent(FragmentModule fragmentModuleParam,
      ResultAgenciesModule resultAgenciesModuleParam, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.resultAgenciesModule = resultAgenciesModuleParam;
    this.fragmentModule = fragmentModuleParam;
  }

  /**
   * Returns an empty builder; build() throws IllegalStateException unless both appComponent and
   * fragmentModule were set first.
   */
  public static ResultAgenciesComponent.Builder builder() {
    return new DaggerResultAgenciesComponent.Builder();
  }

  /**
   * checkNotNull turns a null from the app component into a NullPointerException that carries the
   * message, rather than passing null into the repository.
   */
  public final AutofillRepository getAutofillRepository() {
    return new AutofillRepository(
        Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(appComponent.mobileInfoService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls getAutofillRepository, so each composer gets its own new repository rather than a shared
   * one.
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
   * Calls the factory's static method directly, without Provider wrappers. The arguments must
   * match the order of ResultAgenciesModule.provideAgenciesInteractor: buy, search params, search
   * data, search manager, composer, baggage, assisted booking type.
   */
  public final AgenciesInteractor getAgenciesInteractor() {
    return ResultAgenciesModule_ProvideAgenciesInteractorFactory.provideAgenciesInteractor(resultAgenciesModule, Preconditions.checkNotNull(appComponent.buyRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchManager(), "Cannot return null from a non-@Nullable component method"), getAgenciesViewModelComposer(), Preconditions.checkNotNull(appComponent.baggageInfoRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.assistedBookingTypeProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The main activity provider comes from the fragment module and the app router comes from
   * AppComponent.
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
   * Builds its own BrowserStatistics, so browserStatisticsPersistentData reaches the interactor
   * twice: directly and inside that object. Whether both are the same instance depends on
   * AppComponent.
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
   * Each call builds a new BrowserStatisticsInteractor and, through it, a new BrowserStatistics.
   */
  public final AgenciesStatistics getAgenciesStatistics() {
    return new AgenciesStatistics(
        getBrowserStatisticsInteractor(), 
        Preconditions.checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments are evaluated left to right, so the interactor, router and statistics are built
   * before the later app-component values are null-checked. A null there fails only after that
   * work is done.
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
   * Holds the two caller-supplied inputs until build(). The fields are public, but the setters are
   * the path that rejects null.
   */
  public static final class Builder implements ResultAgenciesComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {
    }

    /**
     * Delegates to setAppComponent so the null check lives in one place, and returns the interface
     * type for chaining.
     */
    @Override
    public ResultAgenciesComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    /**
     * Same delegation as appComponent(), here for the fragment module.
     */
    @Override
    public ResultAgenciesComponent.Builder fragmentModule(FragmentModule fragmentModule) {
      this.setFragmentModule(fragmentModule);
      return this;
    }

    /**
     * checkNotNull throws NullPointerException at once, so a null input fails at the caller rather
     * than later in build().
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
     * Calling build twice yields two components that share the same AppComponent and
     * FragmentModule but each has its own new ResultAgenciesModule.
     */
    @Override
    public ResultAgenciesComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerResultAgenciesComponent(
          fragmentModule, 
          new ResultAgenciesModule(), 
          appComponent);
    }
  }
}
