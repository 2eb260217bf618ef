package ru.cyvatix.db;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CyvatixDbManager_Factory implements Factory<CyvatixDbManager> {
  private final Provider<OrmLiteSqliteOpenHelper> cyvatixDatabaseHelperProvider;

  public CyvatixDbManager_Factory(Provider<OrmLiteSqliteOpenHelper> cyvatixDatabaseHelperProvider) {
    this.cyvatixDatabaseHelperProvider = cyvatixDatabaseHelperProvider;
  }

  @Override
  public CyvatixDbManager get() {
    // Every get() asks the provider again and builds a new CyvatixDbManager; this factory keeps no
    // instance.
    return newInstance(cyvatixDatabaseHelperProvider.get());
  }

  public static CyvatixDbManager_Factory create(Provider<OrmLiteSqliteOpenHelper> cyvatixDatabaseHelperProvider) {
    return new CyvatixDbManager_Factory(cyvatixDatabaseHelperProvider);
  }

  /**
   * Lets code outside the injector build the manager from a helper it already holds.
   */
  public static CyvatixDbManager newInstance(OrmLiteSqliteOpenHelper cyvatixDatabaseHelper) {
    return new CyvatixDbManager(cyvatixDatabaseHelper);
  }
}
