/*
 * Fills the router, navigator holder and shared preferences fields of an AssistedBookingActivity
 * from three Providers. injectMembers resolves each provider at injection time and hands the value
 * to a static per-field setter, so an activity that is injected twice gets whatever the providers
 * return on the second call.
 */
package ru.cyvatix.screen.assistedbooking;

import android.content.SharedPreferences;

import cyvatix.common.navigation.AppRouter;
import cyvatix.common.navigation.NavigatorHolder;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AssistedBookingActivity_MembersInjector implements MembersInjector<AssistedBookingActivity> {
  public final Provider<AppRouter> routerProvider;

  public final Provider<NavigatorHolder> navigatorHolderProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public AssistedBookingActivity_MembersInjector(Provider<AppRouter> routerProvider,
      Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.routerProvider = routerProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<AssistedBookingActivity> create(
      Provider<AppRouter> routerProvider, Provider<NavigatorHolder> navigatorHolderProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AssistedBookingActivity_MembersInjector(routerProvider, navigatorHolderProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(AssistedBookingActivity instance) {
    // Fields are set one at a time in this order; each provider is queried once per injectMembers
    // call.
    injectRouter(instance, routerProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * The annotation names the activity field that this setter writes.
   */
  @InjectedFieldSignature("ru.cyvatix.screen.assistedbooking.AssistedBookingActivity.router")
  public static void injectRouter(AssistedBookingActivity instance, AppRouter router) {
    // Writes the field directly, so the activity's field must be visible from this package.
    instance.router = router;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.assistedbooking.AssistedBookingActivity.navigatorHolder")
  public static void injectNavigatorHolder(AssistedBookingActivity instance,
      NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }

  @InjectedFieldSignature("ru.cyvatix.screen.assistedbooking.AssistedBookingActivity.sharedPreferences")
  public static void injectSharedPreferences(AssistedBookingActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
