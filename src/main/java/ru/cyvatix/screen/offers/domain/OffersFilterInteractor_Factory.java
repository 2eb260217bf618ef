/*
 * Builds OffersFilterInteractor objects for Dagger from a provider of OffersExternalNavigator.
 * create stores the provider, get() resolves it, and newInstance calls the constructor directly
 * for callers that already hold a navigator.
 */
package ru.cyvatix.screen.offers.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersFilterInteractor_Factory implements Factory<OffersFilterInteractor> {
  public final Provider<OffersExternalNavigator> offersExternalNavigatorProvider;

  public OffersFilterInteractor_Factory(
      Provider<OffersExternalNavigator> offersExternalNavigatorProvider) {
    this.offersExternalNavigatorProvider = offersExternalNavigatorProvider;
  }

  @Override
  public OffersFilterInteractor get() {
    // The navigator is fetched again on every call, and each call returns a new interactor.
    return newInstance(offersExternalNavigatorProvider.get());
  }

  public static OffersFilterInteractor_Factory create(
      Provider<OffersExternalNavigator> offersExternalNavigatorProvider) {
    return new OffersFilterInteractor_Factory(offersExternalNavigatorProvider);
  }

  public static OffersFilterInteractor newInstance(
      OffersExternalNavigator offersExternalNavigator) {
    return new OffersFilterInteractor(offersExternalNavigator);
  }
}
