/*
 * Supplies a TabExploreService to the Dagger graph via NetworkModule.provideTabExploreService.
 * create stores the module and an OkHttpClient provider. On each get the client is fetched and
 * passed to the static method, which forwards it to the module and refuses a null answer.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.explore.tab.TabExploreService;

public final class NetworkModule_ProvideTabExploreServiceFactory implements Factory<TabExploreService> {
  public final NetworkModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideTabExploreServiceFactory(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TabExploreService get() {
    // No instance is kept between calls, so two get calls invoke the module method twice.
    return provideTabExploreService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideTabExploreServiceFactory create(
      NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideTabExploreServiceFactory(module, okHttpClientProvider);
  }

  public static TabExploreService provideTabExploreService(
      NetworkModule instance, OkHttpClient okHttpClient) {
    // A module method that returns null fails here with a NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.provideTabExploreService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
