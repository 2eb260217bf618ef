/*
 * Builds SettingsDialogRouter instances. get() pulls a BaseActivityProvider from the wrapped
 * Provider and passes it to newInstance.
 */
package ru.cyvatix.ui.dialogs.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider;

public final class SettingsDialogRouter_Factory implements Factory<SettingsDialogRouter> {
  public final Provider<BaseActivityProvider> providerProvider;

  public SettingsDialogRouter_Factory(Provider<BaseActivityProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SettingsDialogRouter get() {
    // The activity provider is fetched again on every call, so each router gets whatever the
    // Provider returns at that moment.
    return newInstance(providerProvider.get());
  }

  public static SettingsDialogRouter_Factory create(Provider<BaseActivityProvider> providerProvider) {
    return new SettingsDialogRouter_Factory(providerProvider);
  }

  public static SettingsDialogRouter newInstance(BaseActivityProvider provider) {
    return new SettingsDialogRouter(provider);
  }
}
