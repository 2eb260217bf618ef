/*
 * Provides a separate ORMLite helper for the subscriptions database, tagged with its own
 * qualifier, and a FlexibleSubscriptionsDao built on that helper.
 */
package ru.cyvatix.di

import android.app.Application

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.cyvatix.db.qualifier.SubscriptionsDbHelper
import ru.cyvatix.subscriptions.FlexibleSubscriptionsDao
import ru.cyvatix.subscriptions.SubscriptionsDatabaseHelper

@Module
open class SubscriptionsDatabaseModule {

    @Provides
    @Singleton
    @SubscriptionsDbHelper
    open fun subscriptionsDatabaseHelper(
        app: Application,
    ): OrmLiteSqliteOpenHelper = SubscriptionsDatabaseHelper(app)

    /**
     * Requesting the helper with the SubscriptionsDbHelper qualifier keeps this DAO off the main
     * and temporary database helpers of the same type.
     */
    @Provides
    @Singleton
    fun flexibleSubscriptionsDao(
        @SubscriptionsDbHelper helper: OrmLiteSqliteOpenHelper,
    ) = FlexibleSubscriptionsDao(helper)
}
