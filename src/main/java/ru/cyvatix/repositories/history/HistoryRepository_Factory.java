/*
 * Builds HistoryRepository objects for Dagger from a history service, a profile storage and a
 * database manager. These are held as providers by a factory instance or passed straight to
 * newInstance.
 */
package ru.cyvatix.repositories.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.api.history.HistoryService;
import ru.cyvatix.db.CyvatixDbManager;
import ru.cyvatix.repositories.profile.ProfileStorage;

public final class HistoryRepository_Factory implements Factory<HistoryRepository> {
  public final Provider<HistoryService> historyServiceProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<CyvatixDbManager> dbManagerProvider;

  public HistoryRepository_Factory(Provider<HistoryService> historyServiceProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<CyvatixDbManager> dbManagerProvider) {
    this.historyServiceProvider = historyServiceProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  /**
   * Reads the three providers in constructor order and returns a new repository on every call. Any
   * sharing of the service, storage or manager between repositories comes from the providers.
   */
  @Override
  public HistoryRepository get() {
    return newInstance(historyServiceProvider.get(), profileStorageProvider.get(), dbManagerProvider.get());
  }

  public static HistoryRepository_Factory create(
      Provider<HistoryService> historyServiceProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<CyvatixDbManager> dbManagerProvider) {
    return new HistoryRepository_Factory(historyServiceProvider, profileStorageProvider, dbManagerProvider);
  }

  /**
   * Builds the repository straight from ready values: service first, then profile storage, then
   * database manager. get passes its provider values through here.
   */
  public static HistoryRepository newInstance(HistoryService historyService,
      ProfileStorage profileStorage, CyvatixDbManager dbManager) {
    return new HistoryRepository(historyService, profileStorage, dbManager);
  }
}
