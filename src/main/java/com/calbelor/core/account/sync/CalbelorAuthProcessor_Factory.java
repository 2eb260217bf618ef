/*
 * Supplies CalbelorAuthProcessor instances to a Dagger component. The five dependency providers
 * are stored at construction. get() resolves each one and passes the results to the static
 * newInstance, which calls the processor's constructor directly. The static create() does the same
 * as the public constructor and is how a component obtains the factory.
 */
package com.calbelor.core.account.sync;

import com.calbelor.api.AccountApi;
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer;
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped factory: every get() returns a new CalbelorAuthProcessor, and it also calls get() on
 * all five dependency providers, so each dependency's own scope decides whether those are shared.
 */
public final class CalbelorAuthProcessor_Factory implements Factory<CalbelorAuthProcessor> {
  /**
   * The fields are final and set once in the constructor, so a factory instance always delegates
   * to the same five providers.
   */
  public final Provider<AccountApi> accountApiProvider;

  public final Provider<AccountDataSynchronizer> accountDataSynchronizerProvider;

  public final Provider<FavoritesSynchronizer> favoritesSynchronizerProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public CalbelorAuthProcessor_Factory(Provider<AccountApi> accountApiProvider,
      Provider<AccountDataSynchronizer> accountDataSynchronizerProvider,
      Provider<FavoritesSynchronizer> favoritesSynchronizerProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.accountApiProvider = accountApiProvider;
    this.accountDataSynchronizerProvider = accountDataSynchronizerProvider;
    this.favoritesSynchronizerProvider = favoritesSynchronizerProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public CalbelorAuthProcessor get() {
    // Providers are resolved left to right in argument order, so if one throws, the providers
    // after it are not called and no processor is built.
    return newInstance(accountApiProvider.get(), accountDataSynchronizerProvider.get(), favoritesSynchronizerProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get());
  }

  /**
   * Stores the five providers without resolving any of them, so no dependency is created until
   * get() is first called.
   */
  public static CalbelorAuthProcessor_Factory create(Provider<AccountApi> accountApiProvider,
      Provider<AccountDataSynchronizer> accountDataSynchronizerProvider,
      Provider<FavoritesSynchronizer> favoritesSynchronizerProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new CalbelorAuthProcessor_Factory(accountApiProvider, accountDataSynchronizerProvider, favoritesSynchronizerProvider, profilePreferencesProvider, rxSchedulersProvider);
  }

  /**
   * Argument order must match the CalbelorAuthProcessor constructor. Two of the synchronizer
   * parameters have distinct types, so the compiler catches a swap between them.
   */
  public static CalbelorAuthProcessor newInstance(AccountApi accountApi,
      AccountDataSynchronizer accountDataSynchronizer,
      FavoritesSynchronizer favoritesSynchronizer, ProfilePreferences profilePreferences,
      RxSchedulers rxSchedulers) {
    // Can be called directly with already resolved dependencies, bypassing the stored providers
    // entirely; it is static and keeps no state.
    return new CalbelorAuthProcessor(accountApi, accountDataSynchronizer, favoritesSynchronizer, profilePreferences, rxSchedulers);
  }
}
