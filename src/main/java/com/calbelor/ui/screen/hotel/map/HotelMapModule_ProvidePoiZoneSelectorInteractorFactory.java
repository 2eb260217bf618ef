/*
 * Builds the PoiZoneSelectorInteractor that HotelMapModule defines, from the API client, the hotel
 * offers repository and a string provider. The factory keeps the module instance and the three
 * providers. Each get resolves the providers, then calls the module's
 * providePoiZoneSelectorInteractor through the static helper, which rejects a null result.
 */
package com.calbelor.ui.screen.hotel.map;

import com.calbelor.api.CalbelorApi;
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository;
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor;
import com.ixdelia.utils.resources.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelMapModule_ProvidePoiZoneSelectorInteractorFactory implements Factory<PoiZoneSelectorInteractor> {
  /**
   * The module is held as an instance rather than a provider, because the interactor comes from
   * one of its methods.
   */
  private final HotelMapModule module;

  private final Provider<CalbelorApi> apiProvider;

  private final Provider<HotelOffersRepository> hotelOffersRepositoryProvider;

  private final Provider<StringProvider> stringProviderProvider;

  public HotelMapModule_ProvidePoiZoneSelectorInteractorFactory(HotelMapModule module, Provider<CalbelorApi> apiProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.hotelOffersRepositoryProvider = hotelOffersRepositoryProvider;
    this.stringProviderProvider = stringProviderProvider;
  }

  @Override
  public PoiZoneSelectorInteractor get() {
    // Each call resolves the three dependencies again and asks the module again.
    return providePoiZoneSelectorInteractor(module, apiProvider.get(), hotelOffersRepositoryProvider.get(), stringProviderProvider.get());
  }

  public static HotelMapModule_ProvidePoiZoneSelectorInteractorFactory create(HotelMapModule module, Provider<CalbelorApi> apiProvider, Provider<HotelOffersRepository> hotelOffersRepositoryProvider, Provider<StringProvider> stringProviderProvider) {
    return new HotelMapModule_ProvidePoiZoneSelectorInteractorFactory(module, apiProvider, hotelOffersRepositoryProvider, stringProviderProvider);
  }

  public static PoiZoneSelectorInteractor providePoiZoneSelectorInteractor(HotelMapModule instance, CalbelorApi api, HotelOffersRepository hotelOffersRepository, StringProvider stringProvider) {
    // A null from the module fails here with a NullPointerException and this message, so code that
    // injects the interactor never receives null.
    return Preconditions.checkNotNull(instance.providePoiZoneSelectorInteractor(api, hotelOffersRepository, stringProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
