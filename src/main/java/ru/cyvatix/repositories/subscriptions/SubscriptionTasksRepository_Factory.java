/*
 * Dagger factory for SubscriptionTasksRepository, which needs no dependencies; get() and
 * newInstance() both return a new repository on every call, so sharing one instance is left to the
 * caller.
 */
package ru.cyvatix.repositories.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionTasksRepository_Factory implements Factory<SubscriptionTasksRepository> {

  public SubscriptionTasksRepository_Factory() {
  }

  @Override
  public SubscriptionTasksRepository get() {
    return newInstance();
  }

  public static SubscriptionTasksRepository_Factory create() {
    return new SubscriptionTasksRepository_Factory();
  }

  public static SubscriptionTasksRepository newInstance() {
    return new SubscriptionTasksRepository();
  }
}
