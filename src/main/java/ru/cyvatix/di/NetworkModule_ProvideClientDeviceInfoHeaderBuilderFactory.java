/*
 * Assembles a ClientDeviceInfoHeaderBuilder by passing four inputs to
 * NetworkModule.provideClientDeviceInfoHeaderBuilder: the Application, AppBuildInfo,
 * RegionProvider and UserIdentificationPrefs. Its result type is the input of
 * NetworkModule_ProvideClientDeviceInfoHeaderInterceptorFactory, so this factory can sit one step
 * ahead of that interceptor in the graph.
 */
package ru.cyvatix.di;

import android.app.Application;
import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.locale.RegionProvider;
import ru.cyvatix.utils.AppBuildInfo;

public final class NetworkModule_ProvideClientDeviceInfoHeaderBuilderFactory implements Factory<ClientDeviceInfoHeaderBuilder> {
  private final NetworkModule module;

  /**
   * The four Providers are only stored here, and none is queried until get runs.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<AppBuildInfo> buildInfoProvider;
  private final Provider<RegionProvider> provideRegionProvider;
  private final Provider<UserIdentificationPrefs> provideUserIdentificationPrefsProvider;

  /**
   * Parameter order matches create and the static method. The four types all differ, so a mismatch
   * fails to compile rather than silently swapping values.
   */
  public NetworkModule_ProvideClientDeviceInfoHeaderBuilderFactory(NetworkModule module, Provider<Application> applicationProvider, Provider<AppBuildInfo> buildInfoProvider, Provider<RegionProvider> provideRegionProvider, Provider<UserIdentificationPrefs> provideUserIdentificationPrefsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.provideRegionProvider = provideRegionProvider;
    this.provideUserIdentificationPrefsProvider = provideUserIdentificationPrefsProvider;
  }

  @Override
  public ClientDeviceInfoHeaderBuilder get() {
    // Java evaluates arguments left to right, so the Application is resolved first and the
    // UserIdentificationPrefs last. If one Provider throws, the later ones are never asked.
    return provideClientDeviceInfoHeaderBuilder(module, applicationProvider.get(), buildInfoProvider.get(), provideRegionProvider.get(), provideUserIdentificationPrefsProvider.get());
  }

  public static NetworkModule_ProvideClientDeviceInfoHeaderBuilderFactory create(NetworkModule module, Provider<Application> applicationProvider, Provider<AppBuildInfo> buildInfoProvider, Provider<RegionProvider> provideRegionProvider, Provider<UserIdentificationPrefs> provideUserIdentificationPrefsProvider) {
    return new NetworkModule_ProvideClientDeviceInfoHeaderBuilderFactory(module, applicationProvider, buildInfoProvider, provideRegionProvider, provideUserIdentificationPrefsProvider);
  }

  public static ClientDeviceInfoHeaderBuilder provideClientDeviceInfoHeaderBuilder(NetworkModule instance, Application application, AppBuildInfo buildInfo, RegionProvider provideRegion, UserIdentificationPrefs provideUserIdentificationPrefs) {
    // Rejects a null builder from the module with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideClientDeviceInfoHeaderBuilder(application, buildInfo, provideRegion, provideUserIdentificationPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
