/*
 * Dagger factory that builds SubscriptionsPreferences over the SharedPreferences given by its
 * provider.
 */
package ru.cyvatix.repositories.subscriptions;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionsPreferences_Factory implements Factory<SubscriptionsPreferences> {
  private final Provider<SharedPreferences> provideSharedPreferencesProvider;

  public SubscriptionsPreferences_Factory(Provider<SharedPreferences> provideSharedPreferencesProvider) {
    this.provideSharedPreferencesProvider = provideSharedPreferencesProvider;
  }

  /**
   * Reads the provider on each call and wraps the result in a new SubscriptionsPreferences; the
   * preferences are passed by reference, so instances given the same SharedPreferences read and
   * write the same stored flag.
   */
  @Override
  public SubscriptionsPreferences get() {
    return newInstance(provideSharedPreferencesProvider.get());
  }

  public static SubscriptionsPreferences_Factory create(Provider<SharedPreferences> provideSharedPreferencesProvider) {
    return new SubscriptionsPreferences_Factory(provideSharedPreferencesProvider);
  }

  public static SubscriptionsPreferences newInstance(SharedPreferences provideSharedPreferences) {
    return new SubscriptionsPreferences(provideSharedPreferences);
  }
}
