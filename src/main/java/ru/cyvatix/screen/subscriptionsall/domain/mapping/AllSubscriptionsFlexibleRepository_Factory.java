/*
 * Builds AllSubscriptionsFlexibleRepository instances from a FlexibleSubscriptionsRepository and
 * two separately held AllSubscriptionsCommonRepository providers. get resolves the three providers
 * and forwards the results through newInstance to the repository constructor.
 */
package ru.cyvatix.screen.subscriptionsall.domain.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.subscriptions.repository.FlexibleSubscriptionsRepository;

public final class AllSubscriptionsFlexibleRepository_Factory implements Factory<AllSubscriptionsFlexibleRepository> {
  public final Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider;

  public final Provider<FlexibleSubscriptionsRepository> flexibleSubscriptionsRepositoryProvider;

  /**
   * Has the same type as commonRepositoryProvider, but the two are stored and resolved
   * independently. The repository receives one object in both slots only if both providers yield
   * the same instance.
   */
  public final Provider<AllSubscriptionsCommonRepository> allSubscriptionsCommonRepositoryProvider;

  public AllSubscriptionsFlexibleRepository_Factory(
      Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider,
      Provider<FlexibleSubscriptionsRepository> flexibleSubscriptionsRepositoryProvider,
      Provider<AllSubscriptionsCommonRepository> allSubscriptionsCommonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.flexibleSubscriptionsRepositoryProvider = flexibleSubscriptionsRepositoryProvider;
    this.allSubscriptionsCommonRepositoryProvider = allSubscriptionsCommonRepositoryProvider;
  }

  @Override
  public AllSubscriptionsFlexibleRepository get() {
    // Because two arguments share a type, the compiler cannot catch them being swapped. The first
    // argument comes from commonRepositoryProvider and the third from
    // allSubscriptionsCommonRepositoryProvider, matching newInstance's parameter order.
    return newInstance(commonRepositoryProvider.get(), flexibleSubscriptionsRepositoryProvider.get(), allSubscriptionsCommonRepositoryProvider.get());
  }

  public static AllSubscriptionsFlexibleRepository_Factory create(
      Provider<AllSubscriptionsCommonRepository> commonRepositoryProvider,
      Provider<FlexibleSubscriptionsRepository> flexibleSubscriptionsRepositoryProvider,
      Provider<AllSubscriptionsCommonRepository> allSubscriptionsCommonRepositoryProvider) {
    return new AllSubscriptionsFlexibleRepository_Factory(commonRepositoryProvider, flexibleSubscriptionsRepositoryProvider, allSubscriptionsCommonRepositoryProvider);
  }

  public static AllSubscriptionsFlexibleRepository newInstance(
      AllSubscriptionsCommonRepository commonRepository,
      FlexibleSubscriptionsRepository flexibleSubscriptionsRepository,
      AllSubscriptionsCommonRepository allSubscriptionsCommonRepository) {
    return new AllSubscriptionsFlexibleRepository(commonRepository, flexibleSubscriptionsRepository, allSubscriptionsCommonRepository);
  }
}
