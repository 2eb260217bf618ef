/*
 * Wires the search form's presenters by hand from an AppComponent and a ViewModule. The Builder
 * collects both, rejects null and requires each before build, and the component stores them. Every
 * presenter getter builds a fresh object graph: routers, interactors and validators are
 * constructed anew on each call. They take app-wide objects from appComponent and the main
 * activity provider from viewModule. Nothing is cached, so two presenters from one component do
 * not share a router or a CommonSearchViewInteractor.
 */
package ru.cyvatix.screen.searchform.rootsearchform.di;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.ViewModule;
import ru.cyvatix.di.ViewModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.screen.searchform.openjaw.interactor.OpenJawSearchFormInteractor;
import ru.cyvatix.screen.searchform.openjaw.presenter.OpenJawSearchFormPresenter;
import ru.cyvatix.screen.searchform.openjaw.validator.OpenJawSearchParamsValidator;
import ru.cyvatix.screen.searchform.rootsearchform.interactor.CommonSearchViewInteractor;
import ru.cyvatix.screen.searchform.rootsearchform.presenter.SearchFormViewPresenter;
import ru.cyvatix.screen.searchform.rootsearchform.router.SearchFormRouter;
import ru.cyvatix.screen.searchform.simple.interactor.MinPricesInteractor;
import ru.cyvatix.screen.searchform.simple.interactor.SimpleSearchFormInteractor;
import ru.cyvatix.screen.searchform.simple.presenter.SimpleSearchFormPresenter;
import ru.cyvatix.screen.searchform.simple.validator.SimpleSearchParamsValidator;

public final class DaggerSearchFormViewComponent implements SearchFormViewComponent {
  public final ViewModule viewModule;

  public final AppComponent appComponent;

  private DaggerSearchFormViewComponent(ViewModule viewModuleParam, AppComponent appComponentParam) {
    this.viewModule = viewModuleParam;
    this.appComponent = appComponentParam;

  }

  public static SearchFormViewComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new router is built on each call. If appRouter() returns null, checkNotNull throws with the
   * given message instead of passing a null dependency on.
   */
  public final SearchFormRouter getSearchFormRouter() {
    return new SearchFormRouter(ViewModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(viewModule), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call produces a separate interactor, so the passengers and trip class model that one
   * interactor caches is not visible to other presenters.
   */
  public final CommonSearchViewInteractor getCommonSearchViewInteractor() {
    return new CommonSearchViewInteractor(Preconditions.checkNotNull(appComponent.searchParamsStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same two inputs that OpenJawSearchParamsValidator_Factory uses, but calls the
   * constructor directly.
   */
  public final OpenJawSearchParamsValidator getOpenJawSearchParamsValidator() {
    return new OpenJawSearchParamsValidator(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchFormValidatorState(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The validator is built fresh through getOpenJawSearchParamsValidator. The argument order must
   * match the interactor constructor: storage, search manager, validator, then shared preferences.
   */
  public final OpenJawSearchFormInteractor getOpenJawSearchFormInteractor() {
    return new OpenJawSearchFormInteractor(Preconditions.checkNotNull(appComponent.searchParamsStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchManager(), "Cannot return null from a non-@Nullable component method"), getOpenJawSearchParamsValidator(), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SimpleSearchParamsValidator getSimpleSearchParamsValidator() {
    return new SimpleSearchParamsValidator(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchFormValidatorState(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the open-jaw interactor, this one also takes deviceDataProvider, placed before the
   * validator. Reordering the arguments here must follow the constructor.
   */
  public final SimpleSearchFormInteractor getSimpleSearchFormInteractor() {
    return new SimpleSearchFormInteractor(Preconditions.checkNotNull(appComponent.searchParamsStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), getSimpleSearchParamsValidator(), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  public final MinPricesInteractor getMinPricesInteractor() {
    return new MinPricesInteractor(Preconditions.checkNotNull(appComponent.minPricesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public SearchFormViewPresenter getSearchFormViewPresenter() {
    // The root presenter gets its own router and common interactor, plus the app's Rx schedulers.
    return new SearchFormViewPresenter(getSearchFormRouter(), getCommonSearchViewInteractor(), Preconditions.checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public OpenJawSearchFormPresenter getOpenJawSearchFormPresenter() {
    // The open-jaw presenter's router and common interactor are separate instances from those of
    // any other presenter built by this component.
    return new OpenJawSearchFormPresenter(getOpenJawSearchFormInteractor(), getCommonSearchViewInteractor(), getSearchFormRouter(), Preconditions.checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.performanceTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public SimpleSearchFormPresenter getSimpleSearchFormPresenter() {
    // The simple presenter takes eight arguments, three of them built here: a router, a simple
    // interactor, a common interactor and a min prices interactor.
    return new SimpleSearchFormPresenter(getSearchFormRouter(), getSimpleSearchFormInteractor(), getCommonSearchViewInteractor(), Preconditions.checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"), getMinPricesInteractor(), Preconditions.checkNotNull(appComponent.performanceTracker(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.statsPrefsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Both fields stay null until their setters run, and build() refuses to proceed while either is
   * unset.
   */
  public static final class Builder implements SearchFormViewComponent.Builder {
    public AppComponent appComponent;

    public ViewModule viewModule;

    private Builder() {
    }

    /**
     * The interface methods delegate to the setters, so both routes apply the same null check.
     */
    @Override
    public SearchFormViewComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public SearchFormViewComponent.Builder viewModule(ViewModule viewModule) {
      this.setViewModule(viewModule);
      return this;
    }

    /**
     * checkNotNull throws a NullPointerException at once on a null argument, before build() is
     * reached.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setViewModule(ViewModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    @Override
    public SearchFormViewComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class when the field
      // was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(viewModule, ViewModule.class);
      // The constructor takes viewModule first and appComponent second, the reverse of the
      // builder's order.
      return new DaggerSearchFormViewComponent(viewModule, appComponent);
    }
  }
}
