/*
 * Supplies CurrencyRepository to Dagger by passing the API from calbelorApiProvider to
 * CalbelorSdkModule.provideCurrencyRepository on each get. Whether calls share one repository
 * therefore depends on scoping elsewhere.
 */
package com.calbelor.sdk.di;

import com.calbelor.api.CalbelorApi;
import com.calbelor.sdk.CurrencyRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CalbelorSdkModule_ProvideCurrencyRepositoryFactory implements Factory<CurrencyRepository> {
  public final CalbelorSdkModule module;

  public final Provider<CalbelorApi> calbelorApiProvider;

  public CalbelorSdkModule_ProvideCurrencyRepositoryFactory(CalbelorSdkModule module, Provider<CalbelorApi> calbelorApiProvider) {
    this.module = module;
    this.calbelorApiProvider = calbelorApiProvider;
  }

  @Override
  public CurrencyRepository get() {
    return provideCurrencyRepository(module, calbelorApiProvider.get());
  }

  public static CalbelorSdkModule_ProvideCurrencyRepositoryFactory create(CalbelorSdkModule module, Provider<CalbelorApi> calbelorApiProvider) {
    return new CalbelorSdkModule_ProvideCurrencyRepositoryFactory(module, calbelorApiProvider);
  }

  public static CurrencyRepository provideCurrencyRepository(CalbelorSdkModule instance, CalbelorApi calbelorApi) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, since that method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideCurrencyRepository(calbelorApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
