/*
 * Holds one Provider per dependency of CyvatixFirebaseMessagingService and, through Dagger's
 * MembersInjector interface, writes each provider's result into the matching field of a service
 * instance. The constructor and the static create method only store the providers, and nothing is
 * fetched until injectMembers runs. Each field also has a public static inject method.
 * injectMembers calls these methods in a fixed order. DaggerMessagingComponent calls the same
 * methods directly with values it reads from AppComponent, so it never uses the providers held
 * here.
 */
package ru.cyvatix.pushes;

import android.content.SharedPreferences;

import cyvatix.common.statistics.appsflyer.AppsFlyer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import ru.cyvatix.firebase.FirebaseRepository;
import ru.cyvatix.firebase.instanceid.FirebaseInstanceIdInterface;
import ru.cyvatix.repositories.currencies.CurrencyRatesRepository;
import ru.cyvatix.repositories.settings.SettingsRepository;
import ru.cyvatix.repositories.subscriptions.CommonSubscriptionsRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionsUpdateRepository;
import ru.cyvatix.screen.profile.ProfileDataUpdater;
import ru.cyvatix.statistics.ExploreStatistics;
import ru.cyvatix.subscriptions.SubscriptionsDBHandler;
import ru.cyvatix.utils.AppBuildInfo;

/**
 * Assigns the thirteen fields of CyvatixFirebaseMessagingService from providers. The fields are
 * written directly, so they must stay non-private and keep the names given in each
 * InjectedFieldSignature.
 */
public final class CyvatixFirebaseMessagingService_MembersInjector implements MembersInjector<CyvatixFirebaseMessagingService> {
  /**
   * Supplies the value for the service's marketingPushHandler field. Like the other providers, it
   * is kept for the injector's lifetime and is queried once per injectMembers call, never in the
   * constructor.
   */
  public final Provider<MarketingPushHandler> marketingPushHandlerProvider;

  public final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public final Provider<FirebaseInstanceIdInterface> firebaseInstanceIdProvider;

  public final Provider<ExploreStatistics> exploreStatisticsProvider;

  public final Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider;

  /**
   * The provider and its inject method are named after the service field, preferences, rather than
   * after the SharedPreferences type.
   */
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider;

  public final Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider;

  public final Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider;

  public final Provider<SettingsRepository> settingsRepositoryProvider;

  public final Provider<AppBuildInfo> buildInfoProvider;

  public final Provider<ProfileDataUpdater> profileDataUpdaterProvider;

  public final Provider<AppsFlyer> appsFlyerProvider;

  /**
   * Stores the providers in parameter order without any null check. A null provider shows up only
   * later, as a NullPointerException when injectMembers calls get on it.
   */
  public CyvatixFirebaseMessagingService_MembersInjector(
      Provider<MarketingPushHandler> marketingPushHandlerProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<FirebaseInstanceIdInterface> firebaseInstanceIdProvider,
      Provider<ExploreStatistics> exploreStatisticsProvider,
      Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider,
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<ProfileDataUpdater> profileDataUpdaterProvider,
      Provider<AppsFlyer> appsFlyerProvider) {
    // Each field keeps the Provider itself rather than a value taken from it, so every
    // injectMembers call asks the provider again.
    this.marketingPushHandlerProvider = marketingPushHandlerProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
    this.exploreStatisticsProvider = exploreStatisticsProvider;
    this.currencyRatesRepositoryProvider = currencyRatesRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.subscriptionsUpdateRepositoryProvider = subscriptionsUpdateRepositoryProvider;
    this.commonSubscriptionsRepositoryProvider = commonSubscriptionsRepositoryProvider;
    this.subscriptionsDBHandlerProvider = subscriptionsDBHandlerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.profileDataUpdaterProvider = profileDataUpdaterProvider;
    this.appsFlyerProvider = appsFlyerProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor, so the parameter order here must match
   * the constructor's exactly.
   */
  public static MembersInjector<CyvatixFirebaseMessagingService> create(
      Provider<MarketingPushHandler> marketingPushHandlerProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<FirebaseInstanceIdInterface> firebaseInstanceIdProvider,
      Provider<ExploreStatistics> exploreStatisticsProvider,
      Provider<CurrencyRatesRepository> currencyRatesRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SubscriptionsUpdateRepository> subscriptionsUpdateRepositoryProvider,
      Provider<CommonSubscriptionsRepository> commonSubscriptionsRepositoryProvider,
      Provider<SubscriptionsDBHandler> subscriptionsDBHandlerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<AppBuildInfo> buildInfoProvider,
      Provider<ProfileDataUpdater> profileDataUpdaterProvider,
      Provider<AppsFlyer> appsFlyerProvider) {
    return new CyvatixFirebaseMessagingService_MembersInjector(marketingPushHandlerProvider, firebaseRepositoryProvider, firebaseInstanceIdProvider, exploreStatisticsProvider, currencyRatesRepositoryProvider, preferencesProvider, subscriptionsUpdateRepositoryProvider, commonSubscriptionsRepositoryProvider, subscriptionsDBHandlerProvider, settingsRepositoryProvider, buildInfoProvider, profileDataUpdaterProvider, appsFlyerProvider);
  }

  /**
   * Fetches each dependency from its provider just before assigning it, in field declaration
   * order. If one get call throws, the fields assigned before it keep their new values and the
   * later ones stay as they were. For example, a failure in preferencesProvider leaves the first
   * five fields set and the last seven untouched. No value is checked for null here.
   */
  @Override
  public void injectMembers(CyvatixFirebaseMessagingService instance) {
    // Whether repeated injections receive a shared object or a new one depends entirely on what
    // the provider's get returns.
    injectMarketingPushHandler(instance, marketingPushHandlerProvider.get());
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
    injectFirebaseInstanceId(instance, firebaseInstanceIdProvider.get());
    injectExploreStatistics(instance, exploreStatisticsProvider.get());
    injectCurrencyRatesRepository(instance, currencyRatesRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSubscriptionsUpdateRepository(instance, subscriptionsUpdateRepositoryProvider.get());
    injectCommonSubscriptionsRepository(instance, commonSubscriptionsRepositoryProvider.get());
    injectSubscriptionsDBHandler(instance, subscriptionsDBHandlerProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectBuildInfo(instance, buildInfoProvider.get());
    injectProfileDataUpdater(instance, profileDataUpdaterProvider.get());
    injectAppsFlyer(instance, appsFlyerProvider.get());
  }

  /**
   * Public and static, so DaggerMessagingComponent can set the field without creating an injector.
   * It assigns the argument as given, null included, and throws NullPointerException if instance
   * is null.
   */
  @InjectedFieldSignature("ru.cyvatix.pushes.CyvatixFirebaseMessagingService.marketingPushHandler")
  public static void injectMarketingPushHandler(CyvatixFirebaseMessagingService instance,
      MarketingPushHandler marketingPushHandler) {
    instance.marketingPushHandler = marketingPushHandler;
  }

  @InjectedFieldSignature("ru.cyvatix.pushes.CyvatixFirebaseMessagingService.firebaseRepository")
  public static void injectFirebaseRepository(CyvatixFirebaseMessagingService instance,
      FirebaseRepository firebaseRepository) {
    instance.firebaseRepository = firebaseRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.pushes.CyvatixFirebaseMessagingService.firebaseInstanceId")
  public static void injectFirebaseInstanceId(CyvatixFirebaseMessagingService instance,
      FirebaseInstanceIdInterface firebaseInstanceId) {
    instance.firebaseInstanceId = firebaseInstanceId;
  }

  @InjectedFieldSignature("ru.cyvatix.pushes.CyvatixFirebaseMessagingService.exploreStatistics")
  public static void injectExploreStatistics(CyvatixFirebaseMessagingService instance,
      ExploreStatistics exploreStatistics) {
    instance.exploreStatistics = exploreStatistics;
  }

  @InjectedFieldSignature("ru.cyvatix.pushes.CyvatixFirebaseMessagingService.currencyRatesRepository")
  public static void injectCurrencyRatesRepository(CyvatixFirebaseMessagingService instance,
      CurrencyRatesRepository currencyRatesRepository) {
    instance.currencyRatesRepository = currencyRatesRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.pushes.CyvatixFirebaseMessagingService.preferences")
  public static void injectPreferences(CyvatixFirebaseMessagingService instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("ru.cyvatix.pushes.CyvatixFirebaseMessagingService.subscriptionsUpdateRepository")
  public static void injectSubscriptionsUpdateRepository(CyvatixFirebaseMessagingService instance,
      SubscriptionsUpdateRepository subscriptionsUpdateRepository) {
    instance.subscriptionsUpdateRepository = subscriptionsUpdateRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.pushes.CyvatixFirebaseMessagingService.commonSubscriptionsRepository")
  public static void injectCommonSubscriptionsRepository(CyvatixFirebaseMessagingService instance,
      CommonSubscriptionsRepository commonSubscriptionsRepository) {
    instance.commonSubscriptionsRepository = commonSubscriptionsRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.pushes.CyvatixFirebaseMessagingService.subscriptionsDBHandler")
  public static void injectSubscriptionsDBHandler(CyvatixFirebaseMessagingService instance,
      SubscriptionsDBHandler subscriptionsDBHandler) {
    instance.subscriptionsDBHandler = subscriptionsDBHandler;
  }

  @InjectedFieldSignature("ru.cyvatix.pushes.CyvatixFirebaseMessagingService.settingsRepository")
  public static void injectSettingsRepository(CyvatixFirebaseMessagingService instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  @InjectedFieldSignature("ru.cyvatix.pushes.CyvatixFirebaseMessagingService.buildInfo")
  public static void injectBuildInfo(CyvatixFirebaseMessagingService instance,
      AppBuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }

  @InjectedFieldSignature("ru.cyvatix.pushes.CyvatixFirebaseMessagingService.profileDataUpdater")
  public static void injectProfileDataUpdater(CyvatixFirebaseMessagingService instance,
      ProfileDataUpdater profileDataUpdater) {
    instance.profileDataUpdater = profileDataUpdater;
  }

  /**
   * Both injectMembers and DaggerMessagingComponent call this method last, so it is the one field
   * neither path has written yet if any earlier step throws.
   */
  @InjectedFieldSignature("ru.cyvatix.pushes.CyvatixFirebaseMessagingService.appsFlyer")
  public static void injectAppsFlyer(CyvatixFirebaseMessagingService instance,
      AppsFlyer appsFlyer) {
    instance.appsFlyer = appsFlyer;
  }
}
