/*
 * Supplies an AppCrashHandler to the dependency graph. It takes SharedPreferences from its
 * provider and passes them to AppModule.provideAppCrashHandler. get() and the static create and
 * provide methods share that one path, and the provide method rejects a null result.
 */
package ru.cyvatix.di;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.utils.AppCrashHandler;

public final class AppModule_ProvideAppCrashHandlerFactory implements Factory<AppCrashHandler> {
  private final AppModule module;

  private final Provider<SharedPreferences> provideSharedPreferencesProvider;

  public AppModule_ProvideAppCrashHandlerFactory(AppModule module, Provider<SharedPreferences> provideSharedPreferencesProvider) {
    this.module = module;
    this.provideSharedPreferencesProvider = provideSharedPreferencesProvider;
  }

  /**
   * Asks the provider again and calls the module method on every call; this class caches nothing.
   */
  @Override
  public AppCrashHandler get() {
    return provideAppCrashHandler(module, provideSharedPreferencesProvider.get());
  }

  public static AppModule_ProvideAppCrashHandlerFactory create(AppModule module, Provider<SharedPreferences> provideSharedPreferencesProvider) {
    return new AppModule_ProvideAppCrashHandlerFactory(module, provideSharedPreferencesProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with this message if the module method returns
   * null.
   */
  public static AppCrashHandler provideAppCrashHandler(AppModule instance, SharedPreferences provideSharedPreferences) {
    return Preconditions.checkNotNull(instance.provideAppCrashHandler(provideSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
