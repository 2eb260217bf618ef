/*
 * Builds the price filter card's presenter on demand from one PriceFilterCardDependencies object
 * and a PriceFilterCardModule. The nested Factory is the only way to construct the component; it
 * rejects a null dependencies object and pairs it with a new module. presenter() first builds an
 * interactor through getInteractor(), then hands it to the module's presenter provider together
 * with scheduler, formatter, preference and analytics objects. No result is stored in this class,
 * so each presenter() call queries the dependencies and the module again.
 */
package com.calbelor.ui.screen.search.list.card.price;

import com.calbelor.ui.screen.filters.price.PriceFilterContract;
import com.calbelor.ui.screen.filters.price.PriceFilterPresenter;

import dagger.internal.Preconditions;

public final class DaggerPriceFilterCardComponent implements PriceFilterCardComponent {
  /**
   * Supplies the provider methods that turn the gathered objects into the interactor and the
   * presenter; each component gets its own new instance.
   */
  public final PriceFilterCardModule priceFilterCardModule;

  public final PriceFilterCardDependencies priceFilterCardDependencies;

  private DaggerPriceFilterCardComponent(PriceFilterCardModule priceFilterCardModuleParam,
      PriceFilterCardDependencies priceFilterCardDependenciesParam) {
    this.priceFilterCardDependencies = priceFilterCardDependenciesParam;
    this.priceFilterCardModule = priceFilterCardModuleParam;
  }

  public static PriceFilterCardComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Java evaluates arguments left to right, so the interactor is built before rxSchedulers() and
   * the later dependencies are checked. A null from any of them throws NullPointerException with
   * the given message instead of reaching the presenter. priceFormatter() is requested here and
   * again inside getInteractor().
   */
  @Override
  public PriceFilterPresenter<? super PriceFilterContract.View> presenter() {
    return PriceFilterCardModule_ProvidePriceFilterPresenterFactory.providePriceFilterPresenter(priceFilterCardModule, getInteractor(), Preconditions.checkNotNull(priceFilterCardDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(priceFilterCardDependencies.priceFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(priceFilterCardDependencies.searchPreferences(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(priceFilterCardDependencies.filtersAnalyticsInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by presenter(). Each of the five repository, formatter and preference objects is
   * null-checked before the module receives it, so the module never sees a null argument from this
   * path.
   */
  private PriceFilterCardContract.Interactor getInteractor() {
    return PriceFilterCardModule_ProvidePriceFilterInteractorFactory.providePriceFilterInteractor(priceFilterCardModule, Preconditions.checkNotNull(priceFilterCardDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(priceFilterCardDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(priceFilterCardDependencies.priceFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(priceFilterCardDependencies.currencySignFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(priceFilterCardDependencies.profilePreferences(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Factory implements PriceFilterCardComponent.Factory {
    private Factory() {
    }

    @Override
    public PriceFilterCardComponent create(PriceFilterCardDependencies priceFilterCardDependencies) {
      Preconditions.checkNotNull(priceFilterCardDependencies);
      return new DaggerPriceFilterCardComponent(new PriceFilterCardModule(), priceFilterCardDependencies);
    }
  }
}
