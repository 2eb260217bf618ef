/*
 * Builds the SubscriptionsDBHandler through an instance method of a stored DatabaseModule. get()
 * resolves five dependencies in this order: a CyvatixDbManager, AppPreferences, a
 * CurrencyRatesRepository, a FeatureFlagsRepository and a SearchDataRepository. It then calls
 * module.subscriptionDatabase with them and rejects a null result. The module is held by
 * reference, so state kept inside that object is shared by every call. The static
 * subscriptionDatabase takes the module and the five values directly for callers that already have
 * them.
 */
package ru.cyvatix.di;

import com.ixdelia.core.featureflags.FeatureFlagsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.db.CyvatixDbManager;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

public final class DatabaseModule_SubscriptionDatabaseFactory implements Factory<SubscriptionsDBHandler> {
  /**
   * The module comes in as an object, not as a Provider. It is fixed for the life of this factory.
   */
  public final DatabaseModule module;

  public final Provider<CyvatixDbManager> cyvatixDbManagerProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider;

  public final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public DatabaseModule_SubscriptionDatabaseFactory(DatabaseModule module,
      Provider<CyvatixDbManager> cyvatixDbManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    this.module = module;
    this.cyvatixDbManagerProvider = cyvatixDbManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.currencyRatesRepositoryProvider = currencyRatesRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
  }

  @Override
  public SubscriptionsDBHandler get() {
    // The module is the first argument, followed by the five provider values in field order. Each
    // of the six parameters has a distinct type, so a misordered call fails to compile rather than
    // silently mixing repositories.
    return subscriptionDatabase(module, cyvatixDbManagerProvider.get(), appPreferencesProvider.get(), currencyRatesRepositoryProvider.get(), featureFlagsRepositoryProvider.get(), searchDataRepositoryProvider.get());
  }

  public static DatabaseModule_SubscriptionDatabaseFactory create(DatabaseModule module,
      Provider<CyvatixDbManager> cyvatixDbManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider) {
    // create() does no resolution. It only wraps the module and providers, so any failure in a
    // dependency appears later, at get().
    return new DatabaseModule_SubscriptionDatabaseFactory(module, cyvatixDbManagerProvider, appPreferencesProvider, currencyRatesRepositoryProvider, featureFlagsRepositoryProvider, searchDataRepositoryProvider);
  }

  public static SubscriptionsDBHandler subscriptionDatabase(DatabaseModule instance,
      CyvatixDbManager cyvatixDbManager, AppPreferences appPreferences,
      CurrencyRatesRepository currencyRatesRepository,
      FeatureFlagsRepository featureFlagsRepository, SearchDataRepository searchDataRepository) {
    // The module method receives only the five repositories and managers; the module itself is the
    // receiver, not an argument.
    return Preconditions.checkNotNull(instance.subscriptionDatabase(cyvatixDbManager, appPreferences, currencyRatesRepository, featureFlagsRepository, searchDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
