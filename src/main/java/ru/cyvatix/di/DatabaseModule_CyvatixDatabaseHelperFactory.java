/*
 * Supplies an OrmLiteSqliteOpenHelper from DatabaseModule's cyvatixDatabaseHelper, given the
 * Application. get() fetches the Application and delegates to the static method on every call.
 */
package ru.cyvatix.di;

import android.app.Application;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * DatabaseModule_TmpDatabaseHelperFactory yields the same declared type, so the two cannot be told
 * apart by that type alone.
 */
public final class DatabaseModule_CyvatixDatabaseHelperFactory implements Factory<OrmLiteSqliteOpenHelper> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_CyvatixDatabaseHelperFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrmLiteSqliteOpenHelper get() {
    return cyvatixDatabaseHelper(module, applicationProvider.get());
  }

  public static DatabaseModule_CyvatixDatabaseHelperFactory create(DatabaseModule module, Provider<Application> applicationProvider) {
    return new DatabaseModule_CyvatixDatabaseHelperFactory(module, applicationProvider);
  }

  /**
   * A null helper from the module throws NullPointerException.
   */
  public static OrmLiteSqliteOpenHelper cyvatixDatabaseHelper(DatabaseModule instance, Application application) {
    return Preconditions.checkNotNull(instance.cyvatixDatabaseHelper(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
