/*
 * Dagger factory for ClientBadgesRepository, which needs no dependencies, so create always returns
 * the one shared factory held in InstanceHolder, while get() and newInstance build a new
 * repository per call.
 */
package ru.cyvatix.repositories.results.badges;

import dagger.internal.Factory;

public final class ClientBadgesRepository_Factory implements Factory<ClientBadgesRepository> {
  @Override public ClientBadgesRepository get() {
    return newInstance();
  }

  public static ClientBadgesRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientBadgesRepository newInstance() {
    return new ClientBadgesRepository();
  }

  public static final class InstanceHolder {
    public static final ClientBadgesRepository_Factory INSTANCE = new ClientBadgesRepository_Factory();
  }
}
