/*
 * Builds BookingConfirmInteractor objects from ten providers: initial booking data, build and
 * device info, developer and profile preferences, hotel info and offers repositories, a hotel
 * location interactor, a price formatter and a string provider. The providers are captured once,
 * by the constructor or by create, and are not called until get() runs. Each get() resolves all
 * ten in declaration order and passes the values to newInstance, which calls the interactor's
 * constructor. newInstance can also be called directly with values a caller already holds.
 */
package com.calbelor.ui.screen.hotel.confirmation;

import com.calbelor.core.developer.preferences.DeveloperPreferences;
import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.priceformatter.PriceFormatter;
import com.calbelor.ui.screen.hotel.main.segment.location.HotelLocationInteractor;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.BuildInfo;
import com.ixdelia.utils.DeviceInfo;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because Dagger's Factory extends Provider, this factory can itself serve as the interactor
 * provider that the presenter factory in this package takes.
 */
public final class BookingConfirmInteractor_Factory implements Factory<BookingConfirmInteractor> {
  /**
   * The presenter factory in this package asks for the same type, so the interactor and the
   * presenter see the same initial data only if this binding hands out one shared instance.
   */
  public final Provider<BookingConfirmInitialData> initialDataProvider;

  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<DeveloperPreferences> developerPreferencesProvider;

  public final Provider<DeviceInfo> deviceInfoProvider;

  public final Provider<HotelInfoRepository> hotelInfoRepositoryProvider;

  public final Provider<HotelLocationInteractor> hotelLocationInteractorProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<PriceFormatter> priceFormatterProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<StringProvider> stringProvider;

  /**
   * Only assigns the ten fields; no provider is called here, so every dependency lookup happens
   * later, inside get().
   */
  public BookingConfirmInteractor_Factory(Provider<BookingConfirmInitialData> initialDataProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<DeveloperPreferences> developerPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<HotelInfoRepository> hotelInfoRepositoryProvider,
      Provider<HotelLocationInteractor> hotelLocationInteractorProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<StringProvider> stringProvider) {
    this.initialDataProvider = initialDataProvider;
    this.buildInfoProvider = buildInfoProvider;
    this.developerPreferencesProvider = developerPreferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.hotelInfoRepositoryProvider = hotelInfoRepositoryProvider;
    this.hotelLocationInteractorProvider = hotelLocationInteractorProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BookingConfirmInteractor get() {
    // For example, one call makes ten provider lookups, starting with initialDataProvider and
    // ending with stringProvider, then constructs exactly one new interactor; a second call
    // repeats all ten lookups.
    return newInstance(initialDataProvider.get(), buildInfoProvider.get(), developerPreferencesProvider.get(), deviceInfoProvider.get(), hotelInfoRepositoryProvider.get(), hotelLocationInteractorProvider.get(), hotelOffersRepositoryProvider.get(), priceFormatterProvider.get(), profilePreferencesProvider.get(), stringProvider.get());
  }

  public static BookingConfirmInteractor_Factory create(
      Provider<BookingConfirmInitialData> initialDataProvider,
      Provider<BuildInfo> buildInfoProvider,
      Provider<DeveloperPreferences> developerPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<HotelInfoRepository> hotelInfoRepositoryProvider,
      Provider<HotelLocationInteractor> hotelLocationInteractorProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<StringProvider> stringProvider) {
    return new BookingConfirmInteractor_Factory(initialDataProvider, buildInfoProvider, developerPreferencesProvider, deviceInfoProvider, hotelInfoRepositoryProvider, hotelLocationInteractorProvider, hotelOffersRepositoryProvider, priceFormatterProvider, profilePreferencesProvider, stringProvider);
  }

  /**
   * The parameter order mirrors the field order above, so adding a dependency means updating the
   * fields, the constructor, create, get() and this method together.
   */
  public static BookingConfirmInteractor newInstance(BookingConfirmInitialData initialData,
      BuildInfo buildInfo, DeveloperPreferences developerPreferences, DeviceInfo deviceInfo,
      HotelInfoRepository hotelInfoRepository, HotelLocationInteractor hotelLocationInteractor,
      HotelOffersRepository hotelOffersRepository, PriceFormatter priceFormatter,
      ProfilePreferences profilePreferences, StringProvider stringProvider) {
    return new BookingConfirmInteractor(initialData, buildInfo, developerPreferences, deviceInfo, hotelInfoRepository, hotelLocationInteractor, hotelOffersRepository, priceFormatter, profilePreferences, stringProvider);
  }
}
