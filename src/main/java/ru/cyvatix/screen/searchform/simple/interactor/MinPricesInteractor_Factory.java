/*
 * Supplies MinPricesInteractor instances. Each get() reads one MinPricesRepository from the stored
 * provider and passes it to newInstance, which calls the interactor constructor.
 */
package ru.cyvatix.screen.searchform.simple.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.minprices.MinPricesRepository;

public final class MinPricesInteractor_Factory implements Factory<MinPricesInteractor> {
  public final Provider<MinPricesRepository> minPricesRepositoryProvider;

  public MinPricesInteractor_Factory(Provider<MinPricesRepository> minPricesRepositoryProvider) {
    this.minPricesRepositoryProvider = minPricesRepositoryProvider;
  }

  /**
   * The repository is requested on every call, so whether interactors share one depends on the
   * provider's own binding.
   */
  @Override
  public MinPricesInteractor get() {
    return newInstance(minPricesRepositoryProvider.get());
  }

  public static MinPricesInteractor_Factory create(
      Provider<MinPricesRepository> minPricesRepositoryProvider) {
    return new MinPricesInteractor_Factory(minPricesRepositoryProvider);
  }

  public static MinPricesInteractor newInstance(MinPricesRepository repository) {
    return new MinPricesInteractor(repository);
  }
}
