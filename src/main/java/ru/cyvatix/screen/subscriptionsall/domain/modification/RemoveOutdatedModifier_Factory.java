/*
 * Creates RemoveOutdatedModifier instances whose only dependency is the
 * AllSubscriptionsCommonRepository, the same repository type the mapping factories and the other
 * list modifiers receive. get takes a repository from the stored provider on each call and passes
 * it to newInstance, which calls the constructor directly.
 */
package ru.cyvatix.screen.subscriptionsall.domain.modification;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.subscriptionsall.domain.mapping.AllSubscriptionsCommonRepository;

public final class RemoveOutdatedModifier_Factory implements Factory<RemoveOutdatedModifier> {
  public final Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider;

  public RemoveOutdatedModifier_Factory(
      Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public RemoveOutdatedModifier get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static RemoveOutdatedModifier_Factory create(
      Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider) {
    return new RemoveOutdatedModifier_Factory(commonRepositoryProvider);
  }

  public static RemoveOutdatedModifier newInstance(
      AllSubscriptionsCommonRepository commonRepository) {
    return new RemoveOutdatedModifier(commonRepository);
  }
}
