package ru.cyvatix.ui.launch;

import dagger.internal.Factory;

/**
 * Builds RouterRegistry through its no-argument constructor; it needs no dependencies, so it holds no
 * providers.
 */
public final class RouterRegistry_Factory implements Factory<RouterRegistry> {
  @Override
  public RouterRegistry get() {
    return newInstance();
  }

  public static RouterRegistry_Factory create() {
    // One shared factory: it has no state, so every binding can reuse it.
    return InstanceHolder.INSTANCE;
  }

  public static RouterRegistry newInstance() {
    return new RouterRegistry();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on the first create() call, which makes the single instance
     * lazy and thread-safe.
     */
    private static final RouterRegistry_Factory INSTANCE = new RouterRegistry_Factory();
  }
}
