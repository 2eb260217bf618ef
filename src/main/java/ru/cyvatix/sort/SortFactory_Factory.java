/*
 * Dagger factory that builds a SortFactory around a BadgesInteractor; each get() asks the provider
 * for the interactor and constructs a new SortFactory.
 */
package ru.cyvatix.sort;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.search.badges.BadgesInteractor;

public final class SortFactory_Factory implements Factory<SortFactory> {
  public final Provider<BadgesInteractor> badgesInteractorProvider;

  public SortFactory_Factory(Provider<BadgesInteractor> badgesInteractorProvider) {
    this.badgesInteractorProvider = badgesInteractorProvider;
  }

  @Override
  public SortFactory get() {
    return newInstance(badgesInteractorProvider.get());
  }

  /**
   * Returns a fresh factory on each call; the provider is only stored until get() runs.
   */
  public static SortFactory_Factory create(Provider<BadgesInteractor> badgesInteractorProvider) {
    return new SortFactory_Factory(badgesInteractorProvider);
  }

  public static SortFactory newInstance(BadgesInteractor badgesInteractor) {
    return new SortFactory(badgesInteractor);
  }
}
