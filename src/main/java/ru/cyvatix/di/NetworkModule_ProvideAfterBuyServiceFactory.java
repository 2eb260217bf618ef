/*
 * Supplies BuyReviewApi.Service by giving NetworkModule's provideAfterBuyService an OkHttpClient.
 * get() takes the client from its provider on each call and delegates to the static method, which
 * rejects a null service.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.cyvatix.api.buyreview.BuyReviewApi;

public final class NetworkModule_ProvideAfterBuyServiceFactory implements Factory<BuyReviewApi.Service> {
  private final NetworkModule module;

  /**
   * Takes a finished OkHttpClient, whereas the auth factory in this package works on an
   * OkHttpClient.Builder.
   */
  private final Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

  public NetworkModule_ProvideAfterBuyServiceFactory(NetworkModule module, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    this.module = module;
    this.provideDefaultOkHttpClientProvider = provideDefaultOkHttpClientProvider;
  }

  @Override
  public BuyReviewApi.Service get() {
    // The client provider is asked on every get(), so services share one client only if that
    // provider returns the same one.
    return provideAfterBuyService(module, provideDefaultOkHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAfterBuyServiceFactory create(NetworkModule module, Provider<OkHttpClient> provideDefaultOkHttpClientProvider) {
    return new NetworkModule_ProvideAfterBuyServiceFactory(module, provideDefaultOkHttpClientProvider);
  }

  public static BuyReviewApi.Service provideAfterBuyService(NetworkModule instance, OkHttpClient provideDefaultOkHttpClient) {
    return Preconditions.checkNotNull(instance.provideAfterBuyService(provideDefaultOkHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
