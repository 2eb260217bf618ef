/*
 * Supplies the repository to Dagger by resolving SharedPreferences from its Provider on each get
 * and passing it to the repository's constructor through newInstance.
 */
package ru.cyvatix.firebase;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRepository_Factory implements Factory<FirebaseRepository> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public FirebaseRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FirebaseRepository get() {
    // Resolves the provider on every call and builds a new repository each time.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static FirebaseRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FirebaseRepository_Factory(sharedPreferencesProvider);
  }

  /**
   * Builds the repository from a SharedPreferences the caller already holds, with no Provider
   * needed.
   */
  public static FirebaseRepository newInstance(SharedPreferences sharedPreferences) {
    return new FirebaseRepository(sharedPreferences);
  }
}
