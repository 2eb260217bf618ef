/*
 * Builds a FiltersDatabaseModel from an injected open-helper provider for the dependency injection
 * framework. Each get call asks the provider for a helper and constructs a new model through
 * newInstance. Any checked exception from that constructor passes on unwrapped via rethrow$.
 */
package ru.cyvatix.db.model;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersDatabaseModel_Factory implements Factory<FiltersDatabaseModel> {
    public final Provider<OrmLiteSqliteOpenHelper> dbHelperProvider;

    public FiltersDatabaseModel_Factory(Provider<OrmLiteSqliteOpenHelper> dbHelperProvider) {
        this.dbHelperProvider = dbHelperProvider;
    }

    @Override
    public FiltersDatabaseModel get() {
        return newInstance(dbHelperProvider.get());
    }

    public static FiltersDatabaseModel_Factory create(
            Provider<OrmLiteSqliteOpenHelper> dbHelperProvider) {
        return new FiltersDatabaseModel_Factory(dbHelperProvider);
    }

    public static FiltersDatabaseModel newInstance(OrmLiteSqliteOpenHelper dbHelper) {
        try {
            return new FiltersDatabaseModel(dbHelper);
        } catch (Throwable undeclared$) {
            // The constructor may throw a checked DatabaseException; rethrow$ throws it unchanged,
            // even though this method declares no exceptions.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
