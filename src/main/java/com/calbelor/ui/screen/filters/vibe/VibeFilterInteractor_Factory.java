/*
 * Builds a VibeFilterInteractor from a single Filters provider. get() reads the provider once per
 * call and passes its value to newInstance, which constructs a new interactor each time.
 */
package com.calbelor.ui.screen.filters.vibe;

import com.calbelor.core.filters.Filters;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VibeFilterInteractor_Factory implements Factory<VibeFilterInteractor> {
  // Kept unresolved until get(), so each build takes whatever the provider returns at that moment.
  private final Provider<Filters> filtersProvider;

  public VibeFilterInteractor_Factory(Provider<Filters> filtersProvider) {
    this.filtersProvider = filtersProvider;
  }

  @Override
  public VibeFilterInteractor get() {
    return newInstance(filtersProvider.get());
  }

  public static VibeFilterInteractor_Factory create(Provider<Filters> filtersProvider) {
    return new VibeFilterInteractor_Factory(filtersProvider);
  }

  public static VibeFilterInteractor newInstance(Filters filters) {
    return new VibeFilterInteractor(filters);
  }
}
