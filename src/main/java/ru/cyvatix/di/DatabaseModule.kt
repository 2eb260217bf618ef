/*
 * Builds the ORMLite open helpers for the main and temporary databases, kept apart by qualifier
 * annotations since both share one type, and the objects that sit on top of them. BookingDao is
 * wired to the main helper, while SubscriptionsDBHandler is assembled from the database manager
 * and several repositories rather than from a helper. Each binding is a singleton within its
 * component.
 */
package ru.cyvatix.di

import android.app.Application

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.ixdelia.core.featureflags.FeatureFlagsRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.cyvatix.db.CyvatixDbManager
import ru.cyvatix.db.bookings.BookingDao
import ru.cyvatix.db.helper.CyvatixDatabaseHelper
import ru.cyvatix.db.helper.TmpDatabaseHelper
import ru.cyvatix.db.qualifier.CyvatixDbHelper
import ru.cyvatix.db.qualifier.TmpDbHelper
import ru.cyvatix.preferences.AppPreferences
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

@Module
open class DatabaseModule {

    /**
     * The main helper is bound under the CyvatixDbHelper qualifier so it never clashes with the
     * temporary helper of the same type.
     */
    @Provides
    @CyvatixDbHelper
    @Singleton
    open fun cyvatixDatabaseHelper(app: Application): OrmLiteSqliteOpenHelper =
        CyvatixDatabaseHelper(app)

    /**
     * Consumers must request this helper with the TmpDbHelper qualifier; an unqualified
     * OrmLiteSqliteOpenHelper request does not match it.
     */
    @Provides
    @TmpDbHelper
    @Singleton
    fun tmpDatabaseHelper(app: Application): OrmLiteSqliteOpenHelper =
        TmpDatabaseHelper(app)

    @Provides
    @Singleton
    fun subscriptionDatabase(
        cyvatixDbManager: CyvatixDbManager,
        appPreferences: AppPreferences,
        currencyRatesRepository: CurrencyRatesRepository,
        featureFlagsRepository: FeatureFlagsRepository,
        searchDataRepository: SearchDataRepository,
    ): SubscriptionsDBHandler = SubscriptionsDBHandler(
        cyvatixDbManager,
        appPreferences,
        currencyRatesRepository,
        featureFlagsRepository,
        searchDataRepository,
    )

    /**
     * The qualifier on the parameter selects the main database helper, so bookings are stored
     * there and not in the temporary database.
     */
    @Provides
    @Singleton
    fun bookingDao(
        @CyvatixDbHelper helper: OrmLiteSqliteOpenHelper,
    ) = BookingDao(helper)
}
