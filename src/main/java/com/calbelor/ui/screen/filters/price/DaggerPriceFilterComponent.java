/*
 * Builds the price filter presenter directly from PriceFilterDependencies, with no Provider fields
 * and no caching. Each presenter() call creates a new PriceFilterInteractor from five dependency
 * values and wraps it in a new PriceFilterPresenter, so two calls yield two independent presenter
 * and interactor pairs.
 */
package com.calbelor.ui.screen.filters.price;

import dagger.internal.Preconditions;

public final class DaggerPriceFilterComponent implements PriceFilterComponent {
    public final PriceFilterDependencies priceFilterDependencies;

    private DaggerPriceFilterComponent(PriceFilterDependencies priceFilterDependenciesParam) {
        this.priceFilterDependencies = priceFilterDependenciesParam;
    }

    public static PriceFilterComponent.Factory factory() {
        return new Factory();
    }

    private PriceFilterInteractor getPriceFilterInteractor() {
        // Arguments follow the interactor constructor order: search repository, filters
        // repository, price formatter, currency sign formatter, then profile preferences. Each is
        // checked left to right, and the first null throws NullPointerException before the
        // interactor exists.
        return new PriceFilterInteractor(Preconditions.checkNotNull(this.priceFilterDependencies.searchRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.priceFilterDependencies.filtersRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.priceFilterDependencies.priceFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.priceFilterDependencies.currencySignFormatter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.priceFilterDependencies.profilePreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override // com.calbelor.ui.screen.filters.price.PriceFilterComponent
    public PriceFilterPresenter<PriceFilterContract.View> presenter() {
        // Java evaluates the interactor argument first, so its five dependencies are fetched
        // before rxSchedulers is read and checked.
        return new PriceFilterPresenter<>(getPriceFilterInteractor(), Preconditions.checkNotNull(this.priceFilterDependencies.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
    }

    public static final class Factory implements PriceFilterComponent.Factory {
        private Factory() {
        }

        @Override // com.calbelor.ui.screen.filters.price.PriceFilterComponent.Factory
        public PriceFilterComponent create(PriceFilterDependencies priceFilterDependenciesParam) {
            Preconditions.checkNotNull(priceFilterDependenciesParam);
            return new DaggerPriceFilterComponent(priceFilterDependenciesParam);
        }
    }
}
