/*
 * Builds HotelInfoInteractor objects for dependency injection through Dagger's Factory contract.
 * The constructor stores six Provider fields. Each get() call pulls one value from every provider
 * and hands them to newInstance, which calls the interactor constructor. create is a static
 * equivalent of the constructor, and newInstance can be called directly when the dependencies are
 * already at hand. The class keeps no built instance, so any reuse of objects across calls comes
 * from the providers, not from here.
 */
package com.calbelor.ui.screen.hotel.main.segment.hotelinfo;

import com.calbelor.core.profile.preferences.ProfilePreferences;
import com.calbelor.core.search.priceformatter.CurrencySignFormatter;
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.ixdelia.utils.resources.ColorProvider;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelInfoInteractor_Factory implements Factory<HotelInfoInteractor> {
  public final Provider<ColorProvider> colorProvider;

  public final Provider<CurrencySignFormatter> currencySignFormatterProvider;

  public final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  public final Provider<HotelInfoRepository> infoRepositoryProvider;

  public final Provider<ProfilePreferences> profilePreferencesProvider;

  public final Provider<StringProvider> stringProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider only
   * shows up as a NullPointerException once get() dereferences it.
   */
  public HotelInfoInteractor_Factory(
      Provider<ColorProvider> colorProvider,
      Provider<CurrencySignFormatter> currencySignFormatterProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<HotelInfoRepository> infoRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<StringProvider> stringProvider) {
    this.colorProvider = colorProvider;
    this.currencySignFormatterProvider = currencySignFormatterProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.infoRepositoryProvider = infoRepositoryProvider;
    this.profilePreferencesProvider = profilePreferencesProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public HotelInfoInteractor get() {
    // Java evaluates these arguments left to right, so the color provider is asked first and the
    // string provider last; if one throws, the later providers are not called and no interactor is
    // built.
    return newInstance(
        colorProvider.get(),
        currencySignFormatterProvider.get(),
        hotelOffersRepositoryProvider.get(),
        infoRepositoryProvider.get(),
        profilePreferencesProvider.get(),
        stringProvider.get());
  }

  public static HotelInfoInteractor_Factory create(
      Provider<ColorProvider> colorProvider,
      Provider<CurrencySignFormatter> currencySignFormatterProvider,
      Provider<HotelOffersRepository> hotelOffersRepositoryProvider,
      Provider<HotelInfoRepository> infoRepositoryProvider,
      Provider<ProfilePreferences> profilePreferencesProvider,
      Provider<StringProvider> stringProvider) {
    return new HotelInfoInteractor_Factory(
        colorProvider,
        currencySignFormatterProvider,
        hotelOffersRepositoryProvider,
        infoRepositoryProvider,
        profilePreferencesProvider,
        stringProvider);
  }

  public static HotelInfoInteractor newInstance(
      ColorProvider colorProvider,
      CurrencySignFormatter currencySignFormatter,
      HotelOffersRepository hotelOffersRepository,
      HotelInfoRepository infoRepository,
      ProfilePreferences profilePreferences,
      StringProvider stringProvider) {
    // The argument order here is the order the constructor receives, so any reordering of the
    // HotelInfoInteractor constructor parameters has to be matched in this call and in get().
    return new HotelInfoInteractor(
        colorProvider,
        currencySignFormatter,
        hotelOffersRepository,
        infoRepository,
        profilePreferences,
        stringProvider);
  }
}
