/*
 * Supplies the token on demand. Each get() takes the application from its provider and calls
 * NetworkKeysModule.provideToken, which returns the token given to the module or, when that is
 * null, one read through TokenManager. The static provideToken wraps the call in a null check that
 * throws NullPointerException with the "Cannot return null" message.
 */
package com.calbelor.api.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkKeysModule_ProvideTokenFactory implements Factory<String> {
  public final NetworkKeysModule module;

  public final Provider<Application> applicationProvider;

  public NetworkKeysModule_ProvideTokenFactory(NetworkKeysModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideToken(module, applicationProvider.get());
  }

  public static NetworkKeysModule_ProvideTokenFactory create(NetworkKeysModule module, Provider<Application> applicationProvider) {
    return new NetworkKeysModule_ProvideTokenFactory(module, applicationProvider);
  }

  public static String provideToken(NetworkKeysModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideToken(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
