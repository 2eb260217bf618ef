/*
 * Supplies the BrowserApi for Dagger by pulling a Moshi, an OkHttpClient and RxSchedulers from
 * three providers and handing them to BrowserModule.provideBrowserScriptsService. The static
 * method wraps that module call in a null check, so a null result fails immediately with an
 * exception instead of being injected further down the graph.
 */
package cyvatix.common.browser.di;

import cyvatix.common.browser.BrowserApi;

import com.ixdelia.utils.rx.RxSchedulers;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BrowserModule_ProvideBrowserScriptsServiceFactory implements Factory<BrowserApi> {
  public final Provider<Moshi> moshiProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public BrowserModule_ProvideBrowserScriptsServiceFactory(Provider<Moshi> moshiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.moshiProvider = moshiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public BrowserApi get() {
    // The providers are read in parameter order, Moshi, then client, then schedulers, each time
    // get() runs.
    return provideBrowserScriptsService(moshiProvider.get(), okHttpClientProvider.get(), rxSchedulersProvider.get());
  }

  public static BrowserModule_ProvideBrowserScriptsServiceFactory create(
      Provider<Moshi> moshiProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new BrowserModule_ProvideBrowserScriptsServiceFactory(moshiProvider, okHttpClientProvider, rxSchedulersProvider);
  }

  public static BrowserApi provideBrowserScriptsService(Moshi moshi, OkHttpClient okHttpClient,
      RxSchedulers rxSchedulers) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null.
    return Preconditions.checkNotNull(BrowserModule.provideBrowserScriptsService(moshi, okHttpClient, rxSchedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
