/*
 * Supplies FiltersStatsPersistentData by calling StatisticsModule.provideFiltersPersistentData on
 * the module given to create. Each get() repeats that call through the static method below.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.statistics.data.FiltersStatsPersistentData;

public final class StatisticsModule_ProvideFiltersPersistentDataFactory implements Factory<FiltersStatsPersistentData> {
  private final StatisticsModule module;


  public StatisticsModule_ProvideFiltersPersistentDataFactory(StatisticsModule module) {
    this.module = module;
  }

  @Override
  public FiltersStatsPersistentData get() {
    return provideFiltersPersistentData(module);
  }

  public static StatisticsModule_ProvideFiltersPersistentDataFactory create(StatisticsModule module) {
    return new StatisticsModule_ProvideFiltersPersistentDataFactory(module);
  }

  /**
   * This step turns a null module result into a NullPointerException with the message below,
   * instead of handing null to the code being injected.
   */
  public static FiltersStatsPersistentData provideFiltersPersistentData(StatisticsModule instance) {
    return Preconditions.checkNotNull(instance.provideFiltersPersistentData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
