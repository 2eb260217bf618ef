/*
 * Builds AccountDataSynchronizerImpl objects from providers of the account API, profile
 * preferences and schedulers. create stores the providers, and each get() resolves all three and
 * passes them to newInstance, which calls the constructor. Nothing is cached here, so each get()
 * returns a new object unless the caller wraps the factory, as the component does with
 * DoubleCheck.
 */
package com.calbelor.core.account.sync.synchronizer;

import com.calbelor.api.AccountApi;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.ixdelia.utils.rx.RxSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDataSynchronizerImpl_Factory
    implements Factory<AccountDataSynchronizerImpl> {
  public final Provider<AccountApi> accountApiProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<RxSchedulers> rxSchedulersProvider;

  public AccountDataSynchronizerImpl_Factory(
      Provider<AccountApi> accountApiProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    this.accountApiProvider = accountApiProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
  }

  @Override
  public AccountDataSynchronizerImpl get() {
    // The providers are called in constructor-argument order; if one throws, no synchronizer is
    // built.
    return newInstance(
        accountApiProvider.get(), profilePreferencesProvider.get(), rxSchedulersProvider.get());
  }

  public static AccountDataSynchronizerImpl_Factory create(
      Provider<AccountApi> accountApiProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<RxSchedulers> rxSchedulersProvider) {
    return new AccountDataSynchronizerImpl_Factory(
        accountApiProvider, profilePreferencesProvider, rxSchedulersProvider);
  }

  /**
   * Static, so code that already has resolved values can construct a synchronizer without any
   * providers.
   */
  public static AccountDataSynchronizerImpl newInstance(
      AccountApi accountApi, ProfilePreferences profilePreferences, RxSchedulers rxSchedulers) {
    return new AccountDataSynchronizerImpl(accountApi, profilePreferences, rxSchedulers);
  }
}
