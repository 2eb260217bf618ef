/*
 * Supplies UserIdentificationPrefs, which the module makes from the Application. get() takes the
 * Application from its provider each time and passes it through the static
 * provideUserIdentificationPrefs, which calls the module and refuses null. As a result, the module
 * method runs once per get().
 */
package ru.cyvatix.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.core.identification.UserIdentificationPrefs;

public final class AppModule_ProvideUserIdentificationPrefsFactory implements Factory<UserIdentificationPrefs> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideUserIdentificationPrefsFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserIdentificationPrefs get() {
    return provideUserIdentificationPrefs(module, applicationProvider.get());
  }

  public static AppModule_ProvideUserIdentificationPrefsFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideUserIdentificationPrefsFactory(module, applicationProvider);
  }

  /**
   * Callers that already hold the Application can call this directly and get the same null check,
   * which throws NullPointerException.
   */
  public static UserIdentificationPrefs provideUserIdentificationPrefs(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideUserIdentificationPrefs(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
