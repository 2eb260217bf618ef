/*
 * Supplies TicketUrlGenerator objects to Dagger. The constructor or create stores three Providers.
 * On each get(), one value is taken from each Provider in the order build info, locale, user
 * identification. Those values go to newInstance, which calls the TicketUrlGenerator constructor.
 */
package ru.cyvatix.utils.url_generator;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.repositories.locale.LocaleRepository;
import ru.cyvatix.utils.AppBuildInfo;

public final class TicketUrlGenerator_Factory implements Factory<TicketUrlGenerator> {
  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<LocaleRepository> localeRepositoryProvider;

  public final Provider<UserIdentificationPrefs> userIdentificationProvider;

  public TicketUrlGenerator_Factory(Provider<AppBuildInfo> buildInfoProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<UserIdentificationPrefs> userIdentificationProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.userIdentificationProvider = userIdentificationProvider;
  }

  @Override 
  public TicketUrlGenerator get() {  
    // Nothing is cached here: two get() calls query all three Providers twice and construct two
    // separate TicketUrlGenerator objects.
    return newInstance(buildInfoProvider.get(), localeRepositoryProvider.get(), userIdentificationProvider.get());
  }

  public static TicketUrlGenerator_Factory create(Provider<AppBuildInfo> buildInfoProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<UserIdentificationPrefs> userIdentificationProvider) {  
    return new TicketUrlGenerator_Factory(buildInfoProvider, localeRepositoryProvider, userIdentificationProvider);
  }

  /**
   * This can be called without Dagger by passing ready objects, which bypasses the Providers
   * entirely.
   */
  public static TicketUrlGenerator newInstance(AppBuildInfo buildInfo,
      LocaleRepository localeRepository, UserIdentificationPrefs userIdentificationPrefs) {  
    return new TicketUrlGenerator(buildInfo, localeRepository, userIdentificationPrefs);
  }
}
