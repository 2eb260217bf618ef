/*
 * Supplies SettingsRepository to Dagger from an AppPreferences provider and a LocaleRepository
 * provider. get() resolves both at call time and passes them to newInstance(), which makes the
 * direct constructor call. create() wraps the two providers into a factory for the dependency
 * graph.
 */
package ru.cyvatix.repositories.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.locale.LocaleRepository;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  public final Provider<AppPreferences> prefsProvider;

  public final Provider<LocaleRepository> localeRepositoryProvider;

  public SettingsRepository_Factory(Provider<AppPreferences> prefsProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    this.prefsProvider = prefsProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override public SettingsRepository get() {
    // Preferences are resolved before the locale repository, each once per call, and the factory
    // keeps no instance of its own.
    return newInstance(prefsProvider.get(), localeRepositoryProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<AppPreferences> prefsProvider,
      Provider<LocaleRepository> localeRepositoryProvider) {
    return new SettingsRepository_Factory(prefsProvider, localeRepositoryProvider);
  }

  public static SettingsRepository newInstance(AppPreferences prefs,
      LocaleRepository localeRepository) {
    return new SettingsRepository(prefs, localeRepository);
  }
}
