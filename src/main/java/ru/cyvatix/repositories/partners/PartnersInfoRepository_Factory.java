/*
 * Assembles PartnersInfoRepository instances from four providers: SharedPreferences, a
 * MobileInfoApi.Service, an AssetManager and a CyvatixDbManager. The constructor and create() only
 * store the providers. get() resolves all four and passes them to newInstance, which can also be
 * used directly when the caller already holds the dependencies.
 */
package ru.cyvatix.repositories.partners;

import android.content.SharedPreferences;
import android.content.res.AssetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.mobileinfo.MobileInfoApi;
import ru.cyvatix.db.CyvatixDbManager;

public final class PartnersInfoRepository_Factory implements Factory<PartnersInfoRepository> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<MobileInfoApi.Service> mobileInfoServiceProvider;

  public final Provider<AssetManager> assetsProvider;

  public final Provider<CyvatixDbManager> dbManagerProvider;

  public PartnersInfoRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MobileInfoApi.Service> mobileInfoServiceProvider,
      Provider<AssetManager> assetsProvider, Provider<CyvatixDbManager> dbManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mobileInfoServiceProvider = mobileInfoServiceProvider;
    this.assetsProvider = assetsProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  @Override
  public PartnersInfoRepository get() {
    // The providers are resolved in the order preferences, mobile-info service, assets and
    // database manager, which matches the parameter order of newInstance. A new repository is
    // returned on every call, because this factory keeps no instance between calls.
    return newInstance(sharedPreferencesProvider.get(), mobileInfoServiceProvider.get(), assetsProvider.get(), dbManagerProvider.get());
  }

  public static PartnersInfoRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MobileInfoApi.Service> mobileInfoServiceProvider,
      Provider<AssetManager> assetsProvider, Provider<CyvatixDbManager> dbManagerProvider) {
    return new PartnersInfoRepository_Factory(sharedPreferencesProvider, mobileInfoServiceProvider, assetsProvider, dbManagerProvider);
  }

  public static PartnersInfoRepository newInstance(SharedPreferences sharedPreferences,
      MobileInfoApi.Service mobileInfoService, AssetManager assets, CyvatixDbManager dbManager) {
    return new PartnersInfoRepository(sharedPreferences, mobileInfoService, assets, dbManager);
  }
}
