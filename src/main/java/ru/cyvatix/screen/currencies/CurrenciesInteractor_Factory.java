/*
 * Builds CurrenciesInteractor instances from two repository providers. The instance method get
 * resolves both providers and hands the results to the static newInstance, which only calls the
 * constructor. The static create wraps a pair of providers so the factory can be passed around and
 * called later.
 */
package ru.cyvatix.screen.currencies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.currencies.CurrenciesRepository;
import ru.cyvatix.repositories.locale.LocaleRepository;

public final class CurrenciesInteractor_Factory implements Factory<CurrenciesInteractor> {
  public final Provider<CurrenciesRepository> currenciesRepositoryProvider;

  public final Provider<LocaleRepository> localeRepositoryProvider;

  public CurrenciesInteractor_Factory(
      Provider<CurrenciesRepository> currenciesRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.currenciesRepositoryProvider = currenciesRepositoryProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public CurrenciesInteractor get() {
    // Each call asks both providers again and builds a new interactor, so two get calls return two
    // distinct objects. Whether the repositories behind them are shared depends on the providers,
    // not on this factory.
    return newInstance(currenciesRepositoryProvider.get(), localeRepositoryProvider.get());
  }

  public static CurrenciesInteractor_Factory create(
      Provider<CurrenciesRepository> currenciesRepositoryProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new CurrenciesInteractor_Factory(currenciesRepositoryProvider, localeRepositoryProvider);
  }

  /**
   * Calls the constructor directly, with arguments in its parameter order (currencies repository
   * first, locale repository second), and checks neither for null.
   */
  public static CurrenciesInteractor newInstance(CurrenciesRepository currenciesRepository,
      LocaleRepository localeRepository) {
    return new CurrenciesInteractor(currenciesRepository, localeRepository);
  }
}
