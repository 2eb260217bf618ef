/*
 * Builds SocialNetworkInteractorImpl instances by constructor injection from an AppBuildInfo, a
 * DeviceDataProvider and a LocaleRepository. Each is read from a stored Provider when get() runs
 * and passed to newInstance, which calls the constructor without a null check.
 */
package ru.cyvatix.screen.auth.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.locale.LocaleRepository;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class SocialNetworkInteractorImpl_Factory implements Factory<SocialNetworkInteractorImpl> {
  public final Provider<AppBuildInfo> buildInfoProvider;
  public final Provider<DeviceDataProvider> deviceDataProvider;
  public final Provider<LocaleRepository> localeRepositoryProvider;

  public SocialNetworkInteractorImpl_Factory(Provider<AppBuildInfo> buildInfoProvider, Provider<DeviceDataProvider> deviceDataProvider, Provider<LocaleRepository> localeRepositoryProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public SocialNetworkInteractorImpl get() {
    // Resolves the three providers in declaration order and constructs a new object on every call;
    // LoginModule_ProvideSocialNetworkInteractorFactory takes the same three dependencies but
    // routes them through the module instead.
    return newInstance(buildInfoProvider.get(), deviceDataProvider.get(), localeRepositoryProvider.get());
  }

  public static SocialNetworkInteractorImpl_Factory create(Provider<AppBuildInfo> buildInfoProvider, Provider<DeviceDataProvider> deviceDataProvider, Provider<LocaleRepository> localeRepositoryProvider) {  
    return new SocialNetworkInteractorImpl_Factory(buildInfoProvider, deviceDataProvider, localeRepositoryProvider);
  }

  /**
   * Usable directly when the three dependencies are already at hand.
   */
  public static SocialNetworkInteractorImpl newInstance(AppBuildInfo buildInfo, DeviceDataProvider deviceDataProvider, LocaleRepository localeRepository) {  
    return new SocialNetworkInteractorImpl(buildInfo, deviceDataProvider, localeRepository);
  }
}
