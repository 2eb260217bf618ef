package ru.cyvatix.hotels;

import dagger.internal.Factory;

/**
 * Builds HotelsSearchInteractor through its no-argument constructor; it needs no dependencies, so it holds no
 * providers.
 */
public final class HotelsSearchInteractor_Factory implements Factory<HotelsSearchInteractor> {
  /**
   * Every get() builds a new interactor, so nothing is shared between injections.
   */
  @Override
  public HotelsSearchInteractor get() {
    return newInstance();
  }

  public static HotelsSearchInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HotelsSearchInteractor newInstance() {
    return new HotelsSearchInteractor();
  }

  /**
   * The holder class creates the single factory lazily and thread-safely on first create(). After
   * that, create() always returns the same instance.
   */
  private static final class InstanceHolder {
    private static final HotelsSearchInteractor_Factory INSTANCE = new HotelsSearchInteractor_Factory();
  }
}
