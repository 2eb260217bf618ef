/*
 * Supplies DevSettings to the dependency graph by handing the Application to the module's
 * provideDevSettings method. get() fetches the Application from its provider on every call and
 * delegates to the static method. Callers that already hold both values can use that static method
 * too.
 */
package ru.cyvatix.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.preferences.DevSettings;

public final class AppModule_ProvideDevSettingsFactory implements Factory<DevSettings> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideDevSettingsFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DevSettings get() {
    return provideDevSettings(module, applicationProvider.get());
  }

  public static AppModule_ProvideDevSettingsFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideDevSettingsFactory(module, applicationProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException with the given message, so null
   * never enters the graph.
   */
  public static DevSettings provideDevSettings(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideDevSettings(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
