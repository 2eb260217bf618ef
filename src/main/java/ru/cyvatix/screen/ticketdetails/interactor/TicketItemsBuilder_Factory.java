/*
 * Produces TicketItemsBuilder instances for Dagger from fourteen providers, covering layover
 * hints, a schedule mapper, remote config, and airline, plane and baggage data among others. The
 * constructor or create keeps the providers in final fields. get() resolves each one and forwards
 * the results to newInstance, which runs the builder's constructor. The two interactor factories
 * above each take a Provider<TicketItemsBuilder>, and this class, being a Factory, can act as that
 * provider. There is no caching, so each get() creates a separate builder.
 */
package ru.cyvatix.screen.ticketdetails.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.ads.mediabanner.MediaBannerRepository;
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository;
import ru.cyvatix.preferences.AppPreferences;
import ru.cyvatix.repositories.airlines.AirlinesInfoRepository;
import ru.cyvatix.repositories.baggage.BaggageInfoRepository;
import ru.cyvatix.repositories.locale.LocaleRepository;
import ru.cyvatix.repositories.plane.PlanesRepository;
import ru.cyvatix.repositories.saleup.SaleUpRepository;
import ru.cyvatix.repositories.subscriptions.SubscriptionAvailabilityInteractor;
import ru.cyvatix.repositories.subscriptions.SubscriptionTasksRepository;
import ru.cyvatix.screen.ticketdetails.interactor.layoverhints.LayoverHintProvider;
import ru.cyvatix.screen.ticketdetails.model.TicketDetailsScheduleMapper;
import ru.cyvatix.utils.AppBuildInfo;

public final class TicketItemsBuilder_Factory implements Factory<TicketItemsBuilder> {
  public final Provider<BaggageInfoRepository> baggageInfoRepositoryProvider;

  public final Provider<SaleUpRepository> saleUpRepositoryProvider;

  public final Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<MediaBannerRepository> mediaBannerRepositoryProvider;

  /**
   * Despite the missing Provider suffix, this field holds a Provider<LayoverHintProvider>. Calling
   * get() on it yields the hint provider object itself.
   */
  public final Provider<LayoverHintProvider> layoverHintProvider;

  public final Provider<LocaleRepository> localeRepositoryProvider;

  public final Provider<PlanesRepository> planesRepositoryProvider;

  public final Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider;

  public final Provider<AppBuildInfo> appBuildInfoProvider;

  /**
   * TicketDetailsInteractor_Factory requests this dependency too. Whether the two share one
   * instance depends on the binding behind each provider.
   */
  public final Provider<TicketDetailsDataProvider> ticketDetailsDataProvider;

  public final Provider<TicketDetailsScheduleMapper> scheduleMapperProvider;

  public final Provider<AirlinesInfoRepository> airlinesInfoRepositoryProvider;

  public final Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider;

  /**
   * Nothing is resolved or validated here; the providers are only recorded for later use by get().
   */
  public TicketItemsBuilder_Factory(Provider<BaggageInfoRepository> baggageInfoRepositoryProvider,
      Provider<SaleUpRepository> saleUpRepositoryProvider,
      Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MediaBannerRepository> mediaBannerRepositoryProvider,
      Provider<LayoverHintProvider> layoverHintProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<PlanesRepository> planesRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<TicketDetailsDataProvider> ticketDetailsDataProvider,
      Provider<TicketDetailsScheduleMapper> scheduleMapperProvider,
      Provider<AirlinesInfoRepository> airlinesInfoRepositoryProvider,
      Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider) {
    this.baggageInfoRepositoryProvider = baggageInfoRepositoryProvider;
    this.saleUpRepositoryProvider = saleUpRepositoryProvider;
    this.subscriptionTasksRepositoryProvider = subscriptionTasksRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.mediaBannerRepositoryProvider = mediaBannerRepositoryProvider;
    this.layoverHintProvider = layoverHintProvider;
    this.localeRepositoryProvider = localeRepositoryProvider;
    this.planesRepositoryProvider = planesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.appBuildInfoProvider = appBuildInfoProvider;
    this.ticketDetailsDataProvider = ticketDetailsDataProvider;
    this.scheduleMapperProvider = scheduleMapperProvider;
    this.airlinesInfoRepositoryProvider = airlinesInfoRepositoryProvider;
    this.subscriptionAvailabilityInteractorProvider = subscriptionAvailabilityInteractorProvider;
  }

  @Override
  public TicketItemsBuilder get() {
    // The fourteen lookups run in left-to-right order. A failure in any of them leaves no builder
    // created. A successful call never returns a builder made by an earlier call.
    return newInstance(baggageInfoRepositoryProvider.get(), saleUpRepositoryProvider.get(), subscriptionTasksRepositoryProvider.get(), appPreferencesProvider.get(), mediaBannerRepositoryProvider.get(), layoverHintProvider.get(), localeRepositoryProvider.get(), planesRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), appBuildInfoProvider.get(), ticketDetailsDataProvider.get(), scheduleMapperProvider.get(), airlinesInfoRepositoryProvider.get(), subscriptionAvailabilityInteractorProvider.get());
  }

  /**
   * Takes the same providers, in the same order, as the constructor.
   */
  public static TicketItemsBuilder_Factory create(
      Provider<BaggageInfoRepository> baggageInfoRepositoryProvider,
      Provider<SaleUpRepository> saleUpRepositoryProvider,
      Provider<SubscriptionTasksRepository> subscriptionTasksRepositoryProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<MediaBannerRepository> mediaBannerRepositoryProvider,
      Provider<LayoverHintProvider> layoverHintProvider,
      Provider<LocaleRepository> localeRepositoryProvider,
      Provider<PlanesRepository> planesRepositoryProvider,
      Provider<AsRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AppBuildInfo> appBuildInfoProvider,
      Provider<TicketDetailsDataProvider> ticketDetailsDataProvider,
      Provider<TicketDetailsScheduleMapper> scheduleMapperProvider,
      Provider<AirlinesInfoRepository> airlinesInfoRepositoryProvider,
      Provider<SubscriptionAvailabilityInteractor> subscriptionAvailabilityInteractorProvider) {
    return new TicketItemsBuilder_Factory(baggageInfoRepositoryProvider, saleUpRepositoryProvider, subscriptionTasksRepositoryProvider, appPreferencesProvider, mediaBannerRepositoryProvider, layoverHintProvider, localeRepositoryProvider, planesRepositoryProvider, remoteConfigRepositoryProvider, appBuildInfoProvider, ticketDetailsDataProvider, scheduleMapperProvider, airlinesInfoRepositoryProvider, subscriptionAvailabilityInteractorProvider);
  }

  /**
   * Builds the builder from dependencies that have already been obtained. Every parameter type is
   * distinct, so an argument-order mistake is a compile error. This order must stay aligned with
   * the builder's constructor whenever either one changes.
   */
  public static TicketItemsBuilder newInstance(
      BaggageInfoRepository baggageInfoRepository, SaleUpRepository saleUpRepository,
      SubscriptionTasksRepository subscriptionTasksRepository, AppPreferences appPreferences,
      MediaBannerRepository mediaBannerRepository, LayoverHintProvider layoverHintProvider,
      LocaleRepository localeRepository, PlanesRepository planesRepository,
      AsRemoteConfigRepository remoteConfigRepository, AppBuildInfo appBuildInfo,
      TicketDetailsDataProvider ticketDetailsDataProvider,
      TicketDetailsScheduleMapper scheduleMapper, AirlinesInfoRepository airlinesInfoRepository,
      SubscriptionAvailabilityInteractor subscriptionAvailabilityInteractor) {
    return new TicketItemsBuilder(baggageInfoRepository, saleUpRepository, subscriptionTasksRepository, appPreferences, mediaBannerRepository, layoverHintProvider, localeRepository, planesRepository, remoteConfigRepository, appBuildInfo, ticketDetailsDataProvider, scheduleMapper, airlinesInfoRepository, subscriptionAvailabilityInteractor);
  }
}
