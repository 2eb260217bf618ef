/*
 * Creates AirlinesInfoRepository instances by calling its constructor with a database manager, an
 * AssetManager, SharedPreferences and a MobileInfoApi.Service. The four providers are held as
 * fields and queried only when get() runs, so building the factory creates no dependency. No
 * module is involved, and newInstance makes no null check, unlike the module-backed factories
 * above.
 */
package ru.cyvatix.repositories.airlines;

import android.content.SharedPreferences;
import android.content.res.AssetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.mobileinfo.MobileInfoApi;
import ru.cyvatix.db.CyvatixDbManager;

public final class AirlinesInfoRepository_Factory implements Factory<AirlinesInfoRepository> {
  public final Provider<CyvatixDbManager> dbManagerProvider;

  public final Provider<AssetManager> assetsProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<MobileInfoApi.Service> mobileInfoServiceProvider;

  public AirlinesInfoRepository_Factory(Provider<CyvatixDbManager> dbManagerProvider,
      Provider<AssetManager> assetsProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MobileInfoApi.Service> mobileInfoServiceProvider) {
    this.dbManagerProvider = dbManagerProvider;
    this.assetsProvider = assetsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mobileInfoServiceProvider = mobileInfoServiceProvider;
  }

  @Override
  public AirlinesInfoRepository get() {
    // Each call resolves all four providers and constructs a new repository; the factory holds no
    // instance of its own.
    return newInstance(dbManagerProvider.get(), assetsProvider.get(), sharedPreferencesProvider.get(), mobileInfoServiceProvider.get());
  }

  public static AirlinesInfoRepository_Factory create(Provider<CyvatixDbManager> dbManagerProvider,
      Provider<AssetManager> assetsProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MobileInfoApi.Service> mobileInfoServiceProvider) {
    return new AirlinesInfoRepository_Factory(dbManagerProvider, assetsProvider, sharedPreferencesProvider, mobileInfoServiceProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the repository without providers. The
   * argument order must match the repository constructor.
   */
  public static AirlinesInfoRepository newInstance(CyvatixDbManager dbManager,
      AssetManager assets, SharedPreferences sharedPreferences, MobileInfoApi.Service mobileInfoService) {
    return new AirlinesInfoRepository(dbManager, assets, sharedPreferences, mobileInfoService);
  }
}
