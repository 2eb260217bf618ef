/*
 * Supplies the OkHttp Cache to a Dagger graph from the Application that the module's
 * provideHttpCache receives. The static helper turns a null result into a NullPointerException.
 */
package com.calbelor.api.di;

import android.app.Application;
import okhttp3.Cache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideHttpCacheFactory implements Factory<Cache> {
  public final NetworkModule module;

  public final Provider<Application> applicationProvider;

  public NetworkModule_ProvideHttpCacheFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // Every get() calls the module again; nothing in this class keeps the first Cache it returned.
    return provideHttpCache(module, applicationProvider.get());
  }

  public static NetworkModule_ProvideHttpCacheFactory create(NetworkModule module, Provider<Application> applicationProvider) {
    return new NetworkModule_ProvideHttpCacheFactory(module, applicationProvider);
  }

  public static Cache provideHttpCache(NetworkModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideHttpCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
