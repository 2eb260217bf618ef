/*
 * Supplies the ProfileStorage bound through AppModule.provideAuthStorage, which receives
 * SharedPreferences from this factory's provider. get() and the static method share one path that
 * rejects a null result.
 */
package ru.cyvatix.di;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.repositories.profile.ProfileStorage;

public final class AppModule_ProvideAuthStorageFactory implements Factory<ProfileStorage> {
  private final AppModule module;

  /**
   * The preferences are fetched only when get() runs, not when the factory is built.
   */
  private final Provider<SharedPreferences> provideSharedPreferencesProvider;

  public AppModule_ProvideAuthStorageFactory(AppModule module, Provider<SharedPreferences> provideSharedPreferencesProvider) {
    this.module = module;
    this.provideSharedPreferencesProvider = provideSharedPreferencesProvider;
  }

  /**
   * Each call asks the provider and the module anew, so this class holds no cached storage.
   */
  @Override
  public ProfileStorage get() {
    return provideAuthStorage(module, provideSharedPreferencesProvider.get());
  }

  public static AppModule_ProvideAuthStorageFactory create(AppModule module, Provider<SharedPreferences> provideSharedPreferencesProvider) {
    return new AppModule_ProvideAuthStorageFactory(module, provideSharedPreferencesProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with this message if the module method returns
   * null.
   */
  public static ProfileStorage provideAuthStorage(AppModule instance, SharedPreferences provideSharedPreferences) {
    return Preconditions.checkNotNull(instance.provideAuthStorage(provideSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
