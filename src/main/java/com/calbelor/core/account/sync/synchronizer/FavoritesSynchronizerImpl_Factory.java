/*
 * Builds FavoritesSynchronizerImpl objects from five providers: account API, favorites storage,
 * Calbelor API, profile preferences and schedulers. The providers are stored by create or the
 * constructor, resolved again on every get(), and handed to newInstance, which calls the
 * constructor with the resolved values. No instance is kept here, so repeated get() calls return
 * separate objects unless the factory is wrapped, as the component does with DoubleCheck.
 */
package com.calbelor.core.account.sync.synchronizer;

import com.calbelor.api.AccountApi;
import com.calbelor.api.CalbelorApi;
import com.calbelor.core.db.api.storage.FavoritesStorage;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesSynchronizerImpl_Factory
    implements Factory<FavoritesSynchronizerImpl> {
  public final Provider<AccountApi> accountApiProvider;

  public final Provider<FavoritesStorage> favoritesStorageProvider;

  public final Provider<CalbelorApi> calbelorApiProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  /**
   * Only stores the references; no provider is called until get(), so building the factory does
   * not touch any dependency.
   */
  public FavoritesSynchronizerImpl_Factory(
      Provider<AccountApi> accountApiProvider,
      Provider<FavoritesStorage> favoritesStorageProvider,
      Provider<CalbelorApi> calbelorApiProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.accountApiProvider = accountApiProvider;
    this.favoritesStorageProvider = favoritesStorageProvider;
    this.calbelorApiProvider = calbelorApiProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  /**
   * Arguments are resolved in constructor order: account API, favorites storage, Calbelor API,
   * profile preferences, schedulers. Reordering the providers here would mismatch types that the
   * constructor expects.
   */
  @Override
  public FavoritesSynchronizerImpl get() {
    // Each provider is called exactly once per get(), so every new synchronizer receives one value
    // from each source.
    return newInstance(
        accountApiProvider.get(),
        favoritesStorageProvider.get(),
        calbelorApiProvider.get(),
        profilePreferencesProvider.get(),
        rxSchedulersProvider.get());
  }

  /**
   * Same as calling the constructor; the component uses this static entry point when it wires the
   * favorites synchronizer.
   */
  public static FavoritesSynchronizerImpl_Factory create(
      Provider<AccountApi> accountApiProvider,
      Provider<FavoritesStorage> favoritesStorageProvider,
      Provider<CalbelorApi> calbelorApiProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new FavoritesSynchronizerImpl_Factory(
        accountApiProvider,
        favoritesStorageProvider,
        calbelorApiProvider,
        profilePreferencesProvider,
        rxSchedulersProvider);
  }

  /**
   * Static, so a synchronizer can be built directly from resolved values with no providers
   * involved; the arguments go to the constructor unchanged and in the same order.
   */
  public static FavoritesSynchronizerImpl newInstance(
      AccountApi accountApi,
      FavoritesStorage favoritesStorage,
      CalbelorApi calbelorApi,
      ProfilePreferences profilePreferences,
      RxSchedulers rxSchedulers) {
    return new FavoritesSynchronizerImpl(
        accountApi, favoritesStorage, calbelorApi, profilePreferences, rxSchedulers);
  }
}
