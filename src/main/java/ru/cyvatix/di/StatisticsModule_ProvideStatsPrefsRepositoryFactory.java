/*
 * Supplies StatsPrefsRepository from StatisticsModule.provideStatsPrefsRepository, which takes
 * SharedPreferences. The factory stores the module and a SharedPreferences provider. Each get()
 * reads the provider and passes the result to the module method through the static method.
 */
package ru.cyvatix.di;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.repositories.statistics.StatsPrefsRepository;

public final class StatisticsModule_ProvideStatsPrefsRepositoryFactory implements Factory<StatsPrefsRepository> {
  private final StatisticsModule module;

  /**
   * This provider is held unresolved, so the SharedPreferences are obtained only when get() runs
   * and are read again on each call.
   */
  private final Provider<SharedPreferences> provideSharedPreferencesProvider;

  public StatisticsModule_ProvideStatsPrefsRepositoryFactory(StatisticsModule module, Provider<SharedPreferences> provideSharedPreferencesProvider) {
    this.module = module;
    this.provideSharedPreferencesProvider = provideSharedPreferencesProvider;
  }

  @Override
  public StatsPrefsRepository get() {
    // No repository is kept here. Every call builds through the module, so sharing one repository
    // depends on how this factory is wrapped.
    return provideStatsPrefsRepository(module, provideSharedPreferencesProvider.get());
  }

  public static StatisticsModule_ProvideStatsPrefsRepositoryFactory create(StatisticsModule module, Provider<SharedPreferences> provideSharedPreferencesProvider) {
    return new StatisticsModule_ProvideStatsPrefsRepositoryFactory(module, provideSharedPreferencesProvider);
  }

  /**
   * A null repository from the module throws NullPointerException with the message below.
   */
  public static StatsPrefsRepository provideStatsPrefsRepository(StatisticsModule instance, SharedPreferences provideSharedPreferences) {
    return Preconditions.checkNotNull(instance.provideStatsPrefsRepository(provideSharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
