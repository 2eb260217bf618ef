/*
 * Fills the router field of a SettingsDialog. It takes the router either from a Provider or passed
 * directly to the static injectRouter.
 */
package ru.cyvatix.ui.dialogs.settings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SettingsDialog_MembersInjector implements MembersInjector<SettingsDialog> {
  public final Provider<SettingsDialogRouter> routerProvider;

  public SettingsDialog_MembersInjector(Provider<SettingsDialogRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SettingsDialog> create(
      Provider<SettingsDialogRouter> routerProvider) {
    return new SettingsDialog_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(SettingsDialog instance) {
    // A router is requested from the provider on every injection, so no router is kept between
    // dialogs here.
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ru.cyvatix.ui.dialogs.settings.SettingsDialog.router")
  public static void injectRouter(SettingsDialog instance, SettingsDialogRouter router) {
    instance.router = router;
  }
}
