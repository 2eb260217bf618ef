/*
 * Supplies StatisticsMapper from StatisticsModule.provideStatisticsMapper, which takes a
 * LocaleRepository. The factory keeps the module and a provider of that repository, and get()
 * resolves the repository before each call to the module.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.analytics.StatisticsMapper;
import ru.cyvatix.repositories.locale.LocaleRepository;

public final class StatisticsModule_ProvideStatisticsMapperFactory implements Factory<StatisticsMapper> {
  private final StatisticsModule module;

  /**
   * This provider is resolved afresh on every get(). The mapper built by a given call receives
   * whatever LocaleRepository the provider returns at that moment.
   */
  private final Provider<LocaleRepository> localeRepositoryProvider;

  public StatisticsModule_ProvideStatisticsMapperFactory(StatisticsModule module, Provider<LocaleRepository> localeRepositoryProvider) {
    this.module = module;
    this.localeRepositoryProvider = localeRepositoryProvider;
  }

  @Override
  public StatisticsMapper get() {
    return provideStatisticsMapper(module, localeRepositoryProvider.get());
  }

  public static StatisticsModule_ProvideStatisticsMapperFactory create(StatisticsModule module, Provider<LocaleRepository> localeRepositoryProvider) {
    return new StatisticsModule_ProvideStatisticsMapperFactory(module, localeRepositoryProvider);
  }

  /**
   * Code that already holds a LocaleRepository can call this directly. A null mapper throws
   * NullPointerException with the message below.
   */
  public static StatisticsMapper provideStatisticsMapper(StatisticsModule instance, LocaleRepository localeRepository) {
    return Preconditions.checkNotNull(instance.provideStatisticsMapper(localeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
