/*
 * Supplies the module's LocationProvider. get resolves the application from its provider and
 * passes it, together with the module instance, to the static provideLocationProvider, which calls
 * the module method.
 */
package com.calbelor.core.location.di;

import android.app.Application;
import com.ixdelia.core.location.LocationProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreLocationModule_ProvideLocationProviderFactory implements Factory<LocationProvider> {
  /**
   * The module instance is kept because the provider method is an instance method.
   */
  public final CoreLocationModule module;

  public final Provider<Application> applicationProvider;

  public CoreLocationModule_ProvideLocationProviderFactory(CoreLocationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationProvider get() {
    return provideLocationProvider(module, applicationProvider.get());
  }

  public static CoreLocationModule_ProvideLocationProviderFactory create(CoreLocationModule module, Provider<Application> applicationProvider) {
    return new CoreLocationModule_ProvideLocationProviderFactory(module, applicationProvider);
  }

  public static LocationProvider provideLocationProvider(CoreLocationModule instance, Application application) {
    // A null from the module method is not returned; it is turned into an exception with this
    // message.
    return Preconditions.checkNotNull(instance.provideLocationProvider(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
