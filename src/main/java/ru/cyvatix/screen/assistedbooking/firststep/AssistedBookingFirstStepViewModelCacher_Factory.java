/*
 * Produces AssistedBookingFirstStepViewModelCacher objects, the cacher type the interactor factory
 * above also receives, from a single SharedPreferences provider resolved anew on each get().
 */
package ru.cyvatix.screen.assistedbooking.firststep;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistedBookingFirstStepViewModelCacher_Factory implements Factory<AssistedBookingFirstStepViewModelCacher> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public AssistedBookingFirstStepViewModelCacher_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AssistedBookingFirstStepViewModelCacher get() {
    // Which SharedPreferences instance the cacher gets is decided by whatever binding supplies
    // this provider, not here.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AssistedBookingFirstStepViewModelCacher_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AssistedBookingFirstStepViewModelCacher_Factory(sharedPreferencesProvider);
  }

  /**
   * Direct route for when a SharedPreferences instance is already available.
   */
  public static AssistedBookingFirstStepViewModelCacher newInstance(
      SharedPreferences sharedPreferences) {
    return new AssistedBookingFirstStepViewModelCacher(sharedPreferences);
  }
}
