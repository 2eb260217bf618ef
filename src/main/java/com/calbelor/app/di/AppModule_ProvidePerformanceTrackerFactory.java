/*
 * Exposes AppModule's providePerformanceTracker binding as a Dagger Factory. get() delegates to
 * the static providePerformanceTracker, which calls the module again on every call.
 */
package com.calbelor.app.di;

import cyvatix.common.performance.PerformanceTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePerformanceTrackerFactory implements Factory<PerformanceTracker> {
  public final AppModule module;

  public AppModule_ProvidePerformanceTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PerformanceTracker get() {
    return providePerformanceTracker(module);
  }

  public static AppModule_ProvidePerformanceTrackerFactory create(AppModule module) {
    return new AppModule_ProvidePerformanceTrackerFactory(module);
  }

  public static PerformanceTracker providePerformanceTracker(AppModule instance) {
    // If the module returns null, this line throws a NullPointerException with this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(instance.providePerformanceTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
