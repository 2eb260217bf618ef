/*
 * Supplies a CommonSubscriptionsRepository to the Dagger graph from eleven dependencies by calling
 * SubscriptionsModule.provideCommonSubscriptionsRepository. create stores the module and one
 * provider per dependency. These include preferences, device data, the Firebase instance id,
 * notification and subscription services, profile and search storage, the subscriptions database
 * handler, statistics and the FlexibleSubscriptionsDao. On each get all eleven providers are
 * resolved in a fixed order and passed to the static provideCommonSubscriptionsRepository, which
 * forwards them to the module and rejects a null repository.
 */
package ru.cyvatix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.api.notifications.NotificationsService;
import ru.cyvatix.api.subscriptions.SubscriptionsService;
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.profile.ProfileStorage;
import ru.cyvatix.repositories.searching.SearchDataRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionsPreferences;
import ru.cyvatix.repositories.subscriptions.SubscriptionsStatistics;
import ru.cyvatix.source.DeviceDataProvider;
import ru.cyvatix.subscriptions.FlexibleSubscriptionsDao;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;

/**
 * Because the fields hold providers, none of the eleven dependencies is created when this factory
 * is built, only when get is called.
 */
public final class SubscriptionsModule_ProvideCommonSubscriptionsRepositoryFactory implements Factory<CommonSubscriptionsRepository> {
  public final SubscriptionsModule module;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<DeviceDataProvider> deviceDataProvider;

  public final Provider<FirebaseInstanceIdInterface> firebaseInstanceIdProvider;

  public final Provider<NotificationsService> notificationsServiceProvider;

  public final Provider<ProfileStorage> profileStorageProvider;

  public final Provider<SearchDataRepository> searchDataRepositoryProvider;

  public final Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  public final Provider<SubscriptionsPreferences> subscriptionsPreferencesProvider;

  public final Provider<SubscriptionsService> subscriptionsServiceProvider;

  public final Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider;

  /**
   * This provider yields the same type that
   * SubscriptionsDatabaseModule_FlexibleSubscriptionsDaoFactory produces.
   */
  public final Provider<FlexibleSubscriptionsDao> flexibleSubscriptionsDaoProvider;

  public SubscriptionsModule_ProvideCommonSubscriptionsRepositoryFactory(
      SubscriptionsModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<FirebaseInstanceIdInterface> firebaseInstanceIdProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<SubscriptionsPreferences> subscriptionsPreferencesProvider,
      Provider<SubscriptionsService> subscriptionsServiceProvider,
      Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider,
      Provider<FlexibleSubscriptionsDao> flexibleSubscriptionsDaoProvider) {
    // Each field is assigned from the parameter of the same name; swapping two would still compile
    // only where the generic types happen to match.
    this.module = module;
    this.appPreferencesProvider = appPreferencesProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.searchDataRepositoryProvider = searchDataRepositoryProvider;
    this.subscriptionsDBHandlerProvider = subscriptionsDBHandlerProvider;
    this.subscriptionsPreferencesProvider = subscriptionsPreferencesProvider;
    this.subscriptionsServiceProvider = subscriptionsServiceProvider;
    this.subscriptionsStatisticsProvider = subscriptionsStatisticsProvider;
    this.flexibleSubscriptionsDaoProvider = flexibleSubscriptionsDaoProvider;
  }

  @Override
  public CommonSubscriptionsRepository get() {
    // Arguments are evaluated left to right, so the lookups run from appPreferencesProvider
    // through flexibleSubscriptionsDaoProvider in exactly this order. Any provider that builds its
    // object on demand does so at this point. Nothing is cached, so a second get repeats all
    // eleven lookups and the module call.
    return provideCommonSubscriptionsRepository(module, appPreferencesProvider.get(), deviceDataProvider.get(), firebaseInstanceIdProvider.get(), notificationsServiceProvider.get(), profileStorageProvider.get(), searchDataRepositoryProvider.get(), subscriptionsDBHandlerProvider.get(), subscriptionsPreferencesProvider.get(), subscriptionsServiceProvider.get(), subscriptionsStatisticsProvider.get(), flexibleSubscriptionsDaoProvider.get());
  }

  /**
   * Static entry point for building the factory; it passes its arguments straight to the
   * constructor.
   */
  public static SubscriptionsModule_ProvideCommonSubscriptionsRepositoryFactory create(
      SubscriptionsModule module,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<DeviceDataProvider> deviceDataProvider,
      Provider<FirebaseInstanceIdInterface> firebaseInstanceIdProvider,
      Provider<NotificationsService> notificationsServiceProvider,
      Provider<ProfileStorage> profileStorageProvider,
      Provider<SearchDataRepository> searchDataRepositoryProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<SubscriptionsPreferences> subscriptionsPreferencesProvider,
      Provider<SubscriptionsService> subscriptionsServiceProvider,
      Provider<SubscriptionsStatistics> subscriptionsStatisticsProvider,
      Provider<FlexibleSubscriptionsDao> flexibleSubscriptionsDaoProvider) {
    // The arguments must keep the constructor's order, since each slot accepts only the Provider
    // type declared for it.
    return new SubscriptionsModule_ProvideCommonSubscriptionsRepositoryFactory(module, appPreferencesProvider, deviceDataProvider, firebaseInstanceIdProvider, notificationsServiceProvider, profileStorageProvider, searchDataRepositoryProvider, subscriptionsDBHandlerProvider, subscriptionsPreferencesProvider, subscriptionsServiceProvider, subscriptionsStatisticsProvider, flexibleSubscriptionsDaoProvider);
  }

  /**
   * Testable path that skips the providers. The parameter named firebaseInstanceIdProvider carries
   * the resolved FirebaseInstanceIdInterface, not a Provider.
   */
  public static CommonSubscriptionsRepository provideCommonSubscriptionsRepository(
      SubscriptionsModule instance,
      AppPreferences appPreferences,
      DeviceDataProvider deviceDataProvider,
      FirebaseInstanceIdInterface firebaseInstanceIdProvider,
      NotificationsService notificationsService,
      ProfileStorage profileStorage,
      SearchDataRepository searchDataRepository,
      SubscriptionsDBHandler subscriptionsDBHandler,
      SubscriptionsPreferences subscriptionsPreferences,
      SubscriptionsService subscriptionsService,
      SubscriptionsStatistics subscriptionsStatistics,
      FlexibleSubscriptionsDao flexibleSubscriptionsDao) {
    // The eleven values reach the module in the same order as this method's parameters. A null
    // repository from the module makes checkNotNull throw a NullPointerException with this
    // message, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideCommonSubscriptionsRepository(appPreferences, deviceDataProvider, firebaseInstanceIdProvider, notificationsService, profileStorage, searchDataRepository, subscriptionsDBHandler, subscriptionsPreferences, subscriptionsService, subscriptionsStatistics, flexibleSubscriptionsDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
