/*
 * Supplies the OrmLiteSqliteOpenHelper for subscriptions from
 * SubscriptionsDatabaseModule.subscriptionsDatabaseHelper. The factory keeps the module and a
 * provider of the Application. get() resolves the Application and hands it to the module through
 * the static method.
 */
package ru.cyvatix.di;

import android.app.Application;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionsDatabaseModule_SubscriptionsDatabaseHelperFactory implements Factory<OrmLiteSqliteOpenHelper> {
  private final SubscriptionsDatabaseModule module;

  /**
   * The Application provider is read on every get(), so the helper is built from the Application
   * current at request time.
   */
  private final Provider<Application> applicationProvider;

  public SubscriptionsDatabaseModule_SubscriptionsDatabaseHelperFactory(SubscriptionsDatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrmLiteSqliteOpenHelper get() {
    // This factory keeps no helper. Each call reaches the module again, so whether callers share
    // one database helper depends on how this factory is wrapped.
    return subscriptionsDatabaseHelper(module, applicationProvider.get());
  }

  public static SubscriptionsDatabaseModule_SubscriptionsDatabaseHelperFactory create(SubscriptionsDatabaseModule module, Provider<Application> applicationProvider) {
    return new SubscriptionsDatabaseModule_SubscriptionsDatabaseHelperFactory(module, applicationProvider);
  }

  /**
   * A null helper throws NullPointerException with the message below instead of reaching the code
   * that opens the database.
   */
  public static OrmLiteSqliteOpenHelper subscriptionsDatabaseHelper(SubscriptionsDatabaseModule instance, Application application) {
    return Preconditions.checkNotNull(instance.subscriptionsDatabaseHelper(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
