/*
 * Hands Dagger the MemoryLeaksTracker from AppModule.provideMemoryLeaksTracker, which needs no
 * inputs. get only calls the static provideMemoryLeaksTracker with the held module and keeps
 * nothing between calls.
 */
package com.calbelor.app.di;

import com.ixdelia.memoryleaks.MemoryLeaksTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMemoryLeaksTrackerFactory implements Factory<MemoryLeaksTracker> {
  public final AppModule module;

  public AppModule_ProvideMemoryLeaksTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MemoryLeaksTracker get() {
    return provideMemoryLeaksTracker(module);
  }

  public static AppModule_ProvideMemoryLeaksTrackerFactory create(AppModule module) {
    return new AppModule_ProvideMemoryLeaksTrackerFactory(module);
  }

  public static MemoryLeaksTracker provideMemoryLeaksTracker(AppModule instance) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMemoryLeaksTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
