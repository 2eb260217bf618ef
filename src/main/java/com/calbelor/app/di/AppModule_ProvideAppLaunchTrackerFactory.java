/*
 * Hands Dagger the AppLaunchTracker from AppModule.provideAppLaunchTracker, which takes no inputs,
 * so get only calls the static provideAppLaunchTracker with the held module.
 */
package com.calbelor.app.di;

import com.calbelor.app.helper.AppLaunchTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppLaunchTrackerFactory implements Factory<AppLaunchTracker> {
  public final AppModule module;

  public AppModule_ProvideAppLaunchTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppLaunchTracker get() {
    // The factory keeps no instance and asks the module anew each time. A tracker's isFirstLaunch
    // is seen only by holders of that same instance.
    return provideAppLaunchTracker(module);
  }

  public static AppModule_ProvideAppLaunchTrackerFactory create(AppModule module) {
    return new AppModule_ProvideAppLaunchTrackerFactory(module);
  }

  public static AppLaunchTracker provideAppLaunchTracker(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppLaunchTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
