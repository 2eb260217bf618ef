/*
 * Turns a ClientDeviceInfoHeaderBuilder into an okhttp3 Interceptor through
 * NetworkModule.provideClientDeviceInfoHeaderInterceptor. The builder comes from a Provider whose
 * type matches the output of NetworkModule_ProvideClientDeviceInfoHeaderBuilderFactory.
 */
package ru.cyvatix.di;

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class NetworkModule_ProvideClientDeviceInfoHeaderInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  /**
   * Resolved on every get call. Whether it hands back the same header builder each time depends on
   * that binding, not on this class.
   */
  private final Provider<ClientDeviceInfoHeaderBuilder> provideClientDeviceInfoHeaderBuilderProvider;

  public NetworkModule_ProvideClientDeviceInfoHeaderInterceptorFactory(NetworkModule module, Provider<ClientDeviceInfoHeaderBuilder> provideClientDeviceInfoHeaderBuilderProvider) {
    this.module = module;
    this.provideClientDeviceInfoHeaderBuilderProvider = provideClientDeviceInfoHeaderBuilderProvider;
  }

  @Override
  public Interceptor get() {
    // Returns the module's interceptor as is; this class adds no caching or wrapping.
    return provideClientDeviceInfoHeaderInterceptor(module, provideClientDeviceInfoHeaderBuilderProvider.get());
  }

  public static NetworkModule_ProvideClientDeviceInfoHeaderInterceptorFactory create(NetworkModule module, Provider<ClientDeviceInfoHeaderBuilder> provideClientDeviceInfoHeaderBuilderProvider) {
    return new NetworkModule_ProvideClientDeviceInfoHeaderInterceptorFactory(module, provideClientDeviceInfoHeaderBuilderProvider);
  }

  public static Interceptor provideClientDeviceInfoHeaderInterceptor(NetworkModule instance, ClientDeviceInfoHeaderBuilder provideClientDeviceInfoHeaderBuilder) {
    // checkNotNull enforces the non-null contract, throwing NullPointerException with this message
    // on a null interceptor.
    return Preconditions.checkNotNull(instance.provideClientDeviceInfoHeaderInterceptor(provideClientDeviceInfoHeaderBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
