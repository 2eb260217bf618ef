/*
 * Builds DeeplinkResolverViewDelegate for the dependency graph from a provider of the presenter it
 * attaches itself to.
 */
package com.calbelor.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeeplinkResolverViewDelegate_Factory implements Factory<DeeplinkResolverViewDelegate> {
  private final Provider<DeeplinkResolverPresenter> presenterProvider;

  public DeeplinkResolverViewDelegate_Factory(Provider<DeeplinkResolverPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeeplinkResolverViewDelegate get() {
    // Reads the presenter provider on each call, so each delegate gets whatever presenter the
    // provider hands out at that moment.
    return newInstance(presenterProvider.get());
  }

  public static DeeplinkResolverViewDelegate_Factory create(
      Provider<DeeplinkResolverPresenter> presenterProvider) {
    return new DeeplinkResolverViewDelegate_Factory(presenterProvider);
  }

  /**
   * Constructs with a ready presenter, skipping the provider.
   */
  public static DeeplinkResolverViewDelegate newInstance(DeeplinkResolverPresenter presenter) {
    return new DeeplinkResolverViewDelegate(presenter);
  }
}
