/*
 * Supplies the GateScriptsService by calling gateScripsService on a stored NetworkModule instance.
 * It passes an OkHttpClient.Builder and DevSettings resolved from providers on each get(). The
 * names use "GateScrips", while the returned type is GateScriptsService; the names are used as
 * they stand.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.scripts.GateScriptsService;
import ru.cyvatix.preferences.DevSettings;

public final class NetworkModule_GateScripsServiceFactory implements Factory<GateScriptsService> {
  public final NetworkModule module;

  /**
   * This is a builder, not a finished client. The module method receives the builder as supplied
   * and completes the client itself.
   */
  public final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public final Provider<DevSettings> devSettingsProvider;

  public NetworkModule_GateScripsServiceFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<DevSettings> devSettingsProvider) {
    this.module = module;
    this.clientBuilderProvider = clientBuilderProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public GateScriptsService get() {
    // The builder is resolved before DevSettings, matching the static method's parameter order.
    return gateScripsService(module, clientBuilderProvider.get(), devSettingsProvider.get());
  }

  public static NetworkModule_GateScripsServiceFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<DevSettings> devSettingsProvider) {
    return new NetworkModule_GateScripsServiceFactory(module, clientBuilderProvider, devSettingsProvider);
  }

  public static GateScriptsService gateScripsService(NetworkModule instance,
      OkHttpClient.Builder clientBuilder, DevSettings devSettings) {
    // A null service ends in a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.gateScripsService(clientBuilder, devSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
