/*
 * Wires the account-sync objects from a CoreAccountDataSyncDependencies supplied by the caller.
 * Five adapter providers read the account API, profile preferences, schedulers, favorites storage
 * and Calbelor API from it, and three DoubleCheck-wrapped factories build the account-data
 * synchronizer, the favorites synchronizer and the auth processor. Callers get a component only
 * through factory().create(deps), which rejects null and runs initialize once. Each wrapped object
 * is created on its first get() and reused after that, so one component holds at most one of each.
 * The auth processor's factory receives the same two synchronizer providers that the accessors
 * read.
 */
package com.calbelor.core.account.sync.di;

import com.calbelor.api.AccountApi;
import com.calbelor.api.CalbelorApi;
import com.calbelor.core.account.sync.CalbelorAuthProcessor;
import com.calbelor.core.account.sync.CalbelorAuthProcessor_Factory;
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer;
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.account.sync.synchronizer.AccountDataSynchronizerImpl;
import com.calbelor.core.account.sync.synchronizer.AccountDataSynchronizerImpl_Factory;
import com.calbelor.core.account.sync.synchronizer.FavoritesSynchronizerImpl;
import com.calbelor.core.account.sync.synchronizer.FavoritesSynchronizerImpl_Factory;
import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCoreAccountDataSyncComponent implements CoreAccountDataSyncComponent {
  /**
   * Provider fields are assigned only in initialize. The factories created there keep the
   * references they were given, so assigning a field later would not change what those factories
   * use.
   */
  public Provider<AccountApi> accountApiProvider;

  public Provider<ProfilePreferences> profilePreferencesProvider;

  public Provider<RxSchedulers> rxSchedulersProvider;

  public Provider<AccountDataSynchronizerImpl> accountDataSynchronizerImplProvider;

  public Provider<FavoritesStorage> favoritesStorageProvider;

  public Provider<CalbelorApi> calbelorApiProvider;

  public Provider<FavoritesSynchronizerImpl> favoritesSynchronizerImplProvider;

  public Provider<CalbelorAuthProcessor> calbelorAuthProcessorProvider;

  /**
   * Private, so Factory.create is the only way in, and it null-checks the dependencies first.
   */
  private DaggerCoreAccountDataSyncComponent(CoreAccountDataSyncDependencies coreAccountDataSync) {

    initialize(coreAccountDataSync);
  }

  public static CoreAccountDataSyncComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Order of assignment matters: each create call stores the provider references it receives, so
   * every provider must be assigned before it is passed. If the schedulers adapter were moved
   * below the account-data synchronizer wiring, that factory would hold null and fail with a
   * NullPointerException on its first get().
   */
  private void initialize(final CoreAccountDataSyncDependencies coreAccountDataSync) {

    // The adapter providers do not cache anything; every get() calls the dependencies method again
    // and throws a NullPointerException if it returns null.
    this.accountApiProvider =
        new com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_accountApi(coreAccountDataSync);

    this.profilePreferencesProvider =
        new com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_profilePreferences(coreAccountDataSync);

    this.rxSchedulersProvider =
        new com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_rxSchedulers(coreAccountDataSync);

    // DoubleCheck makes this a lazy singleton for this component: the first get() runs the
    // factory, which pulls the account API, preferences and schedulers once, and later calls
    // return that same object.
    this.accountDataSynchronizerImplProvider =
        DoubleCheck.provider(
            AccountDataSynchronizerImpl_Factory.create(
                accountApiProvider, profilePreferencesProvider, rxSchedulersProvider));

    this.favoritesStorageProvider =
        new com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_favoritesStorage(coreAccountDataSync);

    this.calbelorApiProvider =
        new com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_calbelorApi(coreAccountDataSync);

    // The five providers are passed in the parameter order of
    // FavoritesSynchronizerImpl_Factory.create; the account API, preferences and schedulers
    // adapters are shared with the account-data synchronizer.
    this.favoritesSynchronizerImplProvider =
        DoubleCheck.provider(
            FavoritesSynchronizerImpl_Factory.create(
                accountApiProvider,
                favoritesStorageProvider,
                calbelorApiProvider,
                profilePreferencesProvider,
                rxSchedulersProvider));

    // The raw casts pass the Impl-typed DoubleCheck providers themselves, not new ones, so the
    // auth processor factory draws from the same cached synchronizers that
    // accountDataSynchronizer() and favoritesSynchronizer() return.
    this.calbelorAuthProcessorProvider =
        DoubleCheck.provider(
            CalbelorAuthProcessor_Factory.create(
                accountApiProvider,
                (Provider) accountDataSynchronizerImplProvider,
                (Provider) favoritesSynchronizerImplProvider,
                profilePreferencesProvider,
                rxSchedulersProvider));
  }

  @Override
  public AuthProcessor authProcessor() {
    // Creates the auth processor on the first call and returns that same instance on every call
    // after.
    return calbelorAuthProcessorProvider.get();
  }

  @Override
  public AccountDataSynchronizer accountDataSynchronizer() {
    // Reads the same provider object that was handed to the auth processor factory, so both share
    // one synchronizer.
    return accountDataSynchronizerImplProvider.get();
  }

  @Override
  public FavoritesSynchronizer favoritesSynchronizer() {
    return favoritesSynchronizerImplProvider.get();
  }

  /**
   * Stateless; each create call builds a separate component with its own set of singletons.
   */
  public static final class Factory implements CoreAccountDataSyncComponent.Factory {
    private Factory() {}

    @Override
    public CoreAccountDataSyncComponent create(CoreAccountDataSyncDependencies coreAccountDataSync) {
      // Throws a NullPointerException before any wiring runs, so a component never holds null
      // dependencies.
      Preconditions.checkNotNull(coreAccountDataSync);
      return new DaggerCoreAccountDataSyncComponent(coreAccountDataSync);
    }
  }

  /**
   * Each nested adapter class wraps one dependencies method as a Provider so the factories can
   * consume it; the remaining four classes follow this same pattern.
   */
  public static class com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_accountApi
      implements Provider<AccountApi> {
    public final CoreAccountDataSyncDependencies coreAccountDataSyncDependencies;

    public com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_accountApi(
        CoreAccountDataSyncDependencies coreAccountDataSyncDependencies) {
      this.coreAccountDataSyncDependencies = coreAccountDataSyncDependencies;
    }

    @Override
    public AccountApi get() {
      return Preconditions.checkNotNull(
          coreAccountDataSyncDependencies.accountApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_profilePreferences
      implements Provider<ProfilePreferences> {
    public final CoreAccountDataSyncDependencies coreAccountDataSyncDependencies;

    public com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_profilePreferences(
        CoreAccountDataSyncDependencies coreAccountDataSyncDependencies) {
      this.coreAccountDataSyncDependencies = coreAccountDataSyncDependencies;
    }

    @Override
    public ProfilePreferences get() {
      return Preconditions.checkNotNull(
          coreAccountDataSyncDependencies.profilePreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_rxSchedulers
      implements Provider<RxSchedulers> {
    public final CoreAccountDataSyncDependencies coreAccountDataSyncDependencies;

    public com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_rxSchedulers(
        CoreAccountDataSyncDependencies coreAccountDataSyncDependencies) {
      this.coreAccountDataSyncDependencies = coreAccountDataSyncDependencies;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(
          coreAccountDataSyncDependencies.rxSchedulers(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_favoritesStorage
      implements Provider<FavoritesStorage> {
    public final CoreAccountDataSyncDependencies coreAccountDataSyncDependencies;

    public com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_favoritesStorage(
        CoreAccountDataSyncDependencies coreAccountDataSyncDependencies) {
      this.coreAccountDataSyncDependencies = coreAccountDataSyncDependencies;
    }

    @Override
    public FavoritesStorage get() {
      return Preconditions.checkNotNull(
          coreAccountDataSyncDependencies.favoritesStorage(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_calbelorApi
      implements Provider<CalbelorApi> {
    public final CoreAccountDataSyncDependencies coreAccountDataSyncDependencies;

    public com_calbelor_core_account_sync_di_CoreAccountDataSyncDependencies_calbelorApi(
        CoreAccountDataSyncDependencies coreAccountDataSyncDependencies) {
      this.coreAccountDataSyncDependencies = coreAccountDataSyncDependencies;
    }

    @Override
    public CalbelorApi get() {
      return Preconditions.checkNotNull(
          coreAccountDataSyncDependencies.calbelorApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
