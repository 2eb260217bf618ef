/*
 * Builds CurrenciesPresenter instances from five providers: app preferences, the currencies
 * interactor, the search manager, the hotels search interactor and the router. The static create
 * stores the providers, get resolves them, and the static newInstance passes the resolved values
 * straight to the presenter constructor. The factory holds no other state, so it keeps no
 * presenter between calls.
 */
package ru.cyvatix.screen.currencies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.hotels.HotelsSearchInteractor;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.search.SearchManager;

public final class CurrenciesPresenter_Factory implements Factory<CurrenciesPresenter> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<CurrenciesInteractor> currenciesInteractorProvider;

  public final Provider<SearchManager> searchManagerProvider;

  public final Provider<HotelsSearchInteractor> searchHotelsInteractorProvider;

  public final Provider<CurrenciesRouter> routerProvider;

  public CurrenciesPresenter_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<CurrenciesInteractor> currenciesInteractorProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<HotelsSearchInteractor> searchHotelsInteractorProvider,
      Provider<CurrenciesRouter> routerProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.currenciesInteractorProvider = currenciesInteractorProvider;
    this.searchManagerProvider = searchManagerProvider;
    this.searchHotelsInteractorProvider = searchHotelsInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CurrenciesPresenter get() {
    // Resolves all five providers on each call and returns a new presenter every time. The
    // providers are asked in constructor argument order, so a provider that builds its value
    // lazily is triggered in that order. If one of them throws, no presenter is built.
    return newInstance(appPreferencesProvider.get(), currenciesInteractorProvider.get(), searchManagerProvider.get(), searchHotelsInteractorProvider.get(), routerProvider.get());
  }

  /**
   * Only wraps the given providers. Nothing is resolved here, so a provider whose graph is not
   * ready yet can be passed safely as long as get is called later.
   */
  public static CurrenciesPresenter_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CurrenciesInteractor> currenciesInteractorProvider,
      Provider<SearchManager> searchManagerProvider,
      Provider<HotelsSearchInteractor> searchHotelsInteractorProvider,
      Provider<CurrenciesRouter> routerProvider) {
    return new CurrenciesPresenter_Factory(appPreferencesProvider, currenciesInteractorProvider, searchManagerProvider, searchHotelsInteractorProvider, routerProvider);
  }

  /**
   * The argument order must match the presenter constructor exactly; reordering the parameters
   * here without changing the constructor would fail to compile only where the types differ.
   */
  public static CurrenciesPresenter newInstance(AppPreferences appPreferences,
      CurrenciesInteractor currenciesInteractor, SearchManager searchManager,
      HotelsSearchInteractor searchHotelsInteractor, CurrenciesRouter router) {
    return new CurrenciesPresenter(appPreferences, currenciesInteractor, searchManager, searchHotelsInteractor, router);
  }
}
