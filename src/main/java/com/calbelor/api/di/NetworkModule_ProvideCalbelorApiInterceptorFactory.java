/*
 * Supplies the CalbelorApiInterceptor. get() resolves the application, the analytics ids provider,
 * build info, the token and the host, in that order, and passes them to
 * NetworkModule.provideCalbelorApiInterceptor. The constructor and create() only store the
 * providers. Each get() resolves them anew and builds a new interceptor through the module. A null
 * from the module fails with NullPointerException carrying the "Cannot return null" message.
 */
package com.calbelor.api.di;

import android.app.Application;
import com.calbelor.api.di.provider.AnalyticsIdsProvider;
import com.calbelor.api.interceptor.CalbelorApiInterceptor;
import com.ixdelia.utils.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkModule_ProvideCalbelorApiInterceptorFactory implements Factory<CalbelorApiInterceptor> {
  public final NetworkModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<AnalyticsIdsProvider> analyticsIdsProviderProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  /**
   * Token comes first and host second. Both are Provider<String>, so only the argument order tells
   * them apart.
   */
  public final Provider<String> tokenProvider;

  public final Provider<String> hostProvider;

  public NetworkModule_ProvideCalbelorApiInterceptorFactory(NetworkModule module, Provider<Application> applicationProvider, Provider<AnalyticsIdsProvider> analyticsIdsProviderProvider, Provider<BuildInfo> buildInfoProvider, Provider<String> tokenProvider, Provider<String> hostProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.analyticsIdsProviderProvider = analyticsIdsProviderProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.tokenProvider = tokenProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public CalbelorApiInterceptor get() {
    // Every provider is asked on each call. Nothing is held in this class between calls.
    return provideCalbelorApiInterceptor(module, applicationProvider.get(), analyticsIdsProviderProvider.get(), buildInfoProvider.get(), tokenProvider.get(), hostProvider.get());
  }

  public static NetworkModule_ProvideCalbelorApiInterceptorFactory create(NetworkModule module, Provider<Application> applicationProvider, Provider<AnalyticsIdsProvider> analyticsIdsProviderProvider, Provider<BuildInfo> buildInfoProvider, Provider<String> tokenProvider, Provider<String> hostProvider) {
    return new NetworkModule_ProvideCalbelorApiInterceptorFactory(module, applicationProvider, analyticsIdsProviderProvider, buildInfoProvider, tokenProvider, hostProvider);
  }

  public static CalbelorApiInterceptor provideCalbelorApiInterceptor(NetworkModule instance, Application application, AnalyticsIdsProvider analyticsIdsProvider, BuildInfo buildInfo, String token, String host) {
    return Preconditions.checkNotNull(instance.provideCalbelorApiInterceptor(application, analyticsIdsProvider, buildInfo, token, host), "Cannot return null from a non-@Nullable @Provides method");
  }
}
