/*
 * Supplies a second OrmLiteSqliteOpenHelper, this one from DatabaseModule's tmpDatabaseHelper,
 * given the Application. get() reads the Application on each call and passes it through the static
 * method, which rejects null with NullPointerException.
 */
package ru.cyvatix.di;

import android.app.Application;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseModule_TmpDatabaseHelperFactory implements Factory<OrmLiteSqliteOpenHelper> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_TmpDatabaseHelperFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrmLiteSqliteOpenHelper get() {
    // Nothing is cached here, so each get() calls tmpDatabaseHelper again. Any helper it returns
    // is a separate object unless the module method itself reuses one.
    return tmpDatabaseHelper(module, applicationProvider.get());
  }

  public static DatabaseModule_TmpDatabaseHelperFactory create(DatabaseModule module, Provider<Application> applicationProvider) {
    return new DatabaseModule_TmpDatabaseHelperFactory(module, applicationProvider);
  }

  public static OrmLiteSqliteOpenHelper tmpDatabaseHelper(DatabaseModule instance, Application application) {
    return Preconditions.checkNotNull(instance.tmpDatabaseHelper(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
