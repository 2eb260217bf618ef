/*
 * Assembles the airport-picker presenter by hand from an AppComponent and a FragmentModule.
 * getSelectAirportPresenter() builds the interactor and the router, and the interactor getter
 * builds the three repositories. Every shared service comes from appComponent, and the main
 * activity provider comes from fragmentModule. Nothing is cached: each getter call constructs
 * fresh objects, so two presenter requests yield two independent interactors, routers and
 * repository sets. The nested Builder must receive both dependencies before build() is called.
 */
package ru.cyvatix.screen.airportselector.autocomplete_airport.dependency;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.autocomplete.AutocompleteSearchRepository;
import ru.cyvatix.repositories.history.HistorySearchRepository;
import ru.cyvatix.screen.airportselector.autocomplete_airport.interactor.SelectAirportInteractor;
import ru.cyvatix.screen.airportselector.autocomplete_airport.presenter.SelectAirportPresenter;
import ru.cyvatix.screen.airportselector.autocomplete_airport.router.SelectAirportRouter;
import ru.cyvatix.screen.airportselector.repository.AutocompleteItemsRepository;

public final class DaggerSelectAirportComponent implements SelectAirportComponent {
  /**
   * Read only in getSelectAirportRouter, to obtain the activity provider.
   */
  public final FragmentModule fragmentModule;

  /**
   * Source of every application-wide dependency. Each access goes through checkNotNull, so a null
   * from it fails with a NullPointerException while the object graph is being built, not later
   * inside the built object.
   */
  public final AppComponent appComponent;

  private DaggerSelectAirportComponent(FragmentModule fragmentModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static SelectAirportComponent.Builder builder() {
    return new DaggerSelectAirportComponent.Builder();
  }

  public final AutocompleteSearchRepository getAutocompleteSearchRepository() {
    // placesRepository() is also requested by getHistorySearchRepository(). The two repositories
    // share one instance only if appComponent itself returns the same object each time.
    return new AutocompleteSearchRepository(Preconditions.checkNotNull(appComponent.placesService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUnitSystemFormatter(), "Cannot return null from a non-@Nullable component method"));
  }

  public final HistorySearchRepository getHistorySearchRepository() {
    return new HistorySearchRepository(Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AutocompleteItemsRepository getAutocompleteItemsRepository() {
    return new AutocompleteItemsRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SelectAirportInteractor getSelectAirportInteractor() {
    // Each call builds new autocomplete, history and items repositories alongside the services
    // fetched from appComponent.
    return new SelectAirportInteractor(getAutocompleteSearchRepository(), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), getHistorySearchRepository(), getAutocompleteItemsRepository(), Preconditions.checkNotNull(appComponent.locationSearchRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SelectAirportRouter getSelectAirportRouter() {
    return new SelectAirportRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.routerRegistry(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public SelectAirportPresenter getSelectAirportPresenter() {
    // The only getter the component interface exposes. Each invocation rebuilds the presenter
    // together with a new interactor, router and repositories.
    return new SelectAirportPresenter(getSelectAirportInteractor(), getSelectAirportRouter(), Preconditions.checkNotNull(appComponent.statsPrefsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.exploreStatistics(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Collects the two required dependencies. The interface methods delegate to the set* methods and
   * return the interface type, so calls can be chained through either.
   */
  public static final class Builder implements SelectAirportComponent.Builder {
    public AppComponent appComponent;

    public FragmentModule fragmentModule;

    private Builder() {
    }

    @Override
    public SelectAirportComponent.Builder appComponent(AppComponent appComponent) {
      this.setAppComponent(appComponent);
      return this;
    }

    @Override
    public SelectAirportComponent.Builder fragmentModule(FragmentModule fragmentModule) {
      this.setFragmentModule(fragmentModule);
      return this;
    }

    public DaggerSelectAirportComponent.Builder setAppComponent(AppComponent appComponent) {
      // Rejects null at once, so a missing dependency shows up at the call site rather than at
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DaggerSelectAirportComponent.Builder setFragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public SelectAirportComponent build() {
      // Both checks run before construction, so a builder on which either setter was never called
      // fails here. The order in which the setters were called does not matter.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerSelectAirportComponent(fragmentModule, appComponent);
    }
  }
}
