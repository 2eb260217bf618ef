/*
 * Supplies BookingDao by handing an OrmLiteSqliteOpenHelper to DatabaseModule's bookingDao. get()
 * pulls a helper from its provider on each call and delegates to the static method of the same
 * name.
 */
package ru.cyvatix.di;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.cyvatix.db.bookings.BookingDao;

public final class DatabaseModule_BookingDaoFactory implements Factory<BookingDao> {
  private final DatabaseModule module;

  /**
   * Typed only as OrmLiteSqliteOpenHelper, and two helper factories in this package produce that
   * type. So which helper backs the DAO is decided by whoever passes this provider, not by the
   * type.
   */
  private final Provider<OrmLiteSqliteOpenHelper> cyvatixDatabaseHelperProvider;

  public DatabaseModule_BookingDaoFactory(DatabaseModule module, Provider<OrmLiteSqliteOpenHelper> cyvatixDatabaseHelperProvider) {
    this.module = module;
    this.cyvatixDatabaseHelperProvider = cyvatixDatabaseHelperProvider;
  }

  @Override
  public BookingDao get() {
    return bookingDao(module, cyvatixDatabaseHelperProvider.get());
  }

  public static DatabaseModule_BookingDaoFactory create(DatabaseModule module, Provider<OrmLiteSqliteOpenHelper> cyvatixDatabaseHelperProvider) {
    return new DatabaseModule_BookingDaoFactory(module, cyvatixDatabaseHelperProvider);
  }

  public static BookingDao bookingDao(DatabaseModule instance, OrmLiteSqliteOpenHelper cyvatixDatabaseHelper) {
    return Preconditions.checkNotNull(instance.bookingDao(cyvatixDatabaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
