/*
 * Assembles the storage layer for one component instance. The Factory pairs a non-null
 * CoreDatabaseDependencies with a new CoreDatabaseModule, and the constructor's initialize step
 * wires a graph of providers. Outside objects (account API, application, profile preferences,
 * schedulers, search repository) come through small adapter providers that query the dependencies
 * object on every get and reject null. The database and both storages are wrapped in DoubleCheck,
 * so within one component each is built at most once, on first request, and reused afterwards.
 */
package com.calbelor.core.db.di;

import android.app.Application;

import com.calbelor.api.AccountApi;
import com.calbelor.core.db.CalbelorDatabase;
import com.calbelor.core.db.api.storage.DestinationHistoryStorage;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.sdk.SearchRepository;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoreDatabaseComponent implements CoreDatabaseComponent {
  /**
   * Adapter-backed fields like this one cache nothing; only the DoubleCheck-wrapped fields keep
   * their first result.
   */
  public Provider<AccountApi> accountApiProvider;

  public Provider<Application> applicationProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  /**
   * Wrapped in DoubleCheck, so both storages share the same CalbelorDatabase instance instead of
   * each opening their own.
   */
  public Provider<CalbelorDatabase> provideDatabaseProvider;

  public Provider<DestinationHistoryStorage> provideDestinationHistoryStorageProvider;

  public Provider<FavoritesStorage> provideFavoritesStorageProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Private so that instances are only made through factory(), which guarantees the dependencies
   * argument is non-null.
   */
  private DaggerCoreDatabaseComponent(CoreDatabaseModule coreDatabaseModuleParam,
      CoreDatabaseDependencies coreDatabaseDependenciesParam) {
    initialize(coreDatabaseModuleParam, coreDatabaseDependenciesParam);

  }

  public static CoreDatabaseComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CoreDatabaseModule coreDatabaseModuleParam,
      final CoreDatabaseDependencies coreDatabaseDependenciesParam) {
    this.accountApiProvider = new com_calbelor_core_db_di_CoreDatabaseDependencies_accountApi(coreDatabaseDependenciesParam);
    this.applicationProvider = new com_calbelor_core_db_di_CoreDatabaseDependencies_application(coreDatabaseDependenciesParam);
    // Depends on applicationProvider, so the application is read from the dependencies only when
    // the database is first needed, not here.
    this.provideDatabaseProvider = DoubleCheck.provider(CoreDatabaseModule_ProvideDatabaseFactory.create(coreDatabaseModuleParam, applicationProvider));
    this.profilePreferencesProvider = new com_calbelor_core_db_di_CoreDatabaseDependencies_profilePreferences(coreDatabaseDependenciesParam);
    this.rxSchedulersProvider = new com_calbelor_core_db_di_CoreDatabaseDependencies_rxSchedulers(coreDatabaseDependenciesParam);
    this.searchRepositoryProvider = new com_calbelor_core_db_di_CoreDatabaseDependencies_searchRepository(coreDatabaseDependenciesParam);
    this.provideFavoritesStorageProvider = DoubleCheck.provider(CoreDatabaseModule_ProvideFavoritesStorageFactory.create(coreDatabaseModuleParam, accountApiProvider, provideDatabaseProvider, profilePreferencesProvider, rxSchedulersProvider, searchRepositoryProvider));
    this.provideDestinationHistoryStorageProvider = DoubleCheck.provider(CoreDatabaseModule_ProvideDestinationHistoryStorageFactory.create(coreDatabaseModuleParam, provideDatabaseProvider, rxSchedulersProvider));
  }

  @Override
  public FavoritesStorage favoritesStorage() {
    // The first call resolves the whole chain: database if not yet built, then the storage. Later
    // calls return the cached storage.
    return provideFavoritesStorageProvider.get();
  }

  @Override
  public DestinationHistoryStorage destinationHistoryStorage() {
    return provideDestinationHistoryStorageProvider.get();
  }

  public static final class Factory implements CoreDatabaseComponent.Factory {
    private Factory() {
    }

    @Override
    public CoreDatabaseComponent create(CoreDatabaseDependencies coreDatabaseDependencies) {
      // A null dependencies object fails here with NullPointerException, before any provider is
      // built.
      Preconditions.checkNotNull(coreDatabaseDependencies);
      return new DaggerCoreDatabaseComponent(new CoreDatabaseModule(), coreDatabaseDependencies);
    }
  }

  /**
   * Holds the dependencies object and forwards to it on each get. A null is not caught until a
   * storage that needs the value is first built.
   */
  public static class com_calbelor_core_db_di_CoreDatabaseDependencies_accountApi implements Provider<AccountApi> {
    public final CoreDatabaseDependencies coreDatabaseDependencies;

    public com_calbelor_core_db_di_CoreDatabaseDependencies_accountApi(CoreDatabaseDependencies coreDatabaseDependencies) {
      this.coreDatabaseDependencies = coreDatabaseDependencies;
    }

    @Override
    public AccountApi get() {
      // A null from accountApi() throws NullPointerException with this message at get time.
      return Preconditions.checkNotNull(coreDatabaseDependencies.accountApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_db_di_CoreDatabaseDependencies_application implements Provider<Application> {
    public final CoreDatabaseDependencies coreDatabaseDependencies;

    public com_calbelor_core_db_di_CoreDatabaseDependencies_application(CoreDatabaseDependencies coreDatabaseDependencies) {
      this.coreDatabaseDependencies = coreDatabaseDependencies;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(coreDatabaseDependencies.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_db_di_CoreDatabaseDependencies_profilePreferences implements Provider<ProfilePreferences> {
    public final CoreDatabaseDependencies coreDatabaseDependencies;

    public com_calbelor_core_db_di_CoreDatabaseDependencies_profilePreferences(CoreDatabaseDependencies coreDatabaseDependencies) {
      this.coreDatabaseDependencies = coreDatabaseDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNull(coreDatabaseDependencies.profilePreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_db_di_CoreDatabaseDependencies_rxSchedulers implements Provider<RxSchedulers> {
    public final CoreDatabaseDependencies coreDatabaseDependencies;

    public com_calbelor_core_db_di_CoreDatabaseDependencies_rxSchedulers(CoreDatabaseDependencies coreDatabaseDependencies) {
      this.coreDatabaseDependencies = coreDatabaseDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(coreDatabaseDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_db_di_CoreDatabaseDependencies_searchRepository implements Provider<SearchRepository> {
    public final CoreDatabaseDependencies coreDatabaseDependencies;

    public com_calbelor_core_db_di_CoreDatabaseDependencies_searchRepository(CoreDatabaseDependencies coreDatabaseDependencies) {
      this.coreDatabaseDependencies = coreDatabaseDependencies;
    }

    @Override
    public SearchRepository get() {
      // Same null rule as the other adapters. The repository is fetched again on every call.
      return Preconditions.checkNotNull(coreDatabaseDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
