/*
 * Builds OffersPresenter objects on demand: the factory holds two providers, and each get() pulls
 * a navigator and a filter interactor from them and hands both to the presenter's constructor
 * through newInstance.
 */
package ru.cyvatix.screen.offers.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.offers.domain.OffersExternalNavigator;
import ru.cyvatix.screen.offers.domain.OffersFilterInteractor;

public final class OffersPresenter_Factory implements Factory<OffersPresenter> {
  public final Provider<OffersExternalNavigator> offersExternalNavigatorProvider;

  public final Provider<OffersFilterInteractor> offersFilterInteractorProvider;

  public OffersPresenter_Factory(Provider<OffersExternalNavigator> offersExternalNavigatorProvider,
      Provider<OffersFilterInteractor> offersFilterInteractorProvider) {
    this.offersExternalNavigatorProvider = offersExternalNavigatorProvider;
    this.offersFilterInteractorProvider = offersFilterInteractorProvider;
  }

  /**
   * Both providers are queried on every call, so whether two presenters share a navigator or an
   * interactor depends only on how those providers are scoped.
   */
  @Override
  public OffersPresenter get() {
    return newInstance(offersExternalNavigatorProvider.get(), offersFilterInteractorProvider.get());
  }

  public static OffersPresenter_Factory create(
      Provider<OffersExternalNavigator> offersExternalNavigatorProvider,
      Provider<OffersFilterInteractor> offersFilterInteractorProvider) {
    return new OffersPresenter_Factory(offersExternalNavigatorProvider, offersFilterInteractorProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a presenter without providers; get()
   * goes through here too, so construction stays in one place.
   */
  public static OffersPresenter newInstance(OffersExternalNavigator offersExternalNavigator,
      OffersFilterInteractor offersFilterInteractor) {
    return new OffersPresenter(offersExternalNavigator, offersFilterInteractor);
  }
}
