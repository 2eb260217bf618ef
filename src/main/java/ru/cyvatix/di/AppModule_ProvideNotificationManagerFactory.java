/*
 * Supplies the platform NotificationManager by handing the Application to the module's
 * provideNotificationManager. get() reads the Application from appProvider on each call and
 * delegates to the static method.
 */
package ru.cyvatix.di;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  /**
   * Named appProvider here rather than applicationProvider, but it supplies the same Application
   * type as the other factories.
   */
  private final Provider<Application> appProvider;

  public AppModule_ProvideNotificationManagerFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module, appProvider.get());
  }

  public static AppModule_ProvideNotificationManagerFactory create(AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvideNotificationManagerFactory(module, appProvider);
  }

  public static NotificationManager provideNotificationManager(AppModule instance, Application app) {
    // A null from the module is not passed on; it throws NullPointerException carrying the message
    // shown.
    return Preconditions.checkNotNull(instance.provideNotificationManager(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
