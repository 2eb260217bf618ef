/*
 * Supplies a FlexibleSubscriptionsDao to the Dagger graph from an OrmLiteSqliteOpenHelper via
 * SubscriptionsDatabaseModule.flexibleSubscriptionsDao. The factory holds the module and a helper
 * provider. Each get obtains a helper and passes it through the static flexibleSubscriptionsDao,
 * which calls the module and null-checks the DAO.
 */
package ru.cyvatix.di;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.subscriptions.FlexibleSubscriptionsDao;

public final class SubscriptionsDatabaseModule_FlexibleSubscriptionsDaoFactory implements Factory<FlexibleSubscriptionsDao> {
  public final SubscriptionsDatabaseModule module;

  public final Provider<OrmLiteSqliteOpenHelper> helperProvider;

  public SubscriptionsDatabaseModule_FlexibleSubscriptionsDaoFactory(
      SubscriptionsDatabaseModule module,
      Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public FlexibleSubscriptionsDao get() {
    // The helper provider is queried on every get, and the module builds its DAO from whatever
    // helper comes back.
    return flexibleSubscriptionsDao(module, helperProvider.get());
  }

  public static SubscriptionsDatabaseModule_FlexibleSubscriptionsDaoFactory create(
      SubscriptionsDatabaseModule module,
      Provider<OrmLiteSqliteOpenHelper> helperProvider) {
    return new SubscriptionsDatabaseModule_FlexibleSubscriptionsDaoFactory(module, helperProvider);
  }

  public static FlexibleSubscriptionsDao flexibleSubscriptionsDao(
      SubscriptionsDatabaseModule instance, OrmLiteSqliteOpenHelper helper) {
    // A null DAO makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.flexibleSubscriptionsDao(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
