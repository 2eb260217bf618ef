/*
 * Supplies ResultsStatsPersistentData by calling StatisticsModule.provideResultsPersistentData on
 * the held module. The call goes through the static method on each get().
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.statistics.data.ResultsStatsPersistentData;

public final class StatisticsModule_ProvideResultsPersistentDataFactory implements Factory<ResultsStatsPersistentData> {
  private final StatisticsModule module;


  public StatisticsModule_ProvideResultsPersistentDataFactory(StatisticsModule module) {
    this.module = module;
  }

  @Override
  public ResultsStatsPersistentData get() {
    return provideResultsPersistentData(module);
  }

  public static StatisticsModule_ProvideResultsPersistentDataFactory create(StatisticsModule module) {
    return new StatisticsModule_ProvideResultsPersistentDataFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here, with the message below, rather than
   * being injected.
   */
  public static ResultsStatsPersistentData provideResultsPersistentData(StatisticsModule instance) {
    return Preconditions.checkNotNull(instance.provideResultsPersistentData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
