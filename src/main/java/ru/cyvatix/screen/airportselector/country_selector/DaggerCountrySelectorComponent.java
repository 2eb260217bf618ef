/*
 * Implements CountrySelectorComponent by wiring the country selector objects by hand from an
 * AppComponent and a FragmentModule. A Builder collects both, rejects null arguments and fails
 * build if either one was never set. getCountrySelectorPresenter assembles the presenter from
 * helper methods that construct repositories, the composer, both interactors and the router. Each
 * helper creates new objects on every call and takes shared services from the AppComponent,
 * checking that each one is non-null.
 */
package ru.cyvatix.screen.airportselector.country_selector;

import dagger.internal.Preconditions;

import ru.cyvatix.api.min_prices.CountrySelectorRepository;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.di.FragmentModule;
import ru.cyvatix.di.FragmentModule_ProvideMainActivityProviderFactory;
import ru.cyvatix.repositories.autocomplete.AutocompleteSearchRepository;
import ru.cyvatix.repositories.history.HistorySearchRepository;
import ru.cyvatix.screen.airportselector.autocomplete_airport.interactor.SelectAirportInteractor;
import ru.cyvatix.screen.airportselector.repository.AutocompleteItemsRepository;

public final class DaggerCountrySelectorComponent implements CountrySelectorComponent {
  public final FragmentModule fragmentModule;
  public final AppComponent appComponent;

  /**
   * Private, so instances come only through the builder, which has already checked both arguments.
   */
  private DaggerCountrySelectorComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.fragmentModule = fragmentModuleParam;
  }

  public static CountrySelectorComponent.Builder builder() {
    return new Builder();
  }

  public final CountrySelectorRepository getCountrySelectorRepository() {
    // checkNotNull makes a null service from the AppComponent fail right here with a
    // NullPointerException carrying this message, instead of failing later inside the repository.
    return new CountrySelectorRepository(Preconditions.checkNotNull(appComponent.minPricesService(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CountrySelectorAdapterComposer getCountrySelectorAdapterComposer() {
    return new CountrySelectorAdapterComposer(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CountrySelectorInteractor getCountrySelectorInteractor() {
    // Uses the helper methods above, so each interactor gets its own repository and composer. The
    // places repository is fetched from the AppComponent separately for the composer and for the
    // interactor.
    return new CountrySelectorInteractor(getCountrySelectorRepository(), Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), getCountrySelectorAdapterComposer(), Preconditions.checkNotNull(appComponent.searchParamsStorage(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CountrySelectorRouter getCountrySelectorRouter() {
    // The activity provider comes from the fragment module, while navigation comes from the
    // app-wide router.
    return new CountrySelectorRouter(FragmentModule_ProvideMainActivityProviderFactory.provideMainActivityProvider(fragmentModule), Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AutocompleteSearchRepository getAutocompleteSearchRepository() {
    return new AutocompleteSearchRepository(Preconditions.checkNotNull(appComponent.placesService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUnitSystemFormatter(), "Cannot return null from a non-@Nullable component method"));
  }

  public final HistorySearchRepository getHistorySearchRepository() {
    return new HistorySearchRepository(Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  public final AutocompleteItemsRepository getAutocompleteItemsRepository() {
    return new AutocompleteItemsRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  public final SelectAirportInteractor getSelectAirportInteractor() {
    // Builds three new repositories through the helpers above and takes four services from the
    // AppComponent.
    return new SelectAirportInteractor(getAutocompleteSearchRepository(), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), getHistorySearchRepository(), getAutocompleteItemsRepository(), Preconditions.checkNotNull(appComponent.locationSearchRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchParamsStorage(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.asAppStatistics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public CountrySelectorPresenter getCountrySelectorPresenter() {
    // Each call builds a whole new presenter graph, including two interactors and a router.
    // Nothing is cached in this component.
    return new CountrySelectorPresenter(getCountrySelectorInteractor(), getCountrySelectorRouter(), getSelectAirportInteractor(), Preconditions.checkNotNull(appComponent.statsPrefsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder implements CountrySelectorComponent.Builder {
    public FragmentModule fragmentModule;
    public AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once, so build only has to catch an argument that was never set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    @Override
    public CountrySelectorComponent build() {
      // Both requirements are checked before construction. A missing one throws an
      // IllegalStateException naming the class.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      return new DaggerCountrySelectorComponent(fragmentModule, appComponent);
    }
  }
}
