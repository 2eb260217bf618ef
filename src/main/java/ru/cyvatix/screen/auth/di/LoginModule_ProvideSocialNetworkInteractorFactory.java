/*
 * Supplies a SocialNetworkInteractor by asking LoginModule's provideSocialNetworkInteractor method
 * to build one from an AppBuildInfo, a DeviceDataProvider and a LocaleRepository. The providers
 * are stored at construction and only read in get(), which passes their current values to the
 * static helper that enforces a non-null result.
 */
package ru.cyvatix.screen.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.repositories.locale.LocaleRepository;
import ru.cyvatix.screen.auth.interactor.SocialNetworkInteractor;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class LoginModule_ProvideSocialNetworkInteractorFactory implements Factory<SocialNetworkInteractor> {
  public final LoginModule module;
  public final Provider<AppBuildInfo> buildInfoProvider;
  /**
   * Despite its name this field is a Provider; get() calls it to obtain the DeviceDataProvider
   * instance itself.
   */
  public final Provider<DeviceDataProvider> deviceDataProvider;
  public final Provider<LocaleRepository> localeRepositoryProvider;

  public LoginModule_ProvideSocialNetworkInteractorFactory(LoginModule module, Provider<AppBuildInfo> buildInfoProvider, Provider<DeviceDataProvider> deviceDataProvider, Provider<LocaleRepository> localeRepositoryProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public SocialNetworkInteractor get() {
    // Resolves the three providers and invokes the module again on each call; nothing is cached in
    // this factory.
    return provideSocialNetworkInteractor(module, buildInfoProvider.get(), deviceDataProvider.get(), localeRepositoryProvider.get());
  }

  public static LoginModule_ProvideSocialNetworkInteractorFactory create(LoginModule module, Provider<AppBuildInfo> buildInfoProvider, Provider<DeviceDataProvider> deviceDataProvider, Provider<LocaleRepository> localeRepositoryProvider) {  
    return new LoginModule_ProvideSocialNetworkInteractorFactory(module, buildInfoProvider, deviceDataProvider, localeRepositoryProvider);
  }

  public static SocialNetworkInteractor provideSocialNetworkInteractor(LoginModule instance, AppBuildInfo buildInfo, DeviceDataProvider deviceDataProvider, LocaleRepository localeRepository) {  
    // If the module returns null, Preconditions throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideSocialNetworkInteractor(buildInfo, deviceDataProvider, localeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
