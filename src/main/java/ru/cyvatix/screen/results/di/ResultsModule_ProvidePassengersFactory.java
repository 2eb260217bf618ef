/*
 * Supplies the Passengers value for the results screen. On every get() it hands the
 * SearchParamsRepository from its provider to ResultsModule.providePassengers. The repository is
 * resolved only when get() runs, and a null result from the module method is rejected with an
 * error rather than passed on.
 */
package ru.cyvatix.screen.results.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.repositories.searching.SearchParamsRepository;

public final class ResultsModule_ProvidePassengersFactory implements Factory<Passengers> {
  public final ResultsModule module;

  public final Provider<SearchParamsRepository> searchParamsRepositoryProvider;

  public ResultsModule_ProvidePassengersFactory(ResultsModule module,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    this.module = module;
    this.searchParamsRepositoryProvider = searchParamsRepositoryProvider;
  }

  @Override
  public Passengers get() {
    return providePassengers(module, searchParamsRepositoryProvider.get());
  }

  public static ResultsModule_ProvidePassengersFactory create(ResultsModule module,
      Provider<SearchParamsRepository> searchParamsRepositoryProvider) {
    return new ResultsModule_ProvidePassengersFactory(module, searchParamsRepositoryProvider);
  }

  public static Passengers providePassengers(ResultsModule instance,
      SearchParamsRepository searchParamsRepository) {
    // Preconditions.checkNotNull fails with this message when the module method returns null, so
    // callers of get() never receive a null Passengers.
    return Preconditions.checkNotNull(instance.providePassengers(searchParamsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
