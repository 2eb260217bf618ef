/*
 * Supplies a BuyApi by handing a Moshi instance, a HostsConfig, RxSchedulers, a
 * SearchHostInterceptor and an OkHttpClient.Builder to NetworkModule.provideBuyApi. The
 * constructor or create only stores the module and the five providers. get() resolves each
 * provider once, in constructor order, and forwards the results. Like the auth factory it receives
 * a client builder rather than a built client. The factory itself caches nothing, so repeated
 * get() calls produce repeated module calls.
 */
package ru.cyvatix.di;

import cyvatix.flights.booking.api.BuyApi;

import com.ixdelia.utils.rx.RxSchedulers;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.cyvatix.api.HostsConfig;
import ru.cyvatix.api.SearchHostInterceptor;

public final class NetworkModule_ProvideBuyApiFactory implements Factory<BuyApi> {
  public final NetworkModule module;

  public final Provider<Moshi> moshiProvider;

  public final Provider<HostsConfig> hostsConfigProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Provider of the SearchHostInterceptor that the module method receives alongside the client
   * builder; it is read on every get().
   */
  public final Provider<SearchHostInterceptor> hostInterceptorProvider;

  public final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public NetworkModule_ProvideBuyApiFactory(NetworkModule module, Provider<Moshi> moshiProvider,
      Provider<HostsConfig> hostsConfigProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchHostInterceptor> hostInterceptorProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.hostsConfigProvider = hostsConfigProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.hostInterceptorProvider = hostInterceptorProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public BuyApi get() {
    // Arguments are evaluated left to right: Moshi, hosts config, schedulers, interceptor,
    // builder. An exception from any provider stops the chain before provideBuyApi runs.
    return provideBuyApi(module, moshiProvider.get(), hostsConfigProvider.get(), rxSchedulersProvider.get(), hostInterceptorProvider.get(), clientBuilderProvider.get());
  }

  public static NetworkModule_ProvideBuyApiFactory create(NetworkModule module,
      Provider<Moshi> moshiProvider, Provider<HostsConfig> hostsConfigProvider,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<SearchHostInterceptor> hostInterceptorProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new NetworkModule_ProvideBuyApiFactory(module, moshiProvider, hostsConfigProvider, rxSchedulersProvider, hostInterceptorProvider, clientBuilderProvider);
  }

  public static BuyApi provideBuyApi(NetworkModule instance, Moshi moshi, HostsConfig hostsConfig,
      RxSchedulers rxSchedulers, SearchHostInterceptor searchHostInterceptor,
      OkHttpClient.Builder clientBuilder) {
    // Static so the BuyApi can be built from ready instances without providers; a null from the
    // module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBuyApi(moshi, hostsConfig, rxSchedulers, searchHostInterceptor, clientBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
