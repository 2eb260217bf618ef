/*
 * Implements MessagingComponent on top of an AppComponent. The nested Factory checks the
 * AppComponent for null and wraps it, and inject then fills every dependency field of a
 * CyvatixFirebaseMessagingService. The marketing push handler is built fresh, while each other
 * value is read from an AppComponent accessor and null-checked before being written through the
 * static methods of CyvatixFirebaseMessagingService_MembersInjector.
 */
package ru.cyvatix.pushes;

import dagger.internal.Preconditions;

import ru.cyvatix.di.AppComponent;

public final class DaggerMessagingComponent implements MessagingComponent {
  /**
   * Set only by the private constructor, which only Factory.create calls after its null check, so
   * it stays non-null for the component's lifetime.
   */
  public final AppComponent appComponent;

  private DaggerMessagingComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static MessagingComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builds a new MarketingPushHandler on each call, around the ExploreStatistics taken from
   * AppComponent. If that accessor returns null, the call fails here with a NullPointerException
   * carrying the message, before any handler is made.
   */
  public final MarketingPushHandler getMarketingPushHandler() {
    return new MarketingPushHandler(Preconditions.checkNotNull(appComponent.exploreStatistics(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(CyvatixFirebaseMessagingService service) {
    injectCyvatixFirebaseMessagingService(service);
  }

  /**
   * Uses the same field order as injectMembers, and null-checks each accessor result first. For
   * example, a null from appComponent.settingsRepository() throws after the first nine fields are
   * set and leaves the last three unchanged.
   */
  public final CyvatixFirebaseMessagingService injectCyvatixFirebaseMessagingService(
      CyvatixFirebaseMessagingService instance) {
    // exploreStatistics() is read twice per injection: once inside getMarketingPushHandler and
    // again for the exploreStatistics field. Whether both reads give the same object depends on
    // AppComponent.
    CyvatixFirebaseMessagingService_MembersInjector.injectMarketingPushHandler(instance, getMarketingPushHandler());
    CyvatixFirebaseMessagingService_MembersInjector.injectFirebaseRepository(instance, Preconditions.checkNotNull(appComponent.firebaseRepository(), "Cannot return null from a non-@Nullable component method"));
    CyvatixFirebaseMessagingService_MembersInjector.injectFirebaseInstanceId(instance, Preconditions.checkNotNull(appComponent.firebaseInstanceId(), "Cannot return null from a non-@Nullable component method"));
    CyvatixFirebaseMessagingService_MembersInjector.injectExploreStatistics(instance, Preconditions.checkNotNull(appComponent.exploreStatistics(), "Cannot return null from a non-@Nullable component method"));
    CyvatixFirebaseMessagingService_MembersInjector.injectCurrencyRatesRepository(instance, Preconditions.checkNotNull(appComponent.currencyRatesRepository(), "Cannot return null from a non-@Nullable component method"));
    CyvatixFirebaseMessagingService_MembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    CyvatixFirebaseMessagingService_MembersInjector.injectSubscriptionsUpdateRepository(instance, Preconditions.checkNotNull(appComponent.subscriptionsUpdateRepository(), "Cannot return null from a non-@Nullable component method"));
    CyvatixFirebaseMessagingService_MembersInjector.injectCommonSubscriptionsRepository(instance, Preconditions.checkNotNull(appComponent.commonSubscriptionsRepository(), "Cannot return null from a non-@Nullable component method"));
    CyvatixFirebaseMessagingService_MembersInjector.injectSubscriptionsDBHandler(instance, Preconditions.checkNotNull(appComponent.subscriptionsDBHandler(), "Cannot return null from a non-@Nullable component method"));
    CyvatixFirebaseMessagingService_MembersInjector.injectSettingsRepository(instance, Preconditions.checkNotNull(appComponent.settingsRepository(), "Cannot return null from a non-@Nullable component method"));
    CyvatixFirebaseMessagingService_MembersInjector.injectBuildInfo(instance, Preconditions.checkNotNull(appComponent.appBuildInfo(), "Cannot return null from a non-@Nullable component method"));
    CyvatixFirebaseMessagingService_MembersInjector.injectProfileDataUpdater(instance, Preconditions.checkNotNull(appComponent.profileDataUpdater(), "Cannot return null from a non-@Nullable component method"));
    CyvatixFirebaseMessagingService_MembersInjector.injectAppsFlyer(instance, Preconditions.checkNotNull(appComponent.appsFlyer(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Factory implements MessagingComponent.Factory {
    private Factory() {}

    @Override
    public MessagingComponent create(AppComponent appComponent) {
      // A null AppComponent fails here at creation, rather than later at the first accessor call
      // inside inject.
      Preconditions.checkNotNull(appComponent);
      return new DaggerMessagingComponent(appComponent);
    }
  }
}
