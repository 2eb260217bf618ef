/*
 * Builds AuthApi for injection by taking an OkHttpClient, BuildInfo and RxSchedulers from their
 * providers and passing them to AuthFeatureModule.provideAuthApi. The get() path and the static
 * provideAuthApi use the same null check, so a module that returns null fails with a
 * NullPointerException carrying the message below instead of injecting null.
 */
package com.calbelor.feature.auth.di;

import com.calbelor.feature.auth.api.AuthApi;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthFeatureModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  public final AuthFeatureModule module;

  public final Provider<OkHttpClient> okhttpClientProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<RxSchedulers> schedulersProvider;

  public AuthFeatureModule_ProvideAuthApiFactory(AuthFeatureModule module, Provider<OkHttpClient> okhttpClientProvider, Provider<BuildInfo> buildInfoProvider, Provider<RxSchedulers> schedulersProvider) {
    this.module = module;
    this.okhttpClientProvider = okhttpClientProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AuthApi get() {
    // Each call reads all three providers again and asks the module again; this class caches
    // nothing, so every get() yields whatever the module returns for that call.
    return provideAuthApi(module, okhttpClientProvider.get(), buildInfoProvider.get(), schedulersProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get().
   */
  public static AuthFeatureModule_ProvideAuthApiFactory create(AuthFeatureModule module, Provider<OkHttpClient> okhttpClientProvider, Provider<BuildInfo> buildInfoProvider, Provider<RxSchedulers> schedulersProvider) {
    return new AuthFeatureModule_ProvideAuthApiFactory(module, okhttpClientProvider, buildInfoProvider, schedulersProvider);
  }

  public static AuthApi provideAuthApi(AuthFeatureModule instance, OkHttpClient okhttpClient, BuildInfo buildInfo, RxSchedulers schedulers) {
    return Preconditions.checkNotNull(instance.provideAuthApi(okhttpClient, buildInfo, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
