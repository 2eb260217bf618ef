/*
 * Builds the network object graph from a NetworkModule and a NetworkDependencies, ending in the
 * account API, the main API, a default OkHttp client and a URL shortener. Outside values are read
 * through small adapter providers that call NetworkDependencies again on each get(). Values built
 * here come from NetworkModule factories, and most are wrapped in DoubleCheck so each is made once
 * per component. The Builder must receive both inputs before build(), and the constructor runs
 * initialize once, which links every provider before any public accessor can run. The accessors
 * then resolve their object through its DoubleCheck wrapper on first call.
 */
package com.calbelor.api.di;

import android.app.Application;

import com.calbelor.api.AccountApi;
import com.calbelor.api.CalbelorApi;
import com.calbelor.api.di.provider.AnalyticsIdsProvider;
import com.calbelor.api.di.provider.AuthJwtProvider;
import com.calbelor.api.error.NetworkErrorHandler;
import com.calbelor.api.interceptor.ForceABInterceptor;
import com.calbelor.api.interceptor.CalbelorApiInterceptor;
import com.calbelor.api.interceptor.JwtHeaderInterceptor;
import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.ixdelia.core.shortener.UrlShortener;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;

/**
 * Each instance keeps its own DoubleCheck wrappers, so cached objects are shared within one
 * component but not across two components built separately.
 */
public final class DaggerNetworkComponent implements NetworkComponent {
  public Provider<DeveloperPreferences> developerPreferencesProvider;

  public Provider<BuildInfo> buildInfoProvider;

  public Provider<Cache> provideHttpCacheProvider;

  public Provider<Application> applicationProvider;

  public Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Left unwrapped: every get() goes back to the module factory instead of returning a cached
   * builder.
   */
  public Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<NetworkErrorHandler> errorHandlerProvider;

  public Provider<CallAdapter.Factory> provideCallAdapterFactoryProvider;

  public Provider<AnalyticsIdsProvider> analyticsIdsProvider;

  /**
   * Token and host are both plain Strings, so the adapter wired to each field is all that tells
   * them apart; both feed the API interceptor and the main API.
   */
  public Provider<String> tokenProvider;

  public Provider<String> hostProvider;

  public Provider<CalbelorApiInterceptor> provideCalbelorApiInterceptorProvider;

  public Provider<AuthJwtProvider> authJwtProvider;

  public Provider<JwtHeaderInterceptor> provideJwtHeaderInterceptorProvider;

  public Provider<AccountApi> provideAccountApiProvider;

  /**
   * Cached once and also the client handed to the URL shortener, so the shortener and direct
   * callers of defaultOkHttpClient() share one client.
   */
  public Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

  public Provider<ForceABInterceptor> provideForceABInterceptorProvider;

  public Provider<CalbelorApi> provideCalbelorApiProvider;

  public Provider<UrlShortener> provideUrlShortenerProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both inputs are
   * set.
   */
  private DaggerNetworkComponent(NetworkModule networkModuleParam,
      NetworkDependencies networkDependenciesParam) {
    initialize(networkModuleParam, networkDependenciesParam);
  }

  public static NetworkComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: factories receive the provider fields themselves, so each field must be
   * assigned before a later line passes it on, or that factory would hold null. For example,
   * applicationProvider is set inside the cache line so it already exists when the API interceptor
   * factory reads it further down.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NetworkModule networkModuleParam,
      final NetworkDependencies networkDependenciesParam) {
    this.developerPreferencesProvider = new com_calbelor_api_di_NetworkDependencies_developerPreferences(networkDependenciesParam);
    this.buildInfoProvider = new com_calbelor_api_di_NetworkDependencies_buildInfo(networkDependenciesParam);
    // applicationProvider is assigned as a side effect within this argument list; the cache is its
    // first user and the API interceptor below is its second.
    this.provideHttpCacheProvider = DoubleCheck.provider(NetworkModule_ProvideHttpCacheFactory.create(networkModuleParam, applicationProvider = new com_calbelor_api_di_NetworkDependencies_application(networkDependenciesParam)));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptorFactory.create(networkModuleParam, buildInfoProvider));
    // Gets the cached cache and logging interceptor providers, so repeated builder requests do not
    // create new ones of those two.
    this.provideOkHttpClientBuilderProvider = NetworkModule_ProvideOkHttpClientBuilderFactory.create(networkModuleParam, buildInfoProvider, provideHttpCacheProvider, provideHttpLoggingInterceptorProvider);
    this.rxSchedulersProvider = new com_calbelor_api_di_NetworkDependencies_rxSchedulers(networkDependenciesParam);
    this.errorHandlerProvider = new com_calbelor_api_di_NetworkDependencies_errorHandler(networkDependenciesParam);
    // Made once from the scheduler and error handler adapters; both API objects receive this same
    // call adapter factory.
    this.provideCallAdapterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideCallAdapterFactoryFactory.create(networkModuleParam, rxSchedulersProvider, errorHandlerProvider));
    this.analyticsIdsProvider = new com_calbelor_api_di_NetworkDependencies_analyticsIdsProvider(networkDependenciesParam);
    this.tokenProvider = new com_calbelor_api_di_NetworkDependencies_token(networkDependenciesParam);
    this.hostProvider = new com_calbelor_api_di_NetworkDependencies_host(networkDependenciesParam);
    this.provideCalbelorApiInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideCalbelorApiInterceptorFactory.create(networkModuleParam, applicationProvider, analyticsIdsProvider, buildInfoProvider, tokenProvider, hostProvider));
    this.authJwtProvider = new com_calbelor_api_di_NetworkDependencies_authJwtProvider(networkDependenciesParam);
    // Only the account API uses the JWT header interceptor; the main API gets the ForceAB
    // interceptor instead.
    this.provideJwtHeaderInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideJwtHeaderInterceptorFactory.create(networkModuleParam, authJwtProvider));
    // The account API and the main API both take the same singleton CalbelorApiInterceptor and
    // call adapter factory, but each gets a separate builder instance.
    this.provideAccountApiProvider = DoubleCheck.provider(NetworkModule_ProvideAccountApiFactory.create(networkModuleParam, developerPreferencesProvider, provideOkHttpClientBuilderProvider, provideCallAdapterFactoryProvider, provideCalbelorApiInterceptorProvider, provideJwtHeaderInterceptorProvider));
    // The default client asks the unwrapped builder provider for a builder of its own, then keeps
    // the built client.
    this.provideDefaultOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideDefaultOkHttpClientFactory.create(networkModuleParam, provideOkHttpClientBuilderProvider));
    // Depends on build info and developer preferences, and is used only by the main API below.
    this.provideForceABInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideForceABInterceptorFactory.create(networkModuleParam, buildInfoProvider, developerPreferencesProvider));
    // The main API takes the most inputs here: nine, counting the module. Resolving it first also
    // creates the shared API interceptor and call adapter factory, which accountApi() later
    // reuses.
    this.provideCalbelorApiProvider = DoubleCheck.provider(NetworkModule_ProvideCalbelorApiFactory.create(networkModuleParam, buildInfoProvider, provideOkHttpClientBuilderProvider, provideCallAdapterFactoryProvider, developerPreferencesProvider, provideCalbelorApiInterceptorProvider, provideForceABInterceptorProvider, tokenProvider, hostProvider));
    // The shortener depends on the cached default client, not on a builder.
    this.provideUrlShortenerProvider = DoubleCheck.provider(NetworkModule_ProvideUrlShortenerFactory.create(networkModuleParam, buildInfoProvider, provideDefaultOkHttpClientProvider));
  }

  @SuppressWarnings("unchecked")
  @Override
  public AccountApi accountApi() {
    // The first call runs the factory chain through DoubleCheck; later calls on the same component
    // return the stored instance.
    return provideAccountApiProvider.get();
  }

  @SuppressWarnings("unchecked")
  @Override
  public OkHttpClient defaultOkHttpClient() {
    return provideDefaultOkHttpClientProvider.get();
  }

  @SuppressWarnings("unchecked")
  @Override
  public CalbelorApi calbelorApi() {
    return provideCalbelorApiProvider.get();
  }

  @SuppressWarnings("unchecked")
  @Override
  public UrlShortener urlShortener() {
    // If defaultOkHttpClient() has not been called yet, the first call here also creates the
    // default client, because the shortener needs it.
    return provideUrlShortenerProvider.get();
  }

  /**
   * Both setters must be called, in any order, before build(); calling a setter twice keeps the
   * last value.
   */
  public static final class Builder implements NetworkComponent.Builder {
    public NetworkModule networkModule;

    public NetworkDependencies networkDependencies;

    private Builder() {}

    @Override
    public Builder networkDependencies(NetworkDependencies networkDependencies) {
      // checkNotNull throws NullPointerException on null, so a bad input fails at the setter
      // rather than at build().
      this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
      return this;
    }

    @Override
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Override
    public NetworkComponent build() {
      // A skipped setter makes checkBuilderRequirement throw IllegalStateException naming the
      // missing class; dependencies are checked first, so with both missing the error names
      // NetworkDependencies.
      Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new DaggerNetworkComponent(networkModule, networkDependencies);
    }
  }

  /**
   * Adapts NetworkDependencies.application() to a Provider. It keeps no cache, so each get() calls
   * through again, and a null return throws NullPointerException with the message below. The
   * adapters that follow use the same pattern for their own method.
   */
  public static class com_calbelor_api_di_NetworkDependencies_application implements Provider<Application> {
    public final NetworkDependencies networkDependencies;

    public com_calbelor_api_di_NetworkDependencies_application(NetworkDependencies networkDependencies) {
      this.networkDependencies = networkDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(networkDependencies.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_api_di_NetworkDependencies_analyticsIdsProvider implements Provider<AnalyticsIdsProvider> {
    public final NetworkDependencies networkDependencies;

    public com_calbelor_api_di_NetworkDependencies_analyticsIdsProvider(NetworkDependencies networkDependencies) {
      this.networkDependencies = networkDependencies;
    }

    @Override
    public AnalyticsIdsProvider get() {
      return Preconditions.checkNotNull(networkDependencies.analyticsIdsProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_api_di_NetworkDependencies_authJwtProvider implements Provider<AuthJwtProvider> {
    public final NetworkDependencies networkDependencies;

    public com_calbelor_api_di_NetworkDependencies_authJwtProvider(NetworkDependencies networkDependencies) {
      this.networkDependencies = networkDependencies;
    }

    @Override
    public AuthJwtProvider get() {
      return Preconditions.checkNotNull(networkDependencies.authJwtProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_api_di_NetworkDependencies_buildInfo implements Provider<BuildInfo> {
    public final NetworkDependencies networkDependencies;

    public com_calbelor_api_di_NetworkDependencies_buildInfo(NetworkDependencies networkDependencies) {
      this.networkDependencies = networkDependencies;
    }

    @Override
    public BuildInfo get() {
      return Preconditions.checkNotNull(networkDependencies.buildInfo(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_api_di_NetworkDependencies_developerPreferences implements Provider<DeveloperPreferences> {
    public final NetworkDependencies networkDependencies;

    public com_calbelor_api_di_NetworkDependencies_developerPreferences(NetworkDependencies networkDependencies) {
      this.networkDependencies = networkDependencies;
    }

    @Override
    public DeveloperPreferences get() {
      return Preconditions.checkNotNull(networkDependencies.developerPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_api_di_NetworkDependencies_errorHandler implements Provider<NetworkErrorHandler> {
    public final NetworkDependencies networkDependencies;

    public com_calbelor_api_di_NetworkDependencies_errorHandler(NetworkDependencies networkDependencies) {
      this.networkDependencies = networkDependencies;
    }

    @Override
    public NetworkErrorHandler get() {
      return Preconditions.checkNotNull(networkDependencies.errorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Host and token share the String type, so swapping these two adapters in initialize would
   * compile but pass each value where the other is expected.
   */
  public static class com_calbelor_api_di_NetworkDependencies_host implements Provider<String> {
    public final NetworkDependencies networkDependencies;

    public com_calbelor_api_di_NetworkDependencies_host(NetworkDependencies networkDependencies) {
      this.networkDependencies = networkDependencies;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(networkDependencies.host(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_api_di_NetworkDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final NetworkDependencies networkDependencies;

    public com_calbelor_api_di_NetworkDependencies_rxSchedulers(NetworkDependencies networkDependencies) {
      this.networkDependencies = networkDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(networkDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_api_di_NetworkDependencies_token implements Provider<String> {
    public final NetworkDependencies networkDependencies;

    public com_calbelor_api_di_NetworkDependencies_token(NetworkDependencies networkDependencies) {
      this.networkDependencies = networkDependencies;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(networkDependencies.token(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
