/*
 * Builds the property-types filter screen's presenter from services that a parent FiltersComponent
 * exposes. create() rejects a null parent and stores it. Each presenter() call then builds a new
 * interactor and a new presenter, pulling filters, the string provider, the search repository and
 * the schedulers from the parent at that moment. Nothing is cached, so two presenter() calls give
 * two separate presenters, each with its own interactor.
 */
package com.calbelor.ui.screen.filters.properties;

import com.calbelor.ui.screen.filters.FiltersComponent;

import dagger.internal.Preconditions;

public final class DaggerPropertyTypesFilterComponent implements PropertyTypesFilterComponent {
  public final FiltersComponent filtersComponent;

  private DaggerPropertyTypesFilterComponent(FiltersComponent filtersComponent) {
    this.filtersComponent = filtersComponent;
  }

  public static PropertyTypesFilterComponent.Factory factory() {
    return new Factory();
  }

  private PropertyTypesFilterInteractor getPropertyTypesFilterInteractor() {
    // Each argument is null-checked, so a parent accessor that returns null throws
    // NullPointerException with this message instead of passing null into the interactor.
    return new PropertyTypesFilterInteractor(
        Preconditions.checkNotNull(filtersComponent.filters(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(filtersComponent.stringProvider(), "Cannot return null from a non-@Nullable component method"), 
        Preconditions.checkNotNull(filtersComponent.searchRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public PropertyTypesFilterPresenter presenter() {
    return new PropertyTypesFilterPresenter(
        getPropertyTypesFilterInteractor(), 
        Preconditions.checkNotNull(filtersComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Factory implements PropertyTypesFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public PropertyTypesFilterComponent create(FiltersComponent filtersComponent) {
      Preconditions.checkNotNull(filtersComponent);
      return new DaggerPropertyTypesFilterComponent(filtersComponent);
    }
  }
}
