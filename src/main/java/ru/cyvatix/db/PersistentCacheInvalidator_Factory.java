/*
 * Supplies PersistentCacheInvalidator instances for Dagger injection. Six Provider fields hold the
 * sources for the application and five repositories. get() resolves each one and passes the
 * results to newInstance, which calls the constructor. Nothing is cached here, so every get() call
 * builds a new invalidator from freshly requested dependencies. Any reuse of a single instance
 * must be arranged by whatever holds this factory.
 */
package ru.cyvatix.db;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.countries.CountryRepository;
import ru.cyvatix.repositories.currencies.CurrenciesRepository;
import ru.cyvatix.repositories.faq.FaqRepository;
import ru.cyvatix.repositories.settings.SettingsRepository;
import ru.cyvatix.screen.common.repository.PlacesRepository;

public final class PersistentCacheInvalidator_Factory implements Factory<PersistentCacheInvalidator> {
  /**
   * Providers are stored unresolved. No dependency is fetched while the factory is constructed,
   * only when get() runs.
   */
  public final Provider<Application> appProvider;

  public final Provider<CountryRepository> countryRepositoryProvider;

  public final Provider<PlacesRepository> placesRepositoryProvider;

  public final Provider<CurrenciesRepository> currenciesRepositoryProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<FaqRepository> faqRepositoryProvider;

  public PersistentCacheInvalidator_Factory(Provider<Application> appProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<CurrenciesRepository> currenciesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    this.appProvider = appProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.currenciesRepositoryProvider = currenciesRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  /**
   * Asks all six providers for a value on every call, in constructor parameter order. A provider
   * that creates new objects therefore supplies a new one each time.
   */
  @Override
  public PersistentCacheInvalidator get() {
    return newInstance(appProvider.get(), countryRepositoryProvider.get(), placesRepositoryProvider.get(), currenciesRepositoryProvider.get(), settingsRepositoryProvider.get(), faqRepositoryProvider.get());
  }

  /**
   * Builds the factory from the six providers without resolving any of them.
   */
  public static PersistentCacheInvalidator_Factory create(Provider<Application> appProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<CurrenciesRepository> currenciesRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    return new PersistentCacheInvalidator_Factory(appProvider, countryRepositoryProvider, placesRepositoryProvider, currenciesRepositoryProvider, settingsRepositoryProvider, faqRepositoryProvider);
  }

  /**
   * Constructs the invalidator directly from ready values, bypassing the providers. get()
   * delegates here, so both paths build it the same way.
   */
  public static PersistentCacheInvalidator newInstance(Application app,
      CountryRepository countryRepository, PlacesRepository placesRepository,
      CurrenciesRepository currenciesRepository, SettingsRepository settingsRepository,
      FaqRepository faqRepository) {
    return new PersistentCacheInvalidator(app, countryRepository, placesRepository, currenciesRepository, settingsRepository, faqRepository);
  }
}
