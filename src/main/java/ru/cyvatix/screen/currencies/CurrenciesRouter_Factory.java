/*
 * Builds CurrenciesRouter instances from a provider of BaseActivityProvider, resolving it anew on
 * each get call and passing the result to the router constructor.
 */
package ru.cyvatix.screen.currencies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class CurrenciesRouter_Factory implements Factory<CurrenciesRouter> {
  public final Provider<BaseActivityProvider> activityProvider;

  public CurrenciesRouter_Factory(Provider<BaseActivityProvider> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CurrenciesRouter get() {
    // A fresh router is made on every call; the activity provider inside it is whatever the
    // provider returns at that moment.
    return newInstance(activityProvider.get());
  }

  public static CurrenciesRouter_Factory create(
      Provider<BaseActivityProvider> activityProvider) {
    return new CurrenciesRouter_Factory(activityProvider);
  }

  public static CurrenciesRouter newInstance(BaseActivityProvider activityProvider) {
    return new CurrenciesRouter(activityProvider);
  }
}
