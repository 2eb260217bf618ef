/*
 * Builds MailingRepository objects for Dagger from five providers: app preferences, the currencies
 * repository, device data, the Firebase instance id and the mailing service. The providers are
 * kept by the constructor or by create and stay unresolved until get() runs. get() then resolves
 * all five in parameter order and passes the values to newInstance, which calls the
 * MailingRepository constructor directly. newInstance can also be called on its own with objects
 * already at hand, skipping the providers.
 */
package ru.cyvatix.repositories.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.mailing.MailingService;
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.currencies.CurrenciesRepository;
import ru.cyvatix.source.DeviceDataProvider;

public final class MailingRepository_Factory implements Factory<MailingRepository> {
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<CurrenciesRepository> currenciesRepositoryProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<FirebaseInstanceIdInterface> firebaseInstanceIdProvider;

  public final Provider<MailingService> mailingServiceProvider;

  public MailingRepository_Factory(Provider<AppPreferences> appPreferencesProvider,
      Provider<CurrenciesRepository> currenciesRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<FirebaseInstanceIdInterface> firebaseInstanceIdProvider,
      Provider<MailingService> mailingServiceProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.currenciesRepositoryProvider = currenciesRepositoryProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
    this.mailingServiceProvider = mailingServiceProvider;
  }

  /**
   * Asks every provider for a value on each call and builds a new MailingRepository from them, so
   * whether dependencies are shared depends only on how each provider is bound.
   */
  @Override public MailingRepository get() {
    return newInstance(
        appPreferencesProvider.get(),
        currenciesRepositoryProvider.get(),
        deviceDataProvider.get(),
        firebaseInstanceIdProvider.get(),
        mailingServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor; the providers are stored as given and not resolved here.
   */
  public static MailingRepository_Factory create(Provider<AppPreferences> appPreferencesProvider,
      Provider<CurrenciesRepository> currenciesRepositoryProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<FirebaseInstanceIdInterface> firebaseInstanceIdProvider,
      Provider<MailingService> mailingServiceProvider) {
    return new MailingRepository_Factory(
        appPreferencesProvider,
        currenciesRepositoryProvider,
        deviceDataProvider,
        firebaseInstanceIdProvider,
        mailingServiceProvider);
  }

  /**
   * The five values go to the MailingRepository constructor unchanged and in the same order as
   * these parameters.
   */
  public static MailingRepository newInstance(AppPreferences appPreferences,
      CurrenciesRepository currenciesRepository,
      DeviceDataProvider deviceDataProvider,
      FirebaseInstanceIdInterface firebaseInstanceIdInterface,
      MailingService mailingService) {
    return new MailingRepository(
        appPreferences,
        currenciesRepository,
        deviceDataProvider,
        firebaseInstanceIdInterface,
        mailingService);
  }
}
