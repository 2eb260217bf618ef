/*
 * Provides SharingInteractor objects, wiring in the analytics data, the offers and info
 * repositories, the price formatter and the sharing repository. The constructor and create keep
 * the providers as given. Each get resolves them in that fixed order and forwards the five results
 * to newInstance, which calls the SharingInteractor constructor. Nothing is cached here, so every
 * get yields a new interactor.
 */
package com.calbelor.ui.screen.hotel.main.sharing;

import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.hotel.sharing.SharingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharingInteractor_Factory implements Factory<SharingInteractor> {
  // None of these providers is called when the factory is built; they are called only from get.
  private final Provider<HotelAnalyticsData> analyticsDataProvider;

  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  private final Provider<HotelInfoRepository> hotelInfoRepoProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<SharingRepository> sharingRepositoryProvider;

  public SharingInteractor_Factory(Provider<HotelAnalyticsData> analyticsDataProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepoProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<SharingRepository> sharingRepositoryProvider) {
    this.analyticsDataProvider = analyticsDataProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.hotelInfoRepoProvider = hotelInfoRepoProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.sharingRepositoryProvider = sharingRepositoryProvider;
  }

  @Override
  public SharingInteractor get() {
    // Because resolution happens at call time, an exception from any provider surfaces here, and
    // the providers after it are not called.
    return newInstance(analyticsDataProvider.get(), hotelOffersRepositoryProvider.get(), hotelInfoRepoProvider.get(), priceFormatterProvider.get(), sharingRepositoryProvider.get());
  }

  public static SharingInteractor_Factory create(Provider<HotelAnalyticsData> analyticsDataProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<HotelInfoRepository> hotelInfoRepoProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<SharingRepository> sharingRepositoryProvider) {
    // Gives the same result as calling the constructor with the same five providers.
    return new SharingInteractor_Factory(analyticsDataProvider, hotelOffersRepositoryProvider, hotelInfoRepoProvider, priceFormatterProvider, sharingRepositoryProvider);
  }

  public static SharingInteractor newInstance(HotelAnalyticsData analyticsData, HotelOffersRepository hotelOffersRepository, HotelInfoRepository hotelInfoRepo, PriceFormatter priceFormatter, SharingRepository sharingRepository) {
    // Builds the interactor from dependencies the caller already holds, without touching the
    // providers.
    return new SharingInteractor(analyticsData, hotelOffersRepository, hotelInfoRepo, priceFormatter, sharingRepository);
  }
}
