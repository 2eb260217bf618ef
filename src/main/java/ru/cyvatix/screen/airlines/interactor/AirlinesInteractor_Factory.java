/*
 * Dagger factory for AirlinesInteractor, whose only dependency is an AirlinesInfoRepository. get()
 * resolves the repository provider and constructs a new interactor each time, while create and
 * newInstance offer the same path starting from providers or from a ready repository.
 */
package ru.cyvatix.screen.airlines.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.repositories.airlines.AirlinesInfoRepository;

public final class AirlinesInteractor_Factory implements Factory<AirlinesInteractor> {
  public final Provider<AirlinesInfoRepository> airlinesRepositoryProvider;

  public AirlinesInteractor_Factory(Provider<AirlinesInfoRepository> airlinesRepositoryProvider) {
    this.airlinesRepositoryProvider = airlinesRepositoryProvider;
  }

  @Override
  public AirlinesInteractor get() {
    return newInstance(airlinesRepositoryProvider.get());
  }

  public static AirlinesInteractor_Factory create(
      Provider<AirlinesInfoRepository> airlinesRepositoryProvider) {
    return new AirlinesInteractor_Factory(airlinesRepositoryProvider);
  }

  public static AirlinesInteractor newInstance(AirlinesInfoRepository airlinesRepository) {
    return new AirlinesInteractor(airlinesRepository);
  }
}
