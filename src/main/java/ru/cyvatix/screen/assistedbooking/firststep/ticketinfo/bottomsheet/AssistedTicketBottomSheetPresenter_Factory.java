/*
 * Supplies AssistedTicketBottomSheetPresenter objects. Each get pulls an interactor from the
 * stored provider and passes it to newInstance.
 */
package ru.cyvatix.screen.assistedbooking.firststep.ticketinfo.bottomsheet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistedTicketBottomSheetPresenter_Factory implements Factory<AssistedTicketBottomSheetPresenter> {
  public final Provider<AssistedTicketBottomSheetInteractor> interactorProvider;

  public AssistedTicketBottomSheetPresenter_Factory(
      Provider<AssistedTicketBottomSheetInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AssistedTicketBottomSheetPresenter get() {
    // A new presenter is built on every call. The presenter shares its interactor only if the
    // provider returns the same instance each time.
    return newInstance(interactorProvider.get());
  }

  public static AssistedTicketBottomSheetPresenter_Factory create(
      Provider<AssistedTicketBottomSheetInteractor> interactorProvider) {
    return new AssistedTicketBottomSheetPresenter_Factory(interactorProvider);
  }

  public static AssistedTicketBottomSheetPresenter newInstance(
      AssistedTicketBottomSheetInteractor interactor) {
    return new AssistedTicketBottomSheetPresenter(interactor);
  }
}
