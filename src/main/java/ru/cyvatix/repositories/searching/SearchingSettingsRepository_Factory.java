/*
 * Makes SearchingSettingsRepository for Dagger from a single SharedPreferences provider. The
 * provider is resolved in get() and its value reaches the constructor through newInstance().
 */
package ru.cyvatix.repositories.searching;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchingSettingsRepository_Factory implements Factory<SearchingSettingsRepository> {
  public final Provider<SharedPreferences> prefsProvider;

  public SearchingSettingsRepository_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override public SearchingSettingsRepository get() {
    // A repository is built on every call around whatever SharedPreferences object the provider
    // returns at that time.
    return newInstance(prefsProvider.get());
  }

  public static SearchingSettingsRepository_Factory create(
      Provider<SharedPreferences> prefsProvider) {
    return new SearchingSettingsRepository_Factory(prefsProvider);
  }

  public static SearchingSettingsRepository newInstance(SharedPreferences prefs) {
    return new SearchingSettingsRepository(prefs);
  }
}
