/*
 * Assembles the price chart screen's dependencies from an AppComponent and the PriceChartParams
 * passed to Factory.create. initialize wires a cached SearchParams provider from the params plus
 * the app's search params storage and repository. It then feeds that same provider into cached
 * providers for the passenger price calculator and the price hint formatter. getPresenter builds a
 * new presenter on every call, with a new interactor, router and statistics object each time,
 * while the SearchParams, calculator and formatter are shared across all presenters from one
 * component. The adapter classes at the bottom forward single lookups to the AppComponent and
 * reject null results.
 */
package ru.cyvatix.screen.pricechart.di;

import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.di.AppComponent;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.searching.SearchParamsRepository;
import ru.cyvatix.repositories.searching.SearchParamsStorage;
import ru.cyvatix.screen.pricechart.PriceChartInteractor;
import ru.cyvatix.screen.pricechart.PriceChartPresenter;
import ru.cyvatix.screen.pricechart.PriceChartRouter;
import ru.cyvatix.screen.pricechart.model.PriceChartParams;
import ru.cyvatix.screen.pricechart.statistic.PriceChartStatistics;
import ru.cyvatix.search.PassengerPriceCalculator;
import ru.cyvatix.utils.PassengerPriceHintFormatter;

public final class DaggerPriceChartComponent implements PriceChartComponent {
  /**
   * Used by the getX methods, which call AppComponent accessors directly on every invocation
   * instead of going through providers.
   */
  public final AppComponent appComponent;

  /**
   * The same object that paramsProvider returns; the getters pass it straight to the constructors.
   */
  public final PriceChartParams params;

  public Provider<PriceChartParams> paramsProvider;

  public Provider<SearchParamsStorage> searchParamsStorageProvider;

  public Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<StringProvider> stringProvider;

  public Provider<PassengerPriceCalculator> providePriceCalculatorProvider;

  /**
   * Cached, so the interactor, calculator and formatter all receive one SearchParams instance per
   * component, and its module method runs at most once.
   */
  public Provider<SearchParams> provideSearchParamsProvider;

  public Provider<PassengerPriceHintFormatter> providePriceFormatterProvider;

  private DaggerPriceChartComponent(AppComponent appComponentParam,
      PriceChartParams paramsParam) {
    // Both fields are stored before initialize because the getters read them; initialize itself
    // uses only its arguments.
    this.params = paramsParam;
    this.appComponent = appComponentParam;
    initialize(appComponentParam, paramsParam);
  }

  public static PriceChartComponent.Factory factory() {
    return new Factory();
  }

  public final void initialize(final AppComponent appComponentParam, final PriceChartParams paramsParam) {
    // Wraps the already-known params so that module factories taking a Provider of
    // PriceChartParams can consume it.
    this.paramsProvider = InstanceFactory.create(paramsParam);
    this.searchParamsStorageProvider = new ru_cyvatix_di_AppComponent_searchParamsStorage(appComponentParam);
    this.searchParamsRepositoryProvider = new ru_cyvatix_di_AppComponent_searchParamsRepository(appComponentParam);
    // Must follow the three providers above, since create captures their current field values; the
    // DoubleCheck wrapper makes later get() calls return the first SearchParams built.
    this.provideSearchParamsProvider = DoubleCheck.provider(PriceChartModule_ProvideSearchParamsFactory.create(paramsProvider, searchParamsStorageProvider, searchParamsRepositoryProvider));
    this.appPreferencesProvider = new ru_cyvatix_di_AppComponent_appPreferences(appComponentParam);
    // Relies on provideSearchParamsProvider and appPreferencesProvider already being assigned;
    // moving this line above them would pass null providers into the factory.
    this.providePriceCalculatorProvider = DoubleCheck.provider(PriceChartModule_ProvidePriceCalculatorFactory.create(appPreferencesProvider, provideSearchParamsProvider));
    this.stringProvider = new ru_cyvatix_di_AppComponent_stringProvider(appComponentParam);
    // Shares the appPreferences adapter and the cached search params with the calculator, so the
    // formatter and calculator see the same SearchParams.
    this.providePriceFormatterProvider = DoubleCheck.provider(PriceChartModule_ProvidePriceFormatterFactory.create(appPreferencesProvider, provideSearchParamsProvider, stringProvider));
  }

  public final PriceChartInteractor getPriceChartInteractor() {
    // Builds a new interactor on each call. The four AppComponent lookups repeat every time, and
    // each throws NullPointerException on a null result; the search params come from the cached
    // provider.
    return new PriceChartInteractor(params, Preconditions.checkNotNull(appComponent.priceChartRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deviceDataProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.placesRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.searchManager(), "Cannot return null from a non-@Nullable component method"), provideSearchParamsProvider.get());
  }

  public final PriceChartRouter getPriceChartRouter() {
    return new PriceChartRouter(Preconditions.checkNotNull(appComponent.appRouter(), "Cannot return null from a non-@Nullable component method"));
  }

  public final PriceChartStatistics getPriceChartStatistics() {
    return new PriceChartStatistics(params, Preconditions.checkNotNull(appComponent.statisticsTracker(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public PriceChartPresenter getPresenter() {
    // Arguments are evaluated left to right. The interactor call already forces the cached
    // SearchParams into existence, so on first use the calculator and formatter are built
    // afterwards with that same instance.
    return new PriceChartPresenter(params, getPriceChartInteractor(), getPriceChartRouter(), getPriceChartStatistics(), providePriceCalculatorProvider.get(), providePriceFormatterProvider.get());
  }

  public static final class Factory implements PriceChartComponent.Factory {
    private Factory() {
    }

    @Override
    public PriceChartComponent create(AppComponent appComponent, PriceChartParams params) {
      // Both arguments are required; a null throws NullPointerException before any component is
      // created.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(params);
      return new DaggerPriceChartComponent(appComponent, params);
    }
  }

  public static class ru_cyvatix_di_AppComponent_searchParamsStorage implements Provider<SearchParamsStorage> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchParamsStorage(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchParamsStorage get() {
      // Resolved lazily: AppComponent is asked only when the search params provider first calls
      // get(), and because that provider is cached, this happens once per component unless
      // creation throws.
      return Preconditions.checkNotNull(appComponent.searchParamsStorage(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_di_AppComponent_searchParamsRepository implements Provider<SearchParamsRepository> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_searchParamsRepository(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SearchParamsRepository get() {
      // Follows the same lazy, once-per-component pattern as the storage adapter, since only the
      // cached search params factory reads it.
      return Preconditions.checkNotNull(appComponent.searchParamsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_di_AppComponent_appPreferences implements Provider<AppPreferences> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_appPreferences(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      // Called up to twice per component, once when the calculator is first built and once for the
      // formatter, since both cached factories read this adapter.
      return Preconditions.checkNotNull(appComponent.appPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ru_cyvatix_di_AppComponent_stringProvider implements Provider<StringProvider> {
    public final AppComponent appComponent;

    public ru_cyvatix_di_AppComponent_stringProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StringProvider get() {
      // Read only by the formatter factory, so with that factory cached it is asked at most once
      // per component.
      return Preconditions.checkNotNull(appComponent.stringProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
