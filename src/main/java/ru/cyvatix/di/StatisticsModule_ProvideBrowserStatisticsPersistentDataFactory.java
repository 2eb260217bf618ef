/*
 * Supplies BuyStatisticsPersistentData from
 * StatisticsModule.provideBrowserStatisticsPersistentData. create wraps one module instance, and
 * get() goes through the static method, which calls that module each time.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.statistics.data.BuyStatisticsPersistentData;

public final class StatisticsModule_ProvideBrowserStatisticsPersistentDataFactory implements Factory<BuyStatisticsPersistentData> {
  private final StatisticsModule module;


  public StatisticsModule_ProvideBrowserStatisticsPersistentDataFactory(StatisticsModule module) {
    this.module = module;
  }

  @Override
  public BuyStatisticsPersistentData get() {
    return provideBrowserStatisticsPersistentData(module);
  }

  public static StatisticsModule_ProvideBrowserStatisticsPersistentDataFactory create(StatisticsModule module) {
    return new StatisticsModule_ProvideBrowserStatisticsPersistentDataFactory(module);
  }

  /**
   * A null from the module fails here with a NullPointerException carrying the message below.
   * Nothing is cached in this factory, so every call reaches the module again.
   */
  public static BuyStatisticsPersistentData provideBrowserStatisticsPersistentData(StatisticsModule instance) {
    return Preconditions.checkNotNull(instance.provideBrowserStatisticsPersistentData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
