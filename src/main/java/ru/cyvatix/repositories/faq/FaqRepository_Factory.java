/*
 * Builds FaqRepository objects for Dagger from a database manager and a mobile info service. A
 * factory instance holds providers for both, and the static newInstance builds the repository
 * directly from ready values.
 */
package ru.cyvatix.repositories.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.mobileinfo.MobileInfoApi;
import ru.cyvatix.db.CyvatixDbManager;

public final class FaqRepository_Factory implements Factory<FaqRepository> {
  public final Provider<CyvatixDbManager> cyvatixDbManagerProvider;

  public final Provider<MobileInfoApi.Service> mobileInfoServiceProvider;

  public FaqRepository_Factory(Provider<CyvatixDbManager> cyvatixDbManagerProvider,
      Provider<MobileInfoApi.Service> mobileInfoServiceProvider) {
    this.cyvatixDbManagerProvider = cyvatixDbManagerProvider;
    this.mobileInfoServiceProvider = mobileInfoServiceProvider;
  }

  /**
   * Asks both providers for a value on every call, database manager first, and builds a new
   * repository from them, so this factory caches nothing.
   */
  @Override
  public FaqRepository get() {
    return newInstance(cyvatixDbManagerProvider.get(), mobileInfoServiceProvider.get());
  }

  public static FaqRepository_Factory create(
      Provider<CyvatixDbManager> cyvatixDbManagerProvider,
      Provider<MobileInfoApi.Service> mobileInfoServiceProvider) {
    return new FaqRepository_Factory(cyvatixDbManagerProvider, mobileInfoServiceProvider);
  }

  public static FaqRepository newInstance(CyvatixDbManager cyvatixDbManager,
      MobileInfoApi.Service mobileInfoService) {
    return new FaqRepository(cyvatixDbManager, mobileInfoService);
  }
}
