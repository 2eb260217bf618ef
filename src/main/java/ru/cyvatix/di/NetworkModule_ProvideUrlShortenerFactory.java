/*
 * Creates a UrlShortener from AppBuildInfo and the default OkHttpClient through
 * NetworkModule.provideUrlShortener. Both dependencies are resolved in get, build info first and
 * then the client, and the result must be non-null.
 */
package ru.cyvatix.di;

import com.ixdelia.core.shortener.UrlShortener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.cyvatix.utils.AppBuildInfo;

public final class NetworkModule_ProvideUrlShortenerFactory implements Factory<UrlShortener> {
  private final NetworkModule module;

  /**
   * The two Providers are kept in the same order in which the module method takes their values.
   */
  private final Provider<AppBuildInfo> buildInfoProvider;
  private final Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

  public NetworkModule_ProvideUrlShortenerFactory(NetworkModule module, Provider<AppBuildInfo> buildInfoProvider, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    this.module = module;
    this.buildInfoProvider = buildInfoProvider;
    this.provideDefaultOkHttpClientProvider = provideDefaultOkHttpClientProvider;
  }

  @Override
  public UrlShortener get() {
    // Arguments are evaluated left to right, so a failure getting AppBuildInfo stops the call
    // before the client is requested.
    return provideUrlShortener(module, buildInfoProvider.get(), provideDefaultOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvideUrlShortenerFactory create(NetworkModule module, Provider<AppBuildInfo> buildInfoProvider, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    return new NetworkModule_ProvideUrlShortenerFactory(module, buildInfoProvider, provideDefaultOkHttpClientProvider);
  }

  public static UrlShortener provideUrlShortener(NetworkModule instance, AppBuildInfo buildInfo, OkHttpClient provideDefaultOkHttpClient) {
    // A null shortener from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUrlShortener(buildInfo, provideDefaultOkHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
