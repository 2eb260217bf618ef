/*
 * Supplies SearchPreferences to Dagger. Each get takes the Application and StringProvider from
 * their providers and hands both to CalbelorSdkModule.provideSearchPreferences. create only stores
 * the module and providers, and the static method can be called directly with ready values.
 */
package com.calbelor.sdk.di;

import android.app.Application;
import com.calbelor.sdk.SearchPreferences;
import com.ixdelia.utils.resources.StringProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CalbelorSdkModule_ProvideSearchPreferencesFactory implements Factory<SearchPreferences> {
  public final CalbelorSdkModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<StringProvider> stringProviderProvider;

  public CalbelorSdkModule_ProvideSearchPreferencesFactory(CalbelorSdkModule module, Provider<Application> applicationProvider, Provider<StringProvider> stringProviderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public SearchPreferences get() {
    // The providers are read on every call, so each get may build a separate SearchPreferences
    // unless scoping elsewhere caches it.
    return provideSearchPreferences(module, applicationProvider.get(), stringProviderProvider.get());
  }

  public static CalbelorSdkModule_ProvideSearchPreferencesFactory create(CalbelorSdkModule module, Provider<Application> applicationProvider, Provider<StringProvider> stringProviderProvider) {
    return new CalbelorSdkModule_ProvideSearchPreferencesFactory(module, applicationProvider, stringProviderProvider);
  }

  public static SearchPreferences provideSearchPreferences(CalbelorSdkModule instance, Application application, StringProvider stringProvider) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSearchPreferences(application, stringProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
