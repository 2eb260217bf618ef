/*
 * Supplies ReferringScreenRepositoryInterface from
 * StatisticsModule.provideReferringScreenRepository. create wraps the module, and every get() asks
 * that module again through the static method.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.statistics.ReferringScreenRepositoryInterface;

public final class StatisticsModule_ProvideReferringScreenRepositoryFactory implements Factory<ReferringScreenRepositoryInterface> {
  private final StatisticsModule module;


  public StatisticsModule_ProvideReferringScreenRepositoryFactory(StatisticsModule module) {
    this.module = module;
  }

  @Override
  public ReferringScreenRepositoryInterface get() {
    return provideReferringScreenRepository(module);
  }

  public static StatisticsModule_ProvideReferringScreenRepositoryFactory create(StatisticsModule module) {
    return new StatisticsModule_ProvideReferringScreenRepositoryFactory(module);
  }

  /**
   * Rejects a null repository with a NullPointerException and the message below. Injected code
   * therefore always receives a non-null ReferringScreenRepositoryInterface from this path.
   */
  public static ReferringScreenRepositoryInterface provideReferringScreenRepository(StatisticsModule instance) {
    return Preconditions.checkNotNull(instance.provideReferringScreenRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
