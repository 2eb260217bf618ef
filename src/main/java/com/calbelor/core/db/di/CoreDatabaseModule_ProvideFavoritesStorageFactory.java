/*
 * Dagger factory for the favorites storage, holding the module and one provider per parameter of
 * its provider method. get() resolves all five providers in parameter order and hands the values
 * to the module. The module keeps only the database's favorites DAO and the schedulers. The
 * account API, profile preferences and search repository are still fetched on every call, so each
 * must stay bound in the graph.
 */
package com.calbelor.core.db.di;

import com.calbelor.api.AccountApi;
import com.calbelor.core.db.CalbelorDatabase;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreDatabaseModule_ProvideFavoritesStorageFactory implements Factory<FavoritesStorage> {
  public final CoreDatabaseModule module;

  public final Provider<AccountApi> accountApiProvider;

  public final Provider<CalbelorDatabase> databaseProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Providers are stored unresolved, so constructing the factory creates no database, API or
   * repository object until get() is called.
   */
  public CoreDatabaseModule_ProvideFavoritesStorageFactory(CoreDatabaseModule module, Provider<AccountApi> accountApiProvider, Provider<CalbelorDatabase> databaseProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider) {
    this.module = module;
    this.accountApiProvider = accountApiProvider;
    this.databaseProvider = databaseProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public FavoritesStorage get() {
    // The resolving order follows the module signature: account API, database, profile
    // preferences, schedulers, search repository. Reordering the module parameters changes these
    // argument positions too, because the static method passes them straight through.
    return provideFavoritesStorage(module, accountApiProvider.get(), databaseProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get(), searchRepositoryProvider.get());
  }

  public static CoreDatabaseModule_ProvideFavoritesStorageFactory create(CoreDatabaseModule module, Provider<AccountApi> accountApiProvider, Provider<CalbelorDatabase> databaseProvider, Provider<ProfilePreferences> profilePreferencesProvider, Provider<RxSchedulers> rxSchedulersProvider, Provider<SearchRepository> searchRepositoryProvider) {
    return new CoreDatabaseModule_ProvideFavoritesStorageFactory(module, accountApiProvider, databaseProvider, profilePreferencesProvider, rxSchedulersProvider, searchRepositoryProvider);
  }

  public static FavoritesStorage provideFavoritesStorage(CoreDatabaseModule instance, AccountApi accountApi, CalbelorDatabase database, ProfilePreferences profilePreferences, RxSchedulers rxSchedulers, SearchRepository searchRepository) {
    // A null return raises NullPointerException carrying this message. With the module as written,
    // the result is always a new FavoritesStorageImpl.
    return Preconditions.checkNotNull(instance.provideFavoritesStorage(accountApi, database, profilePreferences, rxSchedulers, searchRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
