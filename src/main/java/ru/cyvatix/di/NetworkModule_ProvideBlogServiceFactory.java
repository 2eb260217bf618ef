/*
 * Creates BlogService from the default OkHttpClient through NetworkModule.provideBlogService. get
 * and the static provideBlogService share one path; the instance route only pulls the client from
 * its Provider first.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.cyvatix.api.blog.BlogService;

public final class NetworkModule_ProvideBlogServiceFactory implements Factory<BlogService> {
  private final NetworkModule module;

  /**
   * Queried inside get, never in the constructor, so building this factory does not create a
   * client.
   */
  private final Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

  public NetworkModule_ProvideBlogServiceFactory(NetworkModule module, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    this.module = module;
    this.provideDefaultOkHttpClientProvider = provideDefaultOkHttpClientProvider;
  }

  @Override
  public BlogService get() {
    return provideBlogService(module, provideDefaultOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvideBlogServiceFactory create(NetworkModule module, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    return new NetworkModule_ProvideBlogServiceFactory(module, provideDefaultOkHttpClientProvider);
  }

  public static BlogService provideBlogService(NetworkModule instance, OkHttpClient provideDefaultOkHttpClient) {
    // The module must return non-null; otherwise checkNotNull throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideBlogService(provideDefaultOkHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
