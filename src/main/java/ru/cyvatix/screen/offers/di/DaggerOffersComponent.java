/*
 * Dagger component that builds an OffersPresenter from an OffersDependencies object. It is created
 * only through the nested Factory, which rejects a null argument. getPresenter() builds a new
 * presenter and a new OffersFilterInteractor on each call. It asks the dependencies for the
 * external navigator once for the presenter and once for the interactor.
 */
package ru.cyvatix.screen.offers.di;

import dagger.internal.Preconditions;

import ru.cyvatix.screen.offers.domain.OffersFilterInteractor;
import ru.cyvatix.screen.offers.presentation.OffersPresenter;

public final class DaggerOffersComponent implements OffersComponent {
  public final OffersDependencies offersDependencies;

  private DaggerOffersComponent(OffersDependencies offersDependenciesParam) {
    this.offersDependencies = offersDependenciesParam;
  }

  public static OffersComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public OffersPresenter getPresenter() {
    // externalNavigator() is called here and again inside getOffersFilterInteractor. The presenter
    // and interactor share a navigator only if OffersDependencies returns the same object both
    // times.
    return new OffersPresenter(Preconditions.checkNotNull(offersDependencies.externalNavigator(), "Cannot return null from a non-@Nullable component method"), getOffersFilterInteractor());
  }

  public final OffersFilterInteractor getOffersFilterInteractor() {
    return new OffersFilterInteractor(Preconditions.checkNotNull(offersDependencies.externalNavigator(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Factory implements OffersComponent.Factory {
    private Factory() {}

    @Override
    public OffersComponent create(OffersDependencies offersDependencies) {
      // Rejects a null dependencies object up front, before any accessor is called.
      Preconditions.checkNotNull(offersDependencies);
      return new DaggerOffersComponent(offersDependencies);
    }
  }
}
