/*
 * Dagger factory that wraps the module's database provider method. get() pulls the Application
 * from its provider, passes it to the module and rejects a null result.
 */
package com.calbelor.core.db.di;

import android.app.Application;
import com.calbelor.core.db.CalbelorDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreDatabaseModule_ProvideDatabaseFactory implements Factory<CalbelorDatabase> {
  public final CoreDatabaseModule module;

  public final Provider<Application> applicationProvider;

  /**
   * Only the provider is stored. Nothing is resolved until get() runs, so constructing the factory
   * opens no database.
   */
  public CoreDatabaseModule_ProvideDatabaseFactory(CoreDatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CalbelorDatabase get() {
    // No instance is cached here. Each call runs the module method again and builds a new
    // database.
    return provideDatabase(module, applicationProvider.get());
  }

  public static CoreDatabaseModule_ProvideDatabaseFactory create(CoreDatabaseModule module, Provider<Application> applicationProvider) {
    return new CoreDatabaseModule_ProvideDatabaseFactory(module, applicationProvider);
  }

  public static CalbelorDatabase provideDatabase(CoreDatabaseModule instance, Application application) {
    // Throws NullPointerException with this message when the module returns null, so callers never
    // receive a null database.
    return Preconditions.checkNotNull(instance.provideDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
