/*
 * Supplies SearchHostInterceptor instances to Dagger, each built around a DevSettings object
 * fetched from the held provider when get() runs.
 */
package ru.cyvatix.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.preferences.DevSettings;

public final class SearchHostInterceptor_Factory implements Factory<SearchHostInterceptor> {
  public final Provider<DevSettings> devSettingsProvider;

  public SearchHostInterceptor_Factory(Provider<DevSettings> devSettingsProvider) {
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public SearchHostInterceptor get() {
    // Returns a fresh interceptor per call; which DevSettings instance it receives depends on how
    // the provider is scoped, not on this factory.
    return newInstance(devSettingsProvider.get());
  }

  public static SearchHostInterceptor_Factory create(Provider<DevSettings> devSettingsProvider) {
    return new SearchHostInterceptor_Factory(devSettingsProvider);
  }

  public static SearchHostInterceptor newInstance(DevSettings devSettings) {
    return new SearchHostInterceptor(devSettings);
  }
}
