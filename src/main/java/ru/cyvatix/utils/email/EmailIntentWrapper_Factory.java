/*
 * Builds EmailIntentWrapper objects for a Dagger graph. The constructor or create only stores five
 * Providers and resolves nothing. Each get() then asks every Provider for a value and passes the
 * five values in a fixed order to newInstance, which calls the EmailIntentWrapper constructor.
 * newInstance can also be called directly with ready objects, which skips the Providers.
 */
package ru.cyvatix.utils.email;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.repositories.locale.LocaleRepository;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class EmailIntentWrapper_Factory implements Factory<EmailIntentWrapper> {
  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<UserIdentificationPrefs> userPrefsProvider;

  public final Provider<LocaleRepository> localeRepositoryProvider;

  /**
   * The stored Providers are not queried here, so building the factory never triggers construction
   * of its dependencies.
   */
  public EmailIntentWrapper_Factory(Provider<DeviceDataProvider> deviceDataProvider,
      Provider<AppBuildInfo> appBuildInfoProvider, Provider<ProfileStorage> profileStorageProvider,
      Provider<UserIdentificationPrefs> userPrefsProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.deviceDataProvider = deviceDataProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override 
  public EmailIntentWrapper get() {  
    // All five Providers are queried again on each call, so whether two wrappers share
    // dependencies depends on how those Providers are bound, not on this factory.
    return newInstance(
        deviceDataProvider.get(), 
        appBuildInfoProvider.get(), 
        profileStorageProvider.get(), 
        userPrefsProvider.get(), 
        localeRepositoryProvider.get());
  }

  public static EmailIntentWrapper_Factory create(Provider<DeviceDataProvider> deviceDataProvider,
      Provider<AppBuildInfo> appBuildInfoProvider, Provider<ProfileStorage> profileStorageProvider,
      Provider<UserIdentificationPrefs> userPrefsProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {  
    return new EmailIntentWrapper_Factory(deviceDataProvider, appBuildInfoProvider, profileStorageProvider, userPrefsProvider, localeRepositoryProvider);
  }

  public static EmailIntentWrapper newInstance(DeviceDataProvider deviceDataProvider,
      AppBuildInfo appBuildInfo, ProfileStorage profileStorage,
      UserIdentificationPrefs userIdentificationPrefs,
      LocaleRepository localeRepository) {  
    // A new wrapper is constructed on every call. Values are passed by position, but the five
    // parameter types all differ, so a mismatch with the constructor would fail to compile rather
    // than swap values.
    return new EmailIntentWrapper(deviceDataProvider, appBuildInfo, profileStorage, userIdentificationPrefs, localeRepository);
  }
}
