/*
 * Builds SwitchFavoriteStateAuthProcessor objects from two providers, an AuthProcessor and a
 * HotelScreenInteractor, in the same way as the presenter factory: create wraps the constructor,
 * and get resolves both providers and passes them to newInstance, which calls new on every call.
 */
package com.calbelor.ui.screen.hotel.main.auth;

import com.calbelor.core.auth.processor.AuthProcessor;
import com.calbelor.ui.screen.hotel.main.model.HotelScreenInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchFavoriteStateAuthProcessor_Factory implements Factory<SwitchFavoriteStateAuthProcessor> {
  public final Provider<AuthProcessor> authProcessorProvider;

  public final Provider<HotelScreenInteractor> hotelScreenInteractorProvider;

  public SwitchFavoriteStateAuthProcessor_Factory(Provider<AuthProcessor> authProcessorProvider,
      Provider<HotelScreenInteractor> hotelScreenInteractorProvider) {
    this.authProcessorProvider = authProcessorProvider;
    this.hotelScreenInteractorProvider = hotelScreenInteractorProvider;
  }

  /**
   * authProcessorProvider is resolved before hotelScreenInteractorProvider; if it throws, the
   * interactor is never requested and no processor is built.
   */
  @Override
  public SwitchFavoriteStateAuthProcessor get() {
    return newInstance(authProcessorProvider.get(), hotelScreenInteractorProvider.get());
  }

  public static SwitchFavoriteStateAuthProcessor_Factory create(
      Provider<AuthProcessor> authProcessorProvider,
      Provider<HotelScreenInteractor> hotelScreenInteractorProvider) {
    return new SwitchFavoriteStateAuthProcessor_Factory(authProcessorProvider, hotelScreenInteractorProvider);
  }

  public static SwitchFavoriteStateAuthProcessor newInstance(AuthProcessor authProcessor,
      HotelScreenInteractor hotelScreenInteractor) {
    return new SwitchFavoriteStateAuthProcessor(authProcessor, hotelScreenInteractor);
  }
}
