/*
 * Supplies UnitSystemFormatter, which the module builds from the Application. get() asks the
 * provider for the Application on each call and hands it to the static provideUnitSystemFormatter.
 */
package ru.cyvatix.di;

import android.app.Application;
import com.ixdelia.utils.distance.UnitSystemFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideUnitSystemFormatterFactory implements Factory<UnitSystemFormatter> {
  private final AppModule module;

  /**
   * Read only in get(), so the constructor and create never touch the Application.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideUnitSystemFormatterFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UnitSystemFormatter get() {
    return provideUnitSystemFormatter(module, applicationProvider.get());
  }

  public static AppModule_ProvideUnitSystemFormatterFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideUnitSystemFormatterFactory(module, applicationProvider);
  }

  /**
   * Callable directly with an Application. A null formatter from the module throws
   * NullPointerException with the message shown.
   */
  public static UnitSystemFormatter provideUnitSystemFormatter(AppModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideUnitSystemFormatter(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
