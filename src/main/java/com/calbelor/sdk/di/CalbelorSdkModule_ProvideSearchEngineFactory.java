/*
 * Adapts CalbelorSdkModule.provideSearchEngine to Dagger's Factory interface. It holds the module
 * and four providers, and each get() pulls one value from every provider and hands them to the
 * module method. Nothing is cached here, so a single shared engine depends on the caller wrapping
 * this factory, as DaggerCalbelorSdkComponent does with DoubleCheck.
 */
package com.calbelor.sdk.di;

import com.calbelor.api.CalbelorApi;
import com.calbelor.sdk.CurrencyRepository;
import com.calbelor.sdk.engine.SearchEngine;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalbelorSdkModule_ProvideSearchEngineFactory implements Factory<SearchEngine> {
  /**
   * Module whose provideSearchEngine does the real construction; the static helper below needs it
   * passed in explicitly.
   */
  public final CalbelorSdkModule module;

  public final Provider<CalbelorApi> calbelorApiProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<CurrencyRepository> currencyRepositoryProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public CalbelorSdkModule_ProvideSearchEngineFactory(CalbelorSdkModule module,
      Provider<CalbelorApi> calbelorApiProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<BuildInfo> buildInfoProvider) {
    this.module = module;
    this.calbelorApiProvider = calbelorApiProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public SearchEngine get() {
    // Every provider is queried on each call, so non-scoped providers may hand over different
    // objects each time.
    return provideSearchEngine(module, calbelorApiProvider.get(), rxSchedulersProvider.get(), currencyRepositoryProvider.get(), buildInfoProvider.get());
  }

  /**
   * Equivalent to the constructor; the component uses it when wiring its provider chain.
   */
  public static CalbelorSdkModule_ProvideSearchEngineFactory create(CalbelorSdkModule module,
      Provider<CalbelorApi> calbelorApiProvider, Provider<RxSchedulers> rxSchedulersProvider,
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<BuildInfo> buildInfoProvider) {
    return new CalbelorSdkModule_ProvideSearchEngineFactory(module, calbelorApiProvider, rxSchedulersProvider, currencyRepositoryProvider, buildInfoProvider);
  }

  public static SearchEngine provideSearchEngine(CalbelorSdkModule instance, CalbelorApi api,
      RxSchedulers rxSchedulers, CurrencyRepository currencyRepository, BuildInfo buildInfo) {
    // A null from the module method becomes a NullPointerException carrying this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(instance.provideSearchEngine(api, rxSchedulers, currencyRepository, buildInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
