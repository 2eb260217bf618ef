/*
 * Creates AutofillRepository from SharedPreferences and a MobileInfoApi.Service. get() resolves
 * both providers and passes their values through newInstance to the constructor, producing a new
 * repository on each call.
 */
package ru.cyvatix.repositories.autofill;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.mobileinfo.MobileInfoApi;

public final class AutofillRepository_Factory implements Factory<AutofillRepository> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<MobileInfoApi.Service> mobileInfoServiceProvider;

  public AutofillRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MobileInfoApi.Service> mobileInfoServiceProvider) {
    // Only the providers are stored; neither is queried until get() runs.
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mobileInfoServiceProvider = mobileInfoServiceProvider;
  }

  @Override
  public AutofillRepository get() {
    return newInstance(sharedPreferencesProvider.get(), mobileInfoServiceProvider.get());
  }

  public static AutofillRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MobileInfoApi.Service> mobileInfoServiceProvider) {
    return new AutofillRepository_Factory(sharedPreferencesProvider, mobileInfoServiceProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand. The arguments pass
   * through unchecked.
   */
  public static AutofillRepository newInstance(SharedPreferences sharedPreferences,
      MobileInfoApi.Service mobileInfoService) {
    return new AutofillRepository(sharedPreferences, mobileInfoService);
  }
}
