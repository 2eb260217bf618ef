/*
 * Dagger factory for DirectTicketsScheduleInteractor, whose only dependency is a
 * DirectTicketsRepository provider. get() resolves that provider and passes the repository to
 * newInstance, which constructs the interactor. create is a static equivalent of the constructor.
 */
package ru.cyvatix.repositories.results.directflights;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectTicketsScheduleInteractor_Factory
    implements Factory<DirectTicketsScheduleInteractor> {
  public final Provider<DirectTicketsRepository> directTicketsRepositoryProvider;

  public DirectTicketsScheduleInteractor_Factory(
      Provider<DirectTicketsRepository> directTicketsRepositoryProvider) {
    this.directTicketsRepositoryProvider = directTicketsRepositoryProvider;
  }

  /**
   * A new interactor is built on each call.
   */
  @Override public DirectTicketsScheduleInteractor get() {
    return newInstance(directTicketsRepositoryProvider.get());
  }

  public static DirectTicketsScheduleInteractor_Factory create(
      Provider<DirectTicketsRepository> directTicketsRepositoryProvider) {
    return new DirectTicketsScheduleInteractor_Factory(directTicketsRepositoryProvider);
  }

  public static DirectTicketsScheduleInteractor newInstance(
      DirectTicketsRepository directTicketsRepository) {
    return new DirectTicketsScheduleInteractor(directTicketsRepository);
  }
}
